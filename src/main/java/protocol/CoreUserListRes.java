/*
 * Response holding a repeated list of CoreUser entries. The Builder's items setter passes the list
 * through checkForNulls, and the constructor stores it through immutableCopyOf. The copy
 * constructor reads it back through copyOf. No field is REQUIRED, so build() constructs directly.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 获取核心用户
 */
public final class CoreUserListRes extends Message {

    public static final List<CoreUser> DEFAULT_ITEMS = Collections.emptyList();
    /**
     * 用户列表
     */
    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<CoreUser> items;

    private CoreUserListRes(Builder builder) {
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoreUserListRes)) return false;
        CoreUserListRes o = (CoreUserListRes) other;
        return equals(items, o.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1 rather than 0. A non-null list uses List.hashCode, which
            // for an empty list is also 1, so both cases give the same hash and neither collides
            // with the "not cached" marker 0.
            result = items != null ? items.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CoreUserListRes> {

        public List<CoreUser> items;

        public Builder() {
        }

        public Builder(CoreUserListRes message) {
            super(message);
            if (message == null) return;
            // A null source leaves items null, and the constructor then hands that null to
            // immutableCopyOf.
            this.items = copyOf(message.items);
        }

        /**
         * 用户列表
         */
        public Builder items(List<CoreUser> items) {
            // checkForNulls screens the list for null elements before it is stored.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public CoreUserListRes build() {
            return new CoreUserListRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
