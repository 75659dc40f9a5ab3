/*
 * Immutable Wire response holding a repeated list of UserInfo users together with index, total and
 * totalCoins counters. Its Builder collects the values and build() freezes them into the final
 * fields. The Builder(message) constructor starts from an existing response, so an altered version
 * can be built from it. equals and hashCode cover all four fields, and the hash is cached after it
 * is first computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserRefererListRes extends Message {

    /**
     * Collections.emptyList() is immutable, so this shared default can be handed out to every
     * caller.
     */
    public static final java.util.List<UserInfo> DEFAULT_USERS = Collections.emptyList();
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_TOTALCOINS = 0;

    @ProtoField(tag = 1, label = Message.Label.REPEATED)
    public final java.util.List<UserInfo> users;

    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer total;

    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer totalCoins;

    private UserRefererListRes(Builder builder) {
        // users is the only field that goes through immutableCopyOf; the three counters are
        // assigned directly.
        this.users = immutableCopyOf(builder.users);
        this.index = builder.index;
        this.total = builder.total;
        this.totalCoins = builder.totalCoins;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRefererListRes)) return false;
        UserRefererListRes o = (UserRefererListRes) other;
        return equals(users, o.users)
                && equals(index, o.index)
                && equals(total, o.total)
                && equals(totalCoins, o.totalCoins);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // users comes first, and a null list adds 1. With users null and index, total and
            // totalCoins all 0, the hash is 1, then 37, 1369 and finally 50653.
            result = users != null ? users.hashCode() : 1;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (totalCoins != null ? totalCoins.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRefererListRes> {

        public List<UserInfo> users;
        public Integer index;
        public Integer total;
        public Integer totalCoins;

        public Builder() {
        }

        public Builder(UserRefererListRes message) {
            super(message);
            if (message == null) return;
            // The list goes through copyOf while the counters are assigned directly.
            this.users = copyOf(message.users);
            this.index = message.index;
            this.total = message.total;
            this.totalCoins = message.totalCoins;
        }

        public Builder users(java.util.List<UserInfo> users) {
            // The list is passed through checkForNulls as it is set, unlike the scalar setters,
            // which store null as given.
            this.users = checkForNulls(users);
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder totalCoins(Integer totalCoins) {
            this.totalCoins = totalCoins;
            return this;
        }

        @Override
        public UserRefererListRes build() {
            return new UserRefererListRes(this);
        }
    }

}
