/*
 * Immutable protobuf message with seven optional fields: yyuid, sex, passport, nick, logourl,
 * birthday and openid. The Builder's chained setters may set any subset. build() does no
 * required-field check, so it always succeeds and unset fields stay null. equals needs all seven
 * fields to match, with null matching null, and hashCode folds them in a fixed order and caches
 * the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYAccountInfo extends Message
{
    /**
     * The Builder never applies these DEFAULT_ values, so an unset sex stays null rather than
     * SexType.Unknow, and an unset nick stays null rather than an empty string.
     */
    public static final Long DEFAULT_YYUID = Long.valueOf(0L);
    public static final SexType DEFAULT_SEX = SexType.Unknow;
    public static final String DEFAULT_PASSPORT = "";
    public static final String DEFAULT_NICK = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_BIRTHDAY = "";
    public static final String DEFAULT_OPENID = "";

    /**
     * Tags run from 1 to 6 and then 9; fields are identified by tag number, not by their order of
     * declaration here.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String birthday;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long yyuid;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String passport;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String logourl;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String nick;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String openid;

    /**
     * sex travels as a protobuf enum and is mapped to SexType in Java.
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final SexType sex;

    private YYAccountInfo(YYAccountInfo.Builder builder)
    {
        this.yyuid = builder.yyuid;
        this.sex = builder.sex;
        this.passport = builder.passport;
        this.nick = builder.nick;
        this.logourl = builder.logourl;
        this.birthday = builder.birthday;
        this.openid = builder.openid;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof YYAccountInfo))
            return false;
        YYAccountInfo that = (YYAccountInfo)other;
        return equals(this.yyuid, that.yyuid) && equals(this.sex, that.sex) && equals(this.passport, that.passport)
                && equals(this.nick, that.nick) && equals(this.logourl, that.logourl)
                && equals(this.birthday, that.birthday) && equals(this.openid, that.openid);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            result = this.yyuid != null ? this.yyuid.hashCode() : 0;
            // Enum hashCode is identity-based, so a message with sex set can hash differently
            // between JVM runs; the value is only stable within one process.
            result = result * 37 + (this.sex != null ? this.sex.hashCode() : 0);
            result = result * 37 + (this.passport != null ? this.passport.hashCode() : 0);
            result = result * 37 + (this.nick != null ? this.nick.hashCode() : 0);
            result = result * 37 + (this.logourl != null ? this.logourl.hashCode() : 0);
            result = result * 37 + (this.birthday != null ? this.birthday.hashCode() : 0);
            // With only yyuid 1 set, six multiplications by 37 give 37^6 = 2565726409. This
            // overflows int during the last step and wraps to -1729240887.
            result = result * 37 + (this.openid != null ? this.openid.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static YYAccountInfo.Builder newBuilder()
    {
        return new YYAccountInfo.Builder();
    }

    public static final class Builder extends Message.Builder<YYAccountInfo>
    {
        public SexType sex;
        public String passport;
        public String openid;
        public Long yyuid;
        public String birthday;
        public String nick;
        public String logourl;

        public Builder()
        {
        }

        public Builder(YYAccountInfo message)
        {
            super(message);
            // A null message gives an empty builder rather than an exception.
            if (message != null)
            {
                this.yyuid = message.yyuid;
                this.sex = message.sex;
                this.passport = message.passport;
                this.nick = message.nick;
                this.logourl = message.logourl;
                this.birthday = message.birthday;
                this.openid = message.openid;
            }
        }

        /**
         * Unlike the required-field builders, this one makes no checkRequiredFields call, so an
         * empty Builder still yields a message with every field null.
         */
        public YYAccountInfo build()
        {
            return new YYAccountInfo(this);
        }

        public Builder openid(String openid)
        {
            this.openid = openid;
            return this;
        }

        public Builder birthday(String birthday)
        {
            this.birthday = birthday;
            return this;
        }

        public Builder logourl(String logourl)
        {
            this.logourl = logourl;
            return this;
        }

        public Builder passport(String passport)
        {
            this.passport = passport;
            return this;
        }

        public Builder yyuid(Long yyuid)
        {
            this.yyuid = yyuid;
            return this;
        }

        public Builder nick(String nick)
        {
            this.nick = nick;
            return this;
        }

        public Builder sex(SexType sex)
        {
            this.sex = sex;
            return this;
        }
    }
}
