/*
 * Defines a smaller Wire message with nine user fields: identity and display strings, sex, a
 * nested UserFamily and a ContactState. Values go into a Builder through chained setters or a copy
 * of an existing message, and build() passes the builder straight to the private constructor.
 * Unlike in UserInfo, uid is optional here, so build() makes no required-field check and a message
 * with every field null can be built. equals and the cached hashCode use the same uid-first field
 * order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfoBrief extends Message {
    /**
     * The constructor does not apply these defaults; unset builder fields remain null in the
     * message.
     */
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_LOCATION = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final String DEFAULT_NICK = "";
    public static final String DEFAULT_SIGNATURE = "";
    public static final Long DEFAULT_UID = 0L;
    public static final SexType DEFAULT_SEX = SexType.Unknow;
    public static final ContactState DEFAULT_CONTACTSTATE = ContactState.Contact_None;
    /**
     * Tags 1 to 5, 8 and 9 match UserInfo's tags for the same-named fields. Tag 11, however, holds
     * family here but mobilephone in UserInfo, so bytes of one message cannot be read as the
     * other.
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String address;
    @ProtoField(tag = 12, type = Datatype.ENUM)
    public final ContactState contactState;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String location;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String logourl;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String nick;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String signature;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final SexType sex;
    /**
     * uid has no REQUIRED label here, unlike UserInfo.uid.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 11)
    public final UserFamily family;

    private UserInfoBrief(Builder builder) {
        this.uid = builder.uid;
        this.nick = builder.nick;
        this.signature = builder.signature;
        this.logourl = builder.logourl;
        this.sex = builder.sex;
        this.location = builder.location;
        this.address = builder.address;
        this.family = builder.family;
        this.contactState = builder.contactState;
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserInfoBrief)) {
            return false;
        }
        UserInfoBrief o = (UserInfoBrief) other;
        // Stops at the first field that differs; two null fields compare equal.
        if (!equals(this.uid, o.uid) || !equals(this.nick, o.nick) || !equals(this.signature, o.signature) || !equals(this.logourl, o.logourl) || !equals(this.sex, o.sex) || !equals(this.location, o.location) || !equals(this.address, o.address) || !equals(this.family, o.family) || !equals(this.contactState, o.contactState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks an uncomputed cache. A message with every field null hashes to 0 at every
        // step, so its hash is recomputed on each call. The enum fields sex and contactState add
        // identity hashes, which can vary between JVM runs.
        if (result == 0) {
            result = this.uid != null ? this.uid.hashCode() : 0;
            result = result * 37 + (this.nick != null ? this.nick.hashCode() : 0);
            result = result * 37 + (this.signature != null ? this.signature.hashCode() : 0);
            result = result * 37 + (this.logourl != null ? this.logourl.hashCode() : 0);
            result = result * 37 + (this.sex != null ? this.sex.hashCode() : 0);
            result = result * 37 + (this.location != null ? this.location.hashCode() : 0);
            result = result * 37 + (this.address != null ? this.address.hashCode() : 0);
            result = result * 37 + (this.family != null ? this.family.hashCode() : 0);
            result = result * 37 + (this.contactState != null ? this.contactState.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder fields are public, so code may assign them directly; build() takes whatever they
     * hold at that moment.
     */
    public static final class Builder extends Message.Builder<UserInfoBrief> {
        public String address;
        public ContactState contactState;
        public String location;
        public String logourl;
        public String nick;
        public String signature;
        public SexType sex;
        public Long uid;
        public UserFamily family;

        public Builder() {
        }

        /**
         * A null message leaves the builder empty. The nested family message is shared by
         * reference, not copied.
         */
        public Builder(UserInfoBrief message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.nick = message.nick;
                this.signature = message.signature;
                this.logourl = message.logourl;
                this.sex = message.sex;
                this.location = message.location;
                this.address = message.address;
                this.family = message.family;
                this.contactState = message.contactState;
            }
        }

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

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder family(UserFamily family) {
            this.family = family;
            return this;
        }

        public Builder contactState(ContactState contactState) {
            this.contactState = contactState;
            return this;
        }

        /**
         * No required-field check runs, so any mix of set and null fields is accepted.
         */
        public UserInfoBrief build() {
            return new UserInfoBrief(this);
        }
    }
}
