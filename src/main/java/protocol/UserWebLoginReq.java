/*
 * Immutable wire message for a web login request with six optional fields: verifycode at tag 1,
 * and uid, roletype, password, mobilephone and qmode at tags 100 to 104. Callers set values on the
 * Builder, and build() copies them into the final fields without checking anything, so any mix of
 * fields, including all null, produces a message. equals and hashCode look only at these six
 * declared fields, and hashCode caches its result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserWebLoginReq extends Message {

    /**
     * These defaults are for readers of unset fields; neither the Builder nor the constructor
     * applies them, so a field never set stays null in the message.
     */
    public static final String DEFAULT_VERIFYCODE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_ROLETYPE = 0;
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_MOBILEPHONE = "";
    public static final Boolean DEFAULT_QMODE = false;

    @ProtoField(tag = 1, type = STRING)
    public final String verifycode;

    @ProtoField(tag = 100, type = UINT64)
    public final Long uid;

    @ProtoField(tag = 101, type = UINT32)
    public final Integer roletype;

    @ProtoField(tag = 102, type = STRING)
    public final String password;

    @ProtoField(tag = 103, type = STRING)
    public final String mobilephone;

    @ProtoField(tag = 104, type = BOOL)
    public final Boolean qmode;

    /**
     * Each builder value is read once here, and setBuilder passes the builder's unknown fields to
     * the message, so later changes to the builder do not alter this instance.
     */
    private UserWebLoginReq(Builder builder) {
        verifycode = builder.verifycode;
        uid = builder.uid;
        roletype = builder.roletype;
        password = builder.password;
        mobilephone = builder.mobilephone;
        qmode = builder.qmode;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserWebLoginReq)) return false;
        UserWebLoginReq o2 = (UserWebLoginReq) o;
        // The inherited static equals compares each pair null-safely; unknown fields carried by
        // the message are not part of the comparison.
        return equals(verifycode, o2.verifycode)
                && equals(uid, o2.uid)
                && equals(roletype, o2.roletype)
                && equals(password, o2.password)
                && equals(mobilephone, o2.mobilephone)
                && equals(qmode, o2.qmode);
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a message whose result is 0 (for example,
        // all fields null) recomputes on every call. Example: with only roletype=2 set, the steps
        // give 0, 0, 2, 74, 2738 and finally 101306 (2*37^3).
        int result = hashCode;
        if (result == 0) {
            result = verifycode != null ? verifycode.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (roletype != null ? roletype.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (mobilephone != null ? mobilephone.hashCode() : 0);
            result = result * 37 + (qmode != null ? qmode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserWebLoginReq> {

        public String verifycode;
        public Long uid;
        public Integer roletype;
        public String password;
        public String mobilephone;
        public Boolean qmode;

        public Builder() {
        }

        /**
         * This lets an existing message be edited and rebuilt: super copies its unknown fields,
         * then each declared field is copied. A null message leaves every field null.
         */
        public Builder(UserWebLoginReq message) {
            super(message);
            if (message == null) return;
            verifycode = message.verifycode;
            uid = message.uid;
            roletype = message.roletype;
            password = message.password;
            mobilephone = message.mobilephone;
            qmode = message.qmode;
        }

        public Builder verifycode(String verifycode) {
            this.verifycode = verifycode;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder roletype(Integer roletype) {
            this.roletype = roletype;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder mobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
            return this;
        }

        public Builder qmode(Boolean qmode) {
            this.qmode = qmode;
            return this;
        }

        @Override
        public UserWebLoginReq build() {
            return new UserWebLoginReq(this);
        }
    }
}
