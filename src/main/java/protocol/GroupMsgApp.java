/*
 * Pairs a referenced message id with optional extension properties. build() refuses a builder
 * whose refmsg is still null, because that field is REQUIRED, while extprops may stay unset.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群消息应用
 */
public final class GroupMsgApp extends Message {

    /**
     * refmsg is UINT64 on the wire but held in a signed Long, so values at or above 2^63 read as
     * negative.
     */
    public static final Long DEFAULT_REFMSG = 0L;

    /** 引用id */
    @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.UINT64)
    public final Long refmsg;

    /** 扩展属性 */
    @ProtoField(tag = 3)
    public final ExtProps extprops;

    private GroupMsgApp(Builder builder) {
        this.refmsg = builder.refmsg;
        this.extprops = builder.extprops;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsgApp)) return false;
        GroupMsgApp o2 = (GroupMsgApp) o;
        return equals(refmsg, o2.refmsg)
                && equals(extprops, o2.extprops);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Worked case: refmsg = 5 and extprops null give 5 × 37 + 0 = 185, which is then cached.
        if (result == 0) {
            result = refmsg != null ? refmsg.hashCode() : 0;
            result = result * 37 + (extprops != null ? extprops.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMsgApp> {

        public Long refmsg;

        public ExtProps extprops;

        public Builder() {
            super();
        }

        /**
         * A null message leaves both fields null, so build() fails until refmsg is set.
         */
        public Builder(GroupMsgApp message) {
            super(message);
            if (message == null) return;
            this.refmsg = message.refmsg;
            this.extprops = message.extprops;
        }

        /** 引用id */
        public Builder refmsg(Long refmsg) {
            this.refmsg = refmsg;
            return this;
        }

        /** 扩展属性 */
        public Builder extprops(ExtProps extprops) {
            this.extprops = extprops;
            return this;
        }

        @Override
        public GroupMsgApp build() {
            // Throws before the constructor runs if refmsg was never set, so no GroupMsgApp is
            // created through this builder without one.
            checkRequiredFields();
            return new GroupMsgApp(this);
        }
    }
}
