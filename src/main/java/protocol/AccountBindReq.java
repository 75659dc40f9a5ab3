/*
 * Immutable request message for binding an account. Wire annotations map its fields to protobuf
 * tags, and it can only be created through the nested Builder. Callers fill the builder and call
 * build(), which rejects a missing macid. The private constructor then copies each field and
 * registers the builder with the Message base. equals and hashCode cover all five fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class AccountBindReq extends Message {

    /**
     * Protobuf defaults for readers to use when a field is null; the constructor never substitutes
     * them, so an unset field stays null.
     */
    public static final String DEFAULT_MACID = "";
    public static final String DEFAULT_TOKEN = "";
    public static final String DEFAULT_IDENTIFYINGCODE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_PASSWORD = "";

    /**
     * macid is the only REQUIRED field, and build() enforces it; tags 4 to 9 are unused here, so
     * uid and password sit at 10 and 11.
     */
    @ProtoField(label = REQUIRED, type = STRING, tag = 1)
    public final String macid;

    @ProtoField(type = STRING, tag = 2)
    public final String token;

    @ProtoField(type = STRING, tag = 3)
    public final String identifyingCode;

    @ProtoField(type = UINT64, tag = 10)
    public final Long uid;

    @ProtoField(type = STRING, tag = 11)
    public final String password;

    private AccountBindReq(Builder builder) {
        this.macid = builder.macid;
        this.token = builder.token;
        this.identifyingCode = builder.identifyingCode;
        this.uid = builder.uid;
        this.password = builder.password;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountBindReq)) return false;
        AccountBindReq o2 = (AccountBindReq) o;
        return equals(macid, o2.macid)
                && equals(token, o2.token)
                && equals(identifyingCode, o2.identifyingCode)
                && equals(uid, o2.uid)
                && equals(password, o2.password);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 to mean not yet computed, so a message whose fields all hash to
        // 0, such as one with every field null, recomputes on each call.
        int result = hashCode;
        if (result == 0) {
            // Fields fold as result*37 + next, with null counting as 0; with only macid and uid
            // set, the result is macid.hashCode()*37^4 + uid.hashCode()*37, wrapping on int
            // overflow.
            result = macid != null ? macid.hashCode() : 0;
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AccountBindReq> {

        public String macid;
        public String token;
        public String identifyingCode;
        public Long uid;
        public String password;

        public Builder() {
        }

        /**
         * Copy constructor for editing an existing message; a null message yields an empty
         * builder.
         */
        public Builder(AccountBindReq message) {
            super(message);
            if (message == null) return;
            this.macid = message.macid;
            this.token = message.token;
            this.identifyingCode = message.identifyingCode;
            this.uid = message.uid;
            this.password = message.password;
        }

        public Builder macid(String macid) {
            this.macid = macid;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder identifyingCode(String identifyingCode) {
            this.identifyingCode = identifyingCode;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public AccountBindReq build() {
            // Fails with an exception if macid is still null, before the constructor runs.
            checkRequiredFields();
            return new AccountBindReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
