/*
 * Carries one group message: its text, ids, timestamps, type enums and nested sender, group and
 * extension messages. Callers fill a Builder through its chained setters, and build() copies each
 * field unchanged into the read-only message, with no defaults applied and no field required.
 * equals and hashCode cover all eleven fields, and the hash is computed once and cached in the
 * base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 群消息
 */
public final class GroupMsg extends Message {

    /**
     * The default constants are values a reader can substitute when a field is null; the
     * constructor does not apply them, so an unset field stays null.
     */
    public static final String DEFAULT_MESSAGE = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final GroupMsgType DEFAULT_MSGTYPE = GroupMsgType.GroupMsgNormal;

    public static final Long DEFAULT_STORETIME = 0L;

    public static final String DEFAULT_EXTFIELD = "";

    public static final Long DEFAULT_REFMSG = 0L;

    /**
     * refmsg and revision are UINT64 on the wire but held in a signed Long, so ids at or above
     * 2^63 read as negative values.
     */
    public static final Long DEFAULT_REVISION = 0L;

    public static final MessageContentType DEFAULT_CONTENTTYPE = MessageContentType.MessageContentTypeTxt;

    /** 消息id */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long revision;

    /**
     * Tag numbers, not declaration order, identify fields on the wire, and this message has no
     * field for tags 4, 7 or 11.
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String message;

    /** 消息发送时间的时间戳 */
    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long timestamp;

    /** 群消息类型 */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupMsgType msgtype;

    /** 发送消息的群成员信息 */
    @ProtoField(tag = 6)
    public final GroupMember groupmember;

    /** 存储消息的时间戳 */
    @ProtoField(tag = 8, type = Datatype.INT64)
    public final Long storetime;

    /** 扩展域 */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String extfield;

    /** 引用id */
    @ProtoField(tag = 10, type = Datatype.UINT64)
    public final Long refmsg;

    /** 消息内容类型 */
    @ProtoField(tag = 12, type = Datatype.ENUM)
    public final MessageContentType contentType;

    /** 群信息 */
    @ProtoField(tag = 13)
    public final GroupInfo group;

    /** 扩展属性 */
    @ProtoField(tag = 14)
    public final ExtProps extprops;

    /**
     * Only references are copied, so nested messages such as groupmember and group are shared with
     * the builder rather than duplicated; setBuilder then hands the builder to the Message base
     * class.
     */
    private GroupMsg(Builder builder) {
        this.revision = builder.revision;
        this.message = builder.message;
        this.timestamp = builder.timestamp;
        this.msgtype = builder.msgtype;
        this.groupmember = builder.groupmember;
        this.storetime = builder.storetime;
        this.extfield = builder.extfield;
        this.refmsg = builder.refmsg;
        this.contentType = builder.contentType;
        this.group = builder.group;
        this.extprops = builder.extprops;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsg)) return false;
        GroupMsg o2 = (GroupMsg) o;
        // Every field must match through the base class's null-safe equals, so two messages that
        // differ only in the content of a nested message are unequal.
        return equals(revision, o2.revision)
                && equals(message, o2.message)
                && equals(timestamp, o2.timestamp)
                && equals(msgtype, o2.msgtype)
                && equals(groupmember, o2.groupmember)
                && equals(storetime, o2.storetime)
                && equals(extfield, o2.extfield)
                && equals(refmsg, o2.refmsg)
                && equals(contentType, o2.contentType)
                && equals(group, o2.group)
                && equals(extprops, o2.extprops);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // For example, with only revision = 7 set, the hash starts at 7, and each of the ten later
        // null fields multiplies it by 37 and adds 0, giving 7 × 37^10 wrapped to 32 bits by int
        // overflow.
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
            result = result * 37 + (groupmember != null ? groupmember.hashCode() : 0);
            result = result * 37 + (storetime != null ? storetime.hashCode() : 0);
            result = result * 37 + (extfield != null ? extfield.hashCode() : 0);
            result = result * 37 + (refmsg != null ? refmsg.hashCode() : 0);
            result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
            result = result * 37 + (group != null ? group.hashCode() : 0);
            result = result * 37 + (extprops != null ? extprops.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder whose public fields can be set directly or through the chained setters; it
     * does no validation.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMsg> {

        public Long revision;

        public String message;

        public Long timestamp;

        public GroupMsgType msgtype;

        public GroupMember groupmember;

        public Long storetime;

        public String extfield;

        public Long refmsg;

        public MessageContentType contentType;

        public GroupInfo group;

        public ExtProps extprops;

        public Builder() {
            super();
        }

        /**
         * Starts from an existing message by copying each field reference; a null message leaves
         * every field null, as the no-argument constructor does.
         */
        public Builder(GroupMsg message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.message = message.message;
            this.timestamp = message.timestamp;
            this.msgtype = message.msgtype;
            this.groupmember = message.groupmember;
            this.storetime = message.storetime;
            this.extfield = message.extfield;
            this.refmsg = message.refmsg;
            this.contentType = message.contentType;
            this.group = message.group;
            this.extprops = message.extprops;
        }

        /** 消息id */
        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Each setter returns this so calls can be chained, and accepts null to clear a field.
         */
        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /** 消息发送时间的时间戳 */
        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /** 群消息类型 */
        public Builder msgtype(GroupMsgType msgtype) {
            this.msgtype = msgtype;
            return this;
        }

        /** 发送消息的群成员信息 */
        public Builder groupmember(GroupMember groupmember) {
            this.groupmember = groupmember;
            return this;
        }

        /** 存储消息的时间戳 */
        public Builder storetime(Long storetime) {
            this.storetime = storetime;
            return this;
        }

        /** 扩展域 */
        public Builder extfield(String extfield) {
            this.extfield = extfield;
            return this;
        }

        /** 引用id */
        public Builder refmsg(Long refmsg) {
            this.refmsg = refmsg;
            return this;
        }

        /** 消息内容类型 */
        public Builder contentType(MessageContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        /** 群信息 */
        public Builder group(GroupInfo group) {
            this.group = group;
            return this;
        }

        /** 扩展属性 */
        public Builder extprops(ExtProps extprops) {
            this.extprops = extprops;
            return this;
        }

        @Override
        public GroupMsg build() {
            // No required-field check runs, so build() succeeds even on an empty builder, and
            // later changes to the builder do not alter the returned message.
            return new GroupMsg(this);
        }
    }
}
