/*
 * Request to bind an account. It carries the account's unique key (macid) plus an optional token,
 * identifying code, third-party uid, account type, uid, password and ip. Only macid is labelled
 * REQUIRED, so build() rejects a builder without it, while every other field may stay null. The
 * Builder's fluent setters fill public fields, which the private constructor copies into final
 * fields. equals and the cached hashCode each cover all eight fields in tag order. Tags 1 to 5 and
 * 10 to 12 identify the fields on the wire, and renumbering them breaks existing encoded data.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CpsAccountBindReq extends Message {

    /**
     * The constructor does not apply these DEFAULT_ values; any field not set on the builder stays
     * null in the message.
     */
    public static final String DEFAULT_IDENTIFYINGCODE = "";
    public static final String DEFAULT_IP = "";
    public static final String DEFAULT_MACID = "";
    public static final String DEFAULT_PASSWORD = "";
    public static final String DEFAULT_TOKEN = "";
    public static final Long DEFAULT_THIRDUID = 0L;
    /**
     * The default account type is the AccountType_Mac constant of AccountType.
     */
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Mac;
    public static final Long DEFAULT_UID = 0L;
    /**
     * 账号唯一标识对应的主键
     */
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String macid;
    /**
     * token
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String token;
    /**
     * 识别码
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String identifyingCode;
    /**
     * 第三方平台的uid
     */
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long thirdUid;
    /**
     * 账号类型
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final AccountType accountType;
    /**
     * uid
     */
    @ProtoField(tag = 10, type = Datatype.UINT64)
    public final Long uid;
    /**
     * 密码
     */
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String password;
    /**
     * ip地址
     */
    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String ip;

    /**
     * Copies the builder fields one by one. A field added to the message also needs a line here,
     * in equals, in hashCode and in the Builder copy constructor, or it will be dropped or
     * ignored.
     */
    private CpsAccountBindReq(Builder builder) {
        this.macid = builder.macid;
        this.token = builder.token;
        this.identifyingCode = builder.identifyingCode;
        this.thirdUid = builder.thirdUid;
        this.accountType = builder.accountType;
        this.uid = builder.uid;
        this.password = builder.password;
        this.ip = builder.ip;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CpsAccountBindReq)) return false;
        CpsAccountBindReq o = (CpsAccountBindReq) other;
        return equals(macid, o.macid)
                && equals(token, o.token)
                && equals(identifyingCode, o.identifyingCode)
                && equals(thirdUid, o.thirdUid)
                && equals(accountType, o.accountType)
                && equals(uid, o.uid)
                && equals(password, o.password)
                && equals(ip, o.ip);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Starts from the hash of macid. For each later field it multiplies by 37 and adds
            // that field's hash, with null counting as 0. With eight fields the product overflows
            // int quickly and wraps silently, which a hash tolerates. Example: macid "a" (hash 97)
            // with all other fields null gives 97 * 37^7 wrapped to int.
            result = macid != null ? macid.hashCode() : 0;
            result = result * 37 + (token != null ? token.hashCode() : 0);
            result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
            result = result * 37 + (thirdUid != null ? thirdUid.hashCode() : 0);
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (ip != null ? ip.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CpsAccountBindReq> {

        public String macid;
        public String token;
        public String identifyingCode;
        public Long thirdUid;
        public AccountType accountType;
        public Long uid;
        public String password;
        public String ip;

        public Builder() {
        }

        public Builder(CpsAccountBindReq message) {
            super(message);
            // A null source returns an empty builder whose macid is null, so build() on it fails
            // the required check.
            if (message == null) return;
            this.macid = message.macid;
            this.token = message.token;
            this.identifyingCode = message.identifyingCode;
            this.thirdUid = message.thirdUid;
            this.accountType = message.accountType;
            this.uid = message.uid;
            this.password = message.password;
            this.ip = message.ip;
        }

        /**
         * 账号唯一标识对应的主键
         */
        public Builder macid(String macid) {
            this.macid = macid;
            return this;
        }

        /**
         * token
         */
        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * 识别码
         */
        public Builder identifyingCode(String identifyingCode) {
            this.identifyingCode = identifyingCode;
            return this;
        }

        /**
         * 第三方平台的uid
         */
        public Builder thirdUid(Long thirdUid) {
            this.thirdUid = thirdUid;
            return this;
        }

        /**
         * 账号类型
         */
        public Builder accountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        /**
         * uid
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 密码
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * ip地址
         */
        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        @Override
        public CpsAccountBindReq build() {
            // Only macid is REQUIRED, so it is the one field whose absence makes this throw.
            checkRequiredFields();
            return new CpsAccountBindReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
