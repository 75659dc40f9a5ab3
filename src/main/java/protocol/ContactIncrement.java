/*
 * Describes one change to a contact list: a revision number, the affected ContactInfo, an optional
 * time and a change type from the nested enum. A Builder gathers the four values, and build()
 * requires revision, contact and incrType before the private constructor copies them into final
 * fields. Wire maps incrType to and from its wire number through getValue and the int valueOf.
 * Instances of this class are the items carried in ContactListRes.increments.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 状态增量信息
 */
public final class ContactIncrement extends Message {

    /**
     * 修订号
     */
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    /**
     * Used as the incrType default; it is the enum member with wire number 1.
     */
    public static final ContactIncrementType DEFAULT_INCRTYPE = ContactIncrementType.Contact_Add;
    /**
     * 增量类型
     */
    public static enum ContactIncrementType implements ProtoEnum {
        /**
         * 添加联系人
         */
        Contact_Add(1),
        /**
         * 删除联系人
         */
        Contact_Remove(2),
        /**
         * 更新信息
         */
        Contact_Update(3),
        /**
         * 拒绝对方加你为好友
         */
        Contact_Reject(4),
        /**
         * 同意好友申请
         */
        Contact_ApplyPass(5),
        Contact_Black(6);

        /**
         * Plain int copies of each member's wire number, usable as constant case labels when
         * switching on a raw int.
         */
        public static final int Contact_Add_VALUE = 1;
        public static final int Contact_Remove_VALUE = 2;
        public static final int Contact_Update_VALUE = 3;
        public static final int Contact_Reject_VALUE = 4;
        public static final int Contact_ApplyPass_VALUE = 5;
        public static final int Contact_Black_VALUE = 6;
        private final int value;

        private ContactIncrementType(int value) {
            this.value = value;
        }

        /**
         * Returns the number written on the wire for this member, e.g. 5 for Contact_ApplyPass.
         */
        @Override public int getValue() {
            return value;
        }

        /**
         * Maps a wire number back to a member. Any number outside 1 to 6, such as 0 or 7, returns
         * null instead of throwing, so callers must check for null. This int overload sits beside
         * the implicit valueOf(String).
         */
        public static ContactIncrementType valueOf(int value) {
            switch (value) {
                case 1: return Contact_Add;
                case 2: return Contact_Remove;
                case 3: return Contact_Update;
                case 4: return Contact_Reject;
                case 5: return Contact_ApplyPass;
                case 6: return Contact_Black;
                default: return null;
            }
        }
    }

    /**
     * 修订号
     */
    @ProtoField(label = REQUIRED, type = UINT64, tag = 1) public final Long revision;
    /**
     * A nested message rather than a scalar, so no Datatype is given; because it is REQUIRED,
     * build() fails when it is null.
     */
    @ProtoField(label = REQUIRED, tag = 2) public final ContactInfo contact;
    /**
     * 生成此变更记录时间
     */
    @ProtoField(type = INT64, tag = 3) public final Long timestamp;
    /**
     * 标记信息
     */
    @ProtoField(label = REQUIRED, type = ENUM, tag = 4) public final ContactIncrementType incrType;

    private ContactIncrement(Builder builder) {
        this.revision = builder.revision;
        this.contact = builder.contact;
        this.timestamp = builder.timestamp;
        this.incrType = builder.incrType;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactIncrement)) return false;
        ContactIncrement o2 = (ContactIncrement) o;
        return equals(revision, o2.revision)
                && equals(contact, o2.contact)
                && equals(timestamp, o2.timestamp)
                && equals(incrType, o2.incrType);
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not computed yet. The contact term
     * uses ContactInfo's own cached hash, and incrType adds an identity-based enum hash that
     * varies between runs.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (contact != null ? contact.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (incrType != null ? incrType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactIncrement> {
        public Long revision;
        public ContactInfo contact;
        public Long timestamp;
        public ContactIncrementType incrType;
        public Builder() {
        }
        public Builder(ContactIncrement message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.contact = message.contact;
            this.timestamp = message.timestamp;
            this.incrType = message.incrType;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder contact(ContactInfo contact) {
            this.contact = contact;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder incrType(ContactIncrementType incrType) {
            this.incrType = incrType;
            return this;
        }

        /**
         * Throws when revision, contact or incrType is missing; timestamp is optional.
         */
        @Override public ContactIncrement build() {
            checkRequiredFields();
            return new ContactIncrement(this);
        } 
    }
 
    public static Builder newBuilder(){
        return new Builder();
    }

}
