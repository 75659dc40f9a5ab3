/*
 * An immutable protobuf message that is assembled through its nested Builder. Callers set uid,
 * name and a GameInfo template on the builder, then build() copies those three references into
 * final fields and passes the builder to setBuilder. No field is labelled REQUIRED, so build()
 * runs no required-field check and any of the three values may be null. equals and hashCode use
 * the same three fields, so two requests holding equal values are interchangeable as keys.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGameListReq extends Message {

    /**
     * The constructor never applies these defaults, so a field left unset on the builder stays
     * null on the message.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_NAME = "";

    /**
     * Peers match values by tag number, not by field name, so changing a tag breaks compatibility
     * with data encoded under the old number.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 3)
    public final GameInfo template;

    private UserGameListReq(Builder builder) {
        uid = builder.uid;
        name = builder.name;
        template = builder.template;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGameListReq)) return false;
        UserGameListReq other = (UserGameListReq) o;
        return equals(uid, other.uid)
                && equals(name, other.name)
                && equals(template, other.template);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. With uid 1 and the other two fields null, the steps give 1, then 37, then 1369. If
        // a result really is 0, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (template != null ? template.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGameListReq> {

        public Long uid;
        public String name;
        public GameInfo template;

        public Builder() {
            super();
        }

        public Builder(UserGameListReq message) {
            super(message);
            // A null source leaves every field null, which is the same state the no-argument
            // constructor gives.
            if (message == null) return;
            uid = message.uid;
            name = message.name;
            template = message.template;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder template(GameInfo template) {
            this.template = template;
            return this;
        }

        @Override
        public UserGameListReq build() {
            return new UserGameListReq(this);
        }
    }
}
