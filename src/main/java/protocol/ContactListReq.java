/*
 * Asks for the contact list starting from a given revision, the single required field. A Builder
 * sets that revision, and build() refuses to create the message without it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 拉取好友列表
 */
public final class ContactListReq extends Message {

    public static final Long DEFAULT_REVISION = 0L;

    /**
     * 修订号
     */
    @ProtoField(label = REQUIRED, type = UINT64, tag = 1) public final Long revision;

    private ContactListReq(Builder builder) {
        this.revision = builder.revision;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactListReq)) return false;
        ContactListReq o2 = (ContactListReq) o;
        return equals(revision, o2.revision);
    }

    /**
     * Equals Long.hashCode of revision, e.g. 7 for revision 7, and is cached in the inherited
     * hashCode field; revision 0 hashes to 0 and is recomputed on each call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactListReq> {
        public Long revision;
        public Builder() {
        }
        /**
         * Copies the revision from an existing request; a null message leaves it null.
         */
        public Builder(ContactListReq message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * Throws when revision is null, since it is REQUIRED.
         */
        @Override public ContactListReq build() {
            checkRequiredFields();
            return new ContactListReq(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }
}
