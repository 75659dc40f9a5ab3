/*
 * Answers a contact-list request with a new revision, the echoed request revision, and either a
 * full list of ContactInfo or a list of ContactIncrement changes. A Builder collects the two
 * revisions and the two lists, checking list elements for null as each list is set. On build() the
 * required revisions are checked, and the private constructor stores immutable copies of both
 * lists, so a built response never shares a list with its builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 返回好友列表
 */
public final class ContactListRes extends Message {

    public static final Long DEFAULT_REVISION         = 0L;
    public static final List<ContactInfo> DEFAULT_CONTACTLIST = Collections.emptyList();
    public static final List<ContactIncrement> DEFAULT_INCREMENTS = Collections.emptyList();
    public static final Long DEFAULT_REQREVISION  = 0L;

    /**
     * 修订号
     */
    @ProtoField(label = REQUIRED, type = UINT64, tag = 1) public final Long revision;
    /**
     * 全量同步使用
     */
    @ProtoField(label = REPEATED, tag = 2)                public final List<ContactInfo> contactList;
    /**
     * 增量同步使用
     */
    @ProtoField(label = REPEATED, tag = 3)                public final List<ContactIncrement> increments;
    @ProtoField(label = REQUIRED, type = UINT64, tag = 4) public final Long reqRevision;

    private ContactListRes(Builder builder) {
        this.revision = builder.revision;
        // immutableCopyOf takes a snapshot, so later changes to the builder's lists do not reach
        // this message and callers cannot modify the stored lists.
        this.contactList = immutableCopyOf(builder.contactList);
        this.increments = immutableCopyOf(builder.increments);
        this.reqRevision = builder.reqRevision;
        setBuilder(builder);
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactListRes)) return false;
        ContactListRes o2 = (ContactListRes) o;
        return equals(revision, o2.revision)
                && equals(contactList, o2.contactList)
                && equals(increments, o2.increments)
                && equals(reqRevision, o2.reqRevision);
    }

    /**
     * Null lists contribute 1, the same as the hashCode of an empty list, so a null list and an
     * empty list hash alike. Example with revision 2, both lists empty and reqRevision 0:
     * (2*37+1)*37+1 = 2776, then 2776*37+0 = 102712.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (contactList != null ? contactList.hashCode() : 1);
            result = result * 37 + (increments != null ? increments.hashCode() : 1);
            result = result * 37 + (reqRevision != null ? reqRevision.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactListRes> {
        public Long revision;
        public List<ContactInfo> contactList;
        public List<ContactIncrement> increments;
        public Long reqRevision;

        public Builder() {
        }

        public Builder(ContactListRes message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            // copyOf gives the builder its own lists to edit, separate from the message's
            // immutable ones.
            this.contactList = copyOf(message.contactList);
            this.increments = copyOf(message.increments);
            this.reqRevision = message.reqRevision;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        /**
         * checkForNulls rejects a list that holds a null element when the list is set; assigning
         * the public field directly skips that check.
         */
        public Builder contactList(List<ContactInfo> contactList) {
            this.contactList = checkForNulls(contactList);
            return this;
        }

        public Builder increments(List<ContactIncrement> increments) {
            this.increments = checkForNulls(increments);
            return this;
        }

        public Builder reqRevision(Long reqRevision) {
            this.reqRevision = reqRevision;
            return this;
        }

        /**
         * Requires revision and reqRevision; either list may be left unset.
         */
        @Override public ContactListRes build() {
            checkRequiredFields();
            return new ContactListRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
