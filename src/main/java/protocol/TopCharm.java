/*
 * Wire protobuf message for one ranking entry, pairing a month and a user id with a charm value;
 * TopCharmRes carries a list of these entries. Each entry is built through the Builder, whose
 * build() runs the private constructor. That constructor copies the three fields and registers the
 * builder with the base class. equals compares all three fields, and hashCode folds them with
 * multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 榜单
 */
public final class TopCharm extends Message {

    /**
     * Unset fields are null on the message, and readers substitute these zeros.
     */
    public static final Integer DEFAULT_MONTH = 0;
    public static final Integer DEFAULT_UID = 0;
    public static final Integer DEFAULT_CHARMLEVEL = 0;

    /**
     * 月份
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    /**
     * 月份
     */
    public final Integer month;

    /**
     * 用户id
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    /**
     * 用户id
     */
    public final Integer uid;

    /**
     * 魅力值
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    /**
     * 魅力值
     */
    public final Integer charmLevel;

    private TopCharm(Builder builder) {
        month = builder.month;
        uid = builder.uid;
        charmLevel = builder.charmLevel;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopCharm)) return false;
        // All three fields must match, so the same user in two different months gives two unequal
        // entries.
        TopCharm o2 = (TopCharm) o;
        return equals(month, o2.month)
                && equals(uid, o2.uid)
                && equals(charmLevel, o2.charmLevel);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // For example, month=3, uid=7 and charmLevel=100 give 3, then 3*37+7=118, then
        // 118*37+100=4466, which is stored in hashCode.
        if (result == 0) {
            result = month != null ? month.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (charmLevel != null ? charmLevel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<TopCharm> {

        public Integer month;
        public Integer uid;
        public Integer charmLevel;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing entry so that one field, such as charmLevel, can change
         * before a new entry is built. A null entry leaves all fields unset.
         */
        public Builder(TopCharm message) {
            super(message);
            if (message == null) return;
            this.month = message.month;
            this.uid = message.uid;
            this.charmLevel = message.charmLevel;
        }

        /**
         * 月份
         */
        public Builder month(Integer month) {
            this.month = month;
            return this;
        }

        /**
         * 用户id
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 魅力值
         */
        public Builder charmLevel(Integer charmLevel) {
            this.charmLevel = charmLevel;
            return this;
        }

        @Override
        public TopCharm build() {
            return new TopCharm(this);
        }
    }
}
