/*
 * Defines the immutable Wire message for a full user profile: scalar fields such as uid, nick,
 * timestamps, role and flags, enums for sex and account type, and nested messages for guild,
 * properties, activity data and forbid state. A Builder collects values through chained setters or
 * by copying an existing UserInfo. build() checks required fields before handing the builder to
 * the private constructor, which copies each of the 22 fields across. equals and the cached
 * hashCode both walk the fields in the same uid-first order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfo extends Message {
    /**
     * None of these DEFAULT_ constants is read anywhere in this class. A field the builder leaves
     * unset stays null in the message rather than taking its default.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_MOBILEPHONE = "";
    public static final String DEFAULT_NICK = "";
    public static final String DEFAULT_SIGNATURE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final SexType DEFAULT_SEX = SexType.Unknow;
    public static final Long DEFAULT_BIRTHDAY = 0L;
    public static final Long DEFAULT_SEARCHRESULT = 0L;
    public static final Double DEFAULT_SEARCHRESULTF = 0.0d;
    public static final Long DEFAULT_CREATETIME = 0L;
    /**
     * roletype and flags have Integer defaults while the timestamp defaults are Long, so each
     * default matches its field's boxed type and a caller can substitute it without converting.
     */
    public static final Integer DEFAULT_ROLETYPE = 0;
    public static final Long DEFAULT_LOGINTIME = 0L;
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Mac;
    public static final Long DEFAULT_COOKIETIME = 0L;
    public static final Integer DEFAULT_FLAGS = 0;
    public static final Long DEFAULT_YYUID = 0L;
    /**
     * Fields are declared out of tag order. The tag in each annotation, not the declaration
     * position, decides the wire encoding, so tags must stay unchanged for compatibility.
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String address;
    /**
     * birthday uses SINT64 (zigzag) encoding, unlike the INT64 fields loginTime, cookieTime and
     * createtime. A negative birthday therefore encodes compactly, while a negative value in those
     * other fields takes the full ten bytes.
     */
    @ProtoField(tag = 6, type = Datatype.SINT64)
    public final Long birthday;
    @ProtoField(tag = 56, type = Datatype.UINT32)
    public final Integer flags;
    @ProtoField(tag = 51, type = Datatype.UINT32)
    public final Integer roletype;
    /**
     * uid is the only field labelled REQUIRED, and that label is what checkRequiredFields in
     * build() enforces.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;
    /**
     * Annotations with no type, like this one, mark fields that hold nested message types
     * (UserActiveData, UserInfoProp, GroupInfo, UserForbidInfo).
     */
    @ProtoField(tag = 20)
    public final UserActiveData userActiveData;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String location;
    @ProtoField(tag = 52, type = Datatype.INT64)
    public final Long loginTime;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String logourl;
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String mobilephone;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String nick;
    @ProtoField(tag = 14)
    public final UserInfoProp prop;
    @ProtoField(tag = 22, type = Datatype.DOUBLE)
    public final Double searchResultF;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String signature;
    @ProtoField(tag = 60, type = Datatype.UINT64)
    public final Long yyuid;
    @ProtoField(tag = 10)
    public final GroupInfo guild;
    @ProtoField(tag = 54)
    public final UserForbidInfo forbid;
    @ProtoField(tag = 53, type = Datatype.ENUM)
    public final AccountType accountType;
    @ProtoField(tag = 55, type = Datatype.INT64)
    public final Long cookieTime;
    @ProtoField(tag = 50, type = Datatype.INT64)
    public final Long createtime;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final SexType sex;
    @ProtoField(tag = 21, type = Datatype.UINT64)
    public final Long searchResult;

    /**
     * Builder values are assigned as they stand, nulls included; no defaults are filled in here.
     */
    private UserInfo(Builder builder) {
        this.uid = builder.uid;
        this.nick = builder.nick;
        this.signature = builder.signature;
        this.logourl = builder.logourl;
        this.sex = builder.sex;
        this.birthday = builder.birthday;
        this.location = builder.location;
        this.address = builder.address;
        this.guild = builder.guild;
        this.mobilephone = builder.mobilephone;
        this.prop = builder.prop;
        this.userActiveData = builder.userActiveData;
        this.searchResult = builder.searchResult;
        this.searchResultF = builder.searchResultF;
        this.createtime = builder.createtime;
        this.roletype = builder.roletype;
        this.loginTime = builder.loginTime;
        this.accountType = builder.accountType;
        this.forbid = builder.forbid;
        this.cookieTime = builder.cookieTime;
        this.flags = builder.flags;
        this.yyuid = builder.yyuid;
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        // The comparison reads only the 22 declared fields.
        UserInfo o = (UserInfo) other;
        // Returns false at the first field that differs, checking in the same order the hash is
        // built. Wire's static Message.equals helper compares each pair and treats two nulls as
        // equal.
        if (!equals(this.uid, o.uid) || !equals(this.nick, o.nick) || !equals(this.signature, o.signature) || !equals(this.logourl, o.logourl) || !equals(this.sex, o.sex) || !equals(this.birthday, o.birthday) || !equals(this.location, o.location) || !equals(this.address, o.address) || !equals(this.guild, o.guild) || !equals(this.mobilephone, o.mobilephone) || !equals(this.prop, o.prop) || !equals(this.userActiveData, o.userActiveData) || !equals(this.searchResult, o.searchResult) || !equals(this.searchResultF, o.searchResultF) || !equals(this.createtime, o.createtime) || !equals(this.roletype, o.roletype) || !equals(this.loginTime, o.loginTime) || !equals(this.accountType, o.accountType) || !equals(this.forbid, o.forbid) || !equals(this.cookieTime, o.cookieTime) || !equals(this.flags, o.flags) || !equals(this.yyuid, o.yyuid)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        // A result of 0 means the hash is not yet computed, so a message whose fields hash to 0 is
        // rehashed on every call. For example, uid 0L with every other field null gives
        // Long.hashCode 0, then 0*37+0 at each of the 21 later steps, leaving 0. Overflow in the
        // multiply wraps silently.
        if (result == 0) {
            result = this.uid != null ? this.uid.hashCode() : 0;
            result = result * 37 + (this.nick != null ? this.nick.hashCode() : 0);
            result = result * 37 + (this.signature != null ? this.signature.hashCode() : 0);
            result = result * 37 + (this.logourl != null ? this.logourl.hashCode() : 0);
            // Enum hashCode is identity-based, so equal messages that have sex or accountType set
            // can hash differently in different JVM runs.
            result = result * 37 + (this.sex != null ? this.sex.hashCode() : 0);
            result = result * 37 + (this.birthday != null ? this.birthday.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            result = result * 37 + (this.address != null ? this.address.hashCode() : 0);
            result = result * 37 + (this.guild != null ? this.guild.hashCode() : 0);
            result = result * 37 + (this.mobilephone != null ? this.mobilephone.hashCode() : 0);
            result = result * 37 + (this.prop != null ? this.prop.hashCode() : 0);
            result = result * 37 + (this.userActiveData != null ? this.userActiveData.hashCode() : 0);
            result = result * 37 + (this.searchResult != null ? this.searchResult.hashCode() : 0);
            result = result * 37 + (this.searchResultF != null ? this.searchResultF.hashCode() : 0);
            result = result * 37 + (this.createtime != null ? this.createtime.hashCode() : 0);
            result = result * 37 + (this.roletype != null ? this.roletype.hashCode() : 0);
            result = result * 37 + (this.loginTime != null ? this.loginTime.hashCode() : 0);
            result = result * 37 + (this.accountType != null ? this.accountType.hashCode() : 0);
            result = result * 37 + (this.forbid != null ? this.forbid.hashCode() : 0);
            result = result * 37 + (this.cookieTime != null ? this.cookieTime.hashCode() : 0);
            result = result * 37 + (this.flags != null ? this.flags.hashCode() : 0);
            result = result * 37 + (this.yyuid != null ? this.yyuid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder fields are public and mutable, so code can set them directly instead of through the
     * setters; build() reads them as they stand at that moment.
     */
    public static final class Builder extends Message.Builder<UserInfo> {
        public String address;
        public Long birthday;
        public Integer flags;
        public Integer roletype;
        public Long uid;
        public UserActiveData userActiveData;
        public String location;
        public Long loginTime;
        public String logourl;
        public String mobilephone;
        public String nick;
        public UserInfoProp prop;
        public Double searchResultF;
        public String signature;
        public Long yyuid;
        public GroupInfo guild;
        public UserForbidInfo forbid;
        public AccountType accountType;
        public Long cookieTime;
        public Long createtime;
        public SexType sex;
        public Long searchResult;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. With a null message the builder stays empty,
         * just as with the no-argument constructor.
         */
        public Builder(UserInfo message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.nick = message.nick;
                this.signature = message.signature;
                this.logourl = message.logourl;
                this.sex = message.sex;
                this.birthday = message.birthday;
                this.location = message.location;
                this.address = message.address;
                // Nested messages such as guild and prop are shared by reference with the source
                // message, not deep-copied.
                this.guild = message.guild;
                this.mobilephone = message.mobilephone;
                this.prop = message.prop;
                this.userActiveData = message.userActiveData;
                this.searchResult = message.searchResult;
                this.searchResultF = message.searchResultF;
                this.createtime = message.createtime;
                this.roletype = message.roletype;
                this.loginTime = message.loginTime;
                this.accountType = message.accountType;
                this.forbid = message.forbid;
                this.cookieTime = message.cookieTime;
                this.flags = message.flags;
                this.yyuid = message.yyuid;
            }
        }

        /**
         * Setters store the argument as given and do no validation. Passing null clears a field,
         * and for uid that makes build() fail its required-field check.
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder nick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder signature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder logourl(String logourl) {
            this.logourl = logourl;
            return this;
        }

        public Builder sex(SexType sex) {
            this.sex = sex;
            return this;
        }

        public Builder birthday(Long birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder guild(GroupInfo userGuildInfo) {
            this.guild = userGuildInfo;
            return this;
        }

        public Builder mobilephone(String mobilePhone) {
            this.mobilephone = mobilePhone;
            return this;
        }

        public Builder prop(UserInfoProp prop) {
            this.prop = prop;
            return this;
        }

        public Builder userActiveData(UserActiveData acticeData) {
            this.userActiveData = acticeData;
            return this;
        }

        public Builder searchResult(Long searchResult) {
            this.searchResult = searchResult;
            return this;
        }

        public Builder searchResultF(Double ret) {
            this.searchResultF = ret;
            return this;
        }

        public Builder createtime(Long createtime) {
            this.createtime = createtime;
            return this;
        }

        public Builder roletype(Integer type) {
            this.roletype = type;
            return this;
        }

        public Builder loginTime(Long logintime) {
            this.loginTime = logintime;
            return this;
        }

        public Builder accountType(AccountType type) {
            this.accountType = type;
            return this;
        }

        public Builder forbid(UserForbidInfo userForbidInfo) {
            this.forbid = userForbidInfo;
            return this;
        }

        public Builder cookieTime(Long userCookieTime) {
            this.cookieTime = userCookieTime;
            return this;
        }

        /**
         * flags is a plain uint32; nothing in this class ties it to the UserInfoFlags enum.
         */
        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        public Builder yyuid(Long yyuid) {
            this.yyuid = yyuid;
            return this;
        }

        /**
         * checkRequiredFields runs first, so an unset uid is reported before any UserInfo is
         * constructed.
         */
        public UserInfo build() {
            checkRequiredFields();
            return new UserInfo(this);
        }
    }
}
