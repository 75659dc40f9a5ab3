/*
 * Defines the immutable Wire protobuf response for a gift-group page: the index of the first
 * returned group, the total number of groups, and the list of GroupInfo entries for this page. The
 * Builder collects values through chained setters. The groups setter rejects null elements, and
 * the constructor stores an immutable copy of the list, so the message cannot be changed later
 * through the list the caller passed in. No field is REQUIRED, so build() always succeeds. equals
 * and hashCode cover all three fields, and the hash is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GiftGroupListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    /**
     * Shared empty list that the schema reports as the default for the repeated groups field.
     */
    public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();

    /**
     * 第一个分组的索引值
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    /**
     * 总的分组个数
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer total;

    /**
     * 取得分组信息
     */
    @ProtoField(tag = 3, label = REPEATED)
    public final List<GroupInfo> groups;

    private GiftGroupListRes(Builder builder) {
        index = builder.index;
        total = builder.total;
        // Copying here keeps the message immutable even if the caller later edits the list given
        // to Builder.groups.
        groups = immutableCopyOf(builder.groups);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftGroupListRes)) return false;
        GiftGroupListRes o = (GiftGroupListRes) other;
        return equals(index, o.index)
                && equals(total, o.total)
                && equals(groups, o.groups);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // A null groups list adds 1 rather than 0, so an absent list changes the hash
            // differently from a list whose own hash is 0.
            result = result * 37 + (groups != null ? groups.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftGroupListRes> {

        public Integer index;
        public Integer total;
        public List<GroupInfo> groups;

        public Builder() {
        }

        public Builder(GiftGroupListRes message) {
            super(message);
            if (message == null) return;
            index = message.index;
            total = message.total;
            // copyOf gives the builder its own list, so edits made through the builder leave the
            // source message's immutable list untouched.
            groups = copyOf(message.groups);
        }

        /**
         * 第一个分组的索引值
         */
        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * 总的分组个数
         */
        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        /**
         * 取得分组信息
         */
        public Builder groups(List<GroupInfo> groups) {
            // checkForNulls rejects a list that contains null elements when the setter is called,
            // not later at encode time.
            this.groups = checkForNulls(groups);
            return this;
        }

        @Override
        public GiftGroupListRes build() {
            return new GiftGroupListRes(this);
        }
    }
}
