/*
 * Holds an immutable login request as a Wire protobuf message. A caller fills the nested Builder
 * field by field, and build checks the required fields before handing the builder to the private
 * constructor, which copies every value into final fields. The annotation on each field gives the
 * protobuf tag and wire type that Wire uses to encode and decode it. equals and hashCode both
 * cover all seventeen fields, so requests with identical values match and hash alike.
 * Builder(UserLoginReq) goes the other way and turns a message back into an editable builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginReq extends Message {

    /**
     * Fallback values for absent fields. The constructor never applies them, so a field left unset
     * in the builder stays null, and these constants only say what value stands in its place.
     */
    public static final String DEFAULT_COOKIE = "";
    public static final String DEFAULT_DEVTYPE = "";
    public static final String DEFAULT_FINGER = "";
    public static final String DEFAULT_FROMSTORE = "";
    public static final String DEFAULT_IDENTIFYINGCODE = "";
    public static final String DEFAULT_IPADDRESS = "";
    public static final String DEFAULT_MACID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_OSINFO = "";
    public static final String DEFAULT_PASSWORD = "";
    /**
     * Defaults for the two UINT64 fields. Java has no unsigned long, so an encoded value above
     * Long.MAX_VALUE reads back as a negative Long.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_YYUID = 0L;
    /**
     * pushSerialnum is UINT32 held in an Integer, so a value above Integer.MAX_VALUE likewise
     * shows up as negative.
     */
    public static final Integer DEFAULT_PUSHSERIALNUM = 0;
    public static final Boolean DEFAULT_NEWSESSION = false;
    /**
     * Enum fallbacks: accountType falls back to AccountType_Mac and protoVersion to
     * ProtoVersion_None when the field is absent.
     */
    public static final AccountType DEFAULT_ACCOUNTTYPE = AccountType.AccountType_Mac;
    public static final ProtoVersion DEFAULT_PROTOVERSION = ProtoVersion.ProtoVersion_None;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String password;
    /**
     * macid is the only field labeled REQUIRED, so Builder.build refuses to produce a message
     * while it is null.
     */
    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REQUIRED)
    public final String macid;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String cookie;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String name;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String identifyingCode;
    @ProtoField(tag = 7, type = Datatype.UINT64)
    public final Long yyuid;
    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer pushSerialnum;
    @ProtoField(tag = 9, type = Datatype.BOOL)
    public final Boolean newsession;
    @ProtoField(tag = 10, type = Datatype.ENUM)
    public final AccountType accountType;
    /**
     * No Datatype is given, which Wire treats as a nested message encoded by its own type, here
     * YYAccountInfo.
     */
    @ProtoField(tag = 11)
    public final YYAccountInfo accountInfo;
    /**
     * Tags jump from 11 to 20, then to 30, 50 and 60. Tag numbers, not declaration order, identify
     * values on the wire, so they must stay fixed once messages are exchanged.
     */
    @ProtoField(tag = 20, type = Datatype.STRING)
    public final String devtype;
    @ProtoField(tag = 21, type = Datatype.STRING)
    public final String osinfo;
    @ProtoField(tag = 22, type = Datatype.STRING)
    public final String finger;
    @ProtoField(tag = 30, type = Datatype.ENUM)
    public final ProtoVersion protoVersion;
    @ProtoField(tag = 50, type = Datatype.STRING)
    public final String ipaddress;
    @ProtoField(tag = 60, type = Datatype.STRING)
    public final String fromStore;

    /**
     * Copies references straight from the builder, so later builder changes do not reach this
     * message. setBuilder comes last and takes over whatever unknown fields the builder carries.
     */
    private UserLoginReq(Builder builder) {
        uid = builder.uid;
        password = builder.password;
        macid = builder.macid;
        cookie = builder.cookie;
        name = builder.name;
        identifyingCode = builder.identifyingCode;
        yyuid = builder.yyuid;
        pushSerialnum = builder.pushSerialnum;
        newsession = builder.newsession;
        accountType = builder.accountType;
        accountInfo = builder.accountInfo;
        devtype = builder.devtype;
        osinfo = builder.osinfo;
        finger = builder.finger;
        protoVersion = builder.protoVersion;
        ipaddress = builder.ipaddress;
        fromStore = builder.fromStore;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserLoginReq)) {
            return false;
        }
        UserLoginReq other = (UserLoginReq) obj;
        // Compares each field pair with Message's null-aware two-argument equals and stops at the
        // first difference. The nested accountInfo compares through its own equals.
        return equals(uid, other.uid) && equals(password, other.password) && equals(macid, other.macid)
                && equals(cookie, other.cookie) && equals(name, other.name)
                && equals(identifyingCode, other.identifyingCode) && equals(yyuid, other.yyuid)
                && equals(pushSerialnum, other.pushSerialnum) && equals(newsession, other.newsession)
                && equals(accountType, other.accountType) && equals(accountInfo, other.accountInfo)
                && equals(devtype, other.devtype) && equals(osinfo, other.osinfo) && equals(finger, other.finger)
                && equals(protoVersion, other.protoVersion) && equals(ipaddress, other.ipaddress)
                && equals(fromStore, other.fromStore);
    }

    @Override
    public int hashCode() {
        // hashCode is the inherited cache, and 0 means not yet computed. A message whose real hash
        // is 0, such as one with every field null, recomputes on each call but still returns 0.
        int result = hashCode;
        if (result == 0) {
            // Folds the fields in declaration order, multiplying by 37 at each step and adding 0
            // for a null. Int overflow simply wraps.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (macid != null ? macid.hashCode() : 0);
            result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (identifyingCode != null ? identifyingCode.hashCode() : 0);
            result = result * 37 + (yyuid != null ? yyuid.hashCode() : 0);
            result = result * 37 + (pushSerialnum != null ? pushSerialnum.hashCode() : 0);
            result = result * 37 + (newsession != null ? newsession.hashCode() : 0);
            result = result * 37 + (accountType != null ? accountType.hashCode() : 0);
            result = result * 37 + (accountInfo != null ? accountInfo.hashCode() : 0);
            result = result * 37 + (devtype != null ? devtype.hashCode() : 0);
            result = result * 37 + (osinfo != null ? osinfo.hashCode() : 0);
            result = result * 37 + (finger != null ? finger.hashCode() : 0);
            result = result * 37 + (protoVersion != null ? protoVersion.hashCode() : 0);
            result = result * 37 + (ipaddress != null ? ipaddress.hashCode() : 0);
            result = result * 37 + (fromStore != null ? fromStore.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder with public fields. Chained setters and direct assignment both work, and
     * nothing is validated until build.
     */
    public static final class Builder extends Message.Builder<UserLoginReq> {

        public Long uid;
        public String password;
        public String macid;
        public String cookie;
        public String name;
        public String identifyingCode;
        public Long yyuid;
        public Integer pushSerialnum;
        public Boolean newsession;
        public AccountType accountType;
        public YYAccountInfo accountInfo;
        public String devtype;
        public String osinfo;
        public String finger;
        public ProtoVersion protoVersion;
        public String ipaddress;
        public String fromStore;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so a copy can be edited and rebuilt.
         * super(message) carries over unknown fields, and a null message leaves every field null.
         */
        public Builder(UserLoginReq message) {
            super(message);
            if (message == null) {
                return;
            }
            uid = message.uid;
            password = message.password;
            macid = message.macid;
            cookie = message.cookie;
            name = message.name;
            identifyingCode = message.identifyingCode;
            yyuid = message.yyuid;
            pushSerialnum = message.pushSerialnum;
            newsession = message.newsession;
            accountType = message.accountType;
            accountInfo = message.accountInfo;
            devtype = message.devtype;
            osinfo = message.osinfo;
            finger = message.finger;
            protoVersion = message.protoVersion;
            ipaddress = message.ipaddress;
            fromStore = message.fromStore;
        }

        /**
         * Each setter stores its argument, null included, and returns this so calls chain, for
         * example newBuilder().macid(m).uid(1L).build().
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder macid(String macid) {
            this.macid = macid;
            return this;
        }

        public Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder identifyingCode(String identifyingCode) {
            this.identifyingCode = identifyingCode;
            return this;
        }

        public Builder yyuid(Long yyuid) {
            this.yyuid = yyuid;
            return this;
        }

        public Builder pushSerialnum(Integer pushSerialnum) {
            this.pushSerialnum = pushSerialnum;
            return this;
        }

        public Builder newsession(Boolean newsession) {
            this.newsession = newsession;
            return this;
        }

        public Builder accountType(AccountType accountType) {
            this.accountType = accountType;
            return this;
        }

        public Builder accountInfo(YYAccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        public Builder devtype(String devtype) {
            this.devtype = devtype;
            return this;
        }

        public Builder osinfo(String osinfo) {
            this.osinfo = osinfo;
            return this;
        }

        public Builder finger(String finger) {
            this.finger = finger;
            return this;
        }

        public Builder protoVersion(ProtoVersion protoVersion) {
            this.protoVersion = protoVersion;
            return this;
        }

        public Builder ipaddress(String ipaddress) {
            this.ipaddress = ipaddress;
            return this;
        }

        public Builder fromStore(String fromStore) {
            this.fromStore = fromStore;
            return this;
        }

        @Override
        public UserLoginReq build() {
            // The required-field check runs before construction, so a request without macid is
            // never created.
            checkRequiredFields();
            return new UserLoginReq(this);
        }
    }

}
