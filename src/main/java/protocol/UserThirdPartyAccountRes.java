/*
 * Carries the answer to a uid lookup as a Wire message: the uid asked about, an account type and a
 * third-party uid. Only uid is required, and build() checks it; accountType and thridPartyUid may
 * stay null when absent. equals compares all three fields, and hashCode combines them in the same
 * order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 通过uid查找第三方账户 res
 */
public final class UserThirdPartyAccountRes extends Message {

    public static final Long DEFAULT_UID = 0L;
    /**
     * Default for an absent accountType. An unset field itself stays null and does not take this
     * value.
     */
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Mac;
    public static final Long DEFAULT_THRIDPARTYUID = 0L;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final AccountType accountType;

    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final Long thridPartyUid;

    private UserThirdPartyAccountRes(Builder builder) {
        this.uid = builder.uid;
        this.accountType = builder.accountType;
        this.thridPartyUid = builder.thridPartyUid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserThirdPartyAccountRes)) return false;
        UserThirdPartyAccountRes other = (UserThirdPartyAccountRes) o;
        return equals(uid, other.uid)
                && equals(accountType, other.accountType)
                && equals(thridPartyUid, other.thridPartyUid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash. For example, uid 1 with
            // both other fields null gives 1, then 37, then 1369. The enum hash is identity-based,
            // so it can differ between JVM runs.
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 37 + (thridPartyUid != null ? thridPartyUid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserThirdPartyAccountRes> {

        public Long uid;
        public AccountType accountType;
        public Long thridPartyUid;

        public Builder() {
        }

        /**
         * Copies all three fields from an existing message so it can be edited. A null message
         * leaves every field null.
         */
        public Builder(UserThirdPartyAccountRes message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.accountType = message.accountType;
            this.thridPartyUid = message.thridPartyUid;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder accountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder thridPartyUid(Long thridPartyUid) {
            this.thridPartyUid = thridPartyUid;
            return this;
        }

        @Override
        public UserThirdPartyAccountRes build() {
            // Ensures uid is non-null before the private constructor runs. The two optional fields
            // are not checked.
            checkRequiredFields();
            return new UserThirdPartyAccountRes(this);
        }
    }
}
