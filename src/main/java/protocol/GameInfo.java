/*
 * Holds one game's record as a Wire protocol-buffer message: a required numeric id plus optional
 * text, count and size fields, each bound to a wire tag by its ProtoField annotation. Instances
 * are immutable and are made only by the nested Builder. Its public fields or chained setters
 * collect values, then build() checks the required id and hands the builder to the private
 * constructor. equals and hashCode cover every declared field, and the hash is computed once and
 * kept in the inherited hashCode field. GameModifyReq and GameModifyRes carry lists of these
 * records.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameInfo extends Message {

    /**
     * Default values for the fields. The constructor copies builder values as they are, so a field
     * that was never set stays null in the message rather than taking its DEFAULT_ value. Code
     * that reads a field and needs a non-null value must fall back to these constants itself.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_PACKNAME = "";
    public static final String DEFAULT_EXTJSON = "";
    public static final String DEFAULT_COMPONENT = "";
    public static final String DEFAULT_APKURL = "";
    public static final String DEFAULT_DOWNLOADURL = "";
    public static final String DEFAULT_APKSRC = "";
    public static final String DEFAULT_ACTIVITYTITLE = "";
    public static final String DEFAULT_ACTIVITYLINK = "";
    public static final String DEFAULT_DISCOUNTINTRO = "";
    public static final String DEFAULT_CATEGORIES = "";
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_REPORTPACKNAME = "";
    public static final String DEFAULT_GROUPAPKURL = "";
    public static final String DEFAULT_YYPACKNAME = "";
    public static final String DEFAULT_THUMBNAILS = "";
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Integer DEFAULT_USERCOUNT = 0;
    public static final Integer DEFAULT_GIFTLEFTNUM = 0;
    public static final Integer DEFAULT_GROUPCOUNT = 0;
    public static final Long DEFAULT_APKSIZE = 0L;
    public static final Integer DEFAULT_GIFTSTYLECOUNT = 0;
    public static final Integer DEFAULT_PLAYERCOUNT = 0;
    public static final Integer DEFAULT_SORTORDER = 0;

    /**
     * Tag 1 is the only required field here, and build() refuses a builder whose gameid is null.
     * It is a UINT32 held in a signed Java Integer, so values above Integer.MAX_VALUE read back as
     * negative: 4294967295 appears as -1.
     */
    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer gameid;

    /**
     * Text fields are protobuf STRING, sent as UTF-8. extjson, categories and thumbnails are each
     * a single string, so any structure inside them is left to the code that writes and reads
     * them.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String name;

    @ProtoField(tag = 3, type = STRING)
    public final String icon;

    @ProtoField(tag = 4, type = STRING)
    public final String intro;

    @ProtoField(tag = 5, type = STRING)
    public final String packname;

    @ProtoField(tag = 6, type = STRING)
    public final String extjson;

    @ProtoField(tag = 7, type = STRING)
    public final String component;

    /**
     * Like the other UINT32 counts, usercount is unsigned on the wire but signed in Java. Code
     * that compares or sums it must treat a negative value as a large unsigned one.
     */
    @ProtoField(tag = 8, type = UINT32)
    public final Integer usercount;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer giftLeftNum;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer groupCount;

    /**
     * A UINT64 held in a Long has the same signed view, so a size at or above 2^63 shows up as
     * negative.
     */
    @ProtoField(tag = 11, type = UINT64)
    public final Long apkSize;

    @ProtoField(tag = 12, type = STRING)
    public final String apkUrl;

    @ProtoField(tag = 13, type = STRING)
    public final String downloadUrl;

    @ProtoField(tag = 14, type = STRING)
    public final String apkSrc;

    @ProtoField(tag = 15, type = UINT32)
    public final Integer giftStyleCount;

    @ProtoField(tag = 16, type = STRING)
    public final String activityTitle;

    @ProtoField(tag = 17, type = STRING)
    public final String activityLink;

    @ProtoField(tag = 18, type = STRING)
    public final String discountIntro;

    @ProtoField(tag = 19, type = UINT32)
    public final Integer playerCount;

    @ProtoField(tag = 20, type = STRING)
    public final String categories;

    @ProtoField(tag = 21, type = STRING)
    public final String version;

    @ProtoField(tag = 22, type = STRING)
    public final String reportPackname;

    @ProtoField(tag = 23, type = STRING)
    public final String groupApkUrl;

    @ProtoField(tag = 24, type = UINT32)
    public final Integer sortOrder;

    @ProtoField(tag = 25, type = STRING)
    public final String yyPackname;

    /**
     * Tags jump from 25 to 30 here. A field is identified on the wire by its tag, not by its
     * position in the class, so renumbering any tag breaks decoding of data already encoded with
     * the old numbers.
     */
    @ProtoField(tag = 30, type = STRING)
    public final String thumbnails;

    /**
     * Reached only through Builder.build(), which has already rejected a missing gameid. Each
     * field takes the builder's current immutable value, so assigning new values to the builder
     * afterwards does not change this message.
     */
    private GameInfo(Builder builder) {
        this.gameid = builder.gameid;
        this.name = builder.name;
        this.icon = builder.icon;
        this.intro = builder.intro;
        this.packname = builder.packname;
        this.extjson = builder.extjson;
        this.component = builder.component;
        this.usercount = builder.usercount;
        this.giftLeftNum = builder.giftLeftNum;
        this.groupCount = builder.groupCount;
        this.apkSize = builder.apkSize;
        this.apkUrl = builder.apkUrl;
        this.downloadUrl = builder.downloadUrl;
        this.apkSrc = builder.apkSrc;
        this.giftStyleCount = builder.giftStyleCount;
        this.activityTitle = builder.activityTitle;
        this.activityLink = builder.activityLink;
        this.discountIntro = builder.discountIntro;
        this.playerCount = builder.playerCount;
        this.categories = builder.categories;
        this.version = builder.version;
        this.reportPackname = builder.reportPackname;
        this.groupApkUrl = builder.groupApkUrl;
        this.sortOrder = builder.sortOrder;
        this.yyPackname = builder.yyPackname;
        this.thumbnails = builder.thumbnails;
        // Passes the builder to Message so that any unknown-field data it gathered, such as tags
        // this class does not declare, stays with the message and is written again on encode.
        setBuilder(builder);
    }

    /**
     * Two records are equal when every declared field matches under Message's null-safe equals
     * helper. So null equals null, but null never equals an empty string. Data held outside the
     * declared fields is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameInfo)) return false;
        GameInfo o2 = (GameInfo) o;
        return equals(gameid, o2.gameid)
                && equals(name, o2.name)
                && equals(icon, o2.icon)
                && equals(intro, o2.intro)
                && equals(packname, o2.packname)
                && equals(extjson, o2.extjson)
                && equals(component, o2.component)
                && equals(usercount, o2.usercount)
                && equals(giftLeftNum, o2.giftLeftNum)
                && equals(groupCount, o2.groupCount)
                && equals(apkSize, o2.apkSize)
                && equals(apkUrl, o2.apkUrl)
                && equals(downloadUrl, o2.downloadUrl)
                && equals(apkSrc, o2.apkSrc)
                && equals(giftStyleCount, o2.giftStyleCount)
                && equals(activityTitle, o2.activityTitle)
                && equals(activityLink, o2.activityLink)
                && equals(discountIntro, o2.discountIntro)
                && equals(playerCount, o2.playerCount)
                && equals(categories, o2.categories)
                && equals(version, o2.version)
                && equals(reportPackname, o2.reportPackname)
                && equals(groupApkUrl, o2.groupApkUrl)
                && equals(sortOrder, o2.sortOrder)
                && equals(yyPackname, o2.yyPackname)
                && equals(thumbnails, o2.thumbnails);
    }

    /**
     * Folds the fields in declaration order as result*37 + fieldHash, with a null field counting
     * as 0, and int overflow simply wraps. Because the message is immutable, the total is cached
     * in the inherited hashCode field.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 doubles as "not yet computed", so a record whose hash really is 0, such as gameid 0
        // with every other field null, is recomputed on each call and yields the same value.
        if (result == 0) {
            result = gameid != null ? gameid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (intro != null ? intro.hashCode() : 0);
            result = result * 37 + (packname != null ? packname.hashCode() : 0);
            result = result * 37 + (extjson != null ? extjson.hashCode() : 0);
            result = result * 37 + (component != null ? component.hashCode() : 0);
            result = result * 37 + (usercount != null ? usercount.hashCode() : 0);
            result = result * 37 + (giftLeftNum != null ? giftLeftNum.hashCode() : 0);
            result = result * 37 + (groupCount != null ? groupCount.hashCode() : 0);
            result = result * 37 + (apkSize != null ? apkSize.hashCode() : 0);
            result = result * 37 + (apkUrl != null ? apkUrl.hashCode() : 0);
            result = result * 37 + (downloadUrl != null ? downloadUrl.hashCode() : 0);
            result = result * 37 + (apkSrc != null ? apkSrc.hashCode() : 0);
            result = result * 37 + (giftStyleCount != null ? giftStyleCount.hashCode() : 0);
            result = result * 37 + (activityTitle != null ? activityTitle.hashCode() : 0);
            result = result * 37 + (activityLink != null ? activityLink.hashCode() : 0);
            result = result * 37 + (discountIntro != null ? discountIntro.hashCode() : 0);
            result = result * 37 + (playerCount != null ? playerCount.hashCode() : 0);
            result = result * 37 + (categories != null ? categories.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (reportPackname != null ? reportPackname.hashCode() : 0);
            result = result * 37 + (groupApkUrl != null ? groupApkUrl.hashCode() : 0);
            result = result * 37 + (sortOrder != null ? sortOrder.hashCode() : 0);
            result = result * 37 + (yyPackname != null ? yyPackname.hashCode() : 0);
            result = result * 37 + (thumbnails != null ? thumbnails.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Starts an empty builder; nothing is checked until build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable collector for a GameInfo. Fields can be assigned directly or through the chained
     * setters, each of which returns this, and none of them checks its argument.
     */
    public static final class Builder extends Message.Builder<GameInfo> {

        public Integer gameid;
        public String name;
        public String icon;
        public String intro;
        public String packname;
        public String extjson;
        public String component;
        public Integer usercount;
        public Integer giftLeftNum;
        public Integer groupCount;
        public Long apkSize;
        public String apkUrl;
        public String downloadUrl;
        public String apkSrc;
        public Integer giftStyleCount;
        public String activityTitle;
        public String activityLink;
        public String discountIntro;
        public Integer playerCount;
        public String categories;
        public String version;
        public String reportPackname;
        public String groupApkUrl;
        public Integer sortOrder;
        public String yyPackname;
        public String thumbnails;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message so that a modified copy can be built.
         * super(message) handles the base-class state, and a null message leaves an empty builder
         * instead of failing.
         */
        public Builder(GameInfo message) {
            super(message);
            if (message == null) return;
            this.gameid = message.gameid;
            this.name = message.name;
            this.icon = message.icon;
            this.intro = message.intro;
            this.packname = message.packname;
            this.extjson = message.extjson;
            this.component = message.component;
            this.usercount = message.usercount;
            this.giftLeftNum = message.giftLeftNum;
            this.groupCount = message.groupCount;
            this.apkSize = message.apkSize;
            this.apkUrl = message.apkUrl;
            this.downloadUrl = message.downloadUrl;
            this.apkSrc = message.apkSrc;
            this.giftStyleCount = message.giftStyleCount;
            this.activityTitle = message.activityTitle;
            this.activityLink = message.activityLink;
            this.discountIntro = message.discountIntro;
            this.playerCount = message.playerCount;
            this.categories = message.categories;
            this.version = message.version;
            this.reportPackname = message.reportPackname;
            this.groupApkUrl = message.groupApkUrl;
            this.sortOrder = message.sortOrder;
            this.yyPackname = message.yyPackname;
            this.thumbnails = message.thumbnails;
        }

        /**
         * Setting gameid back to null is accepted here but makes build() fail.
         */
        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        public Builder packname(String packname) {
            this.packname = packname;
            return this;
        }

        public Builder extjson(String extjson) {
            this.extjson = extjson;
            return this;
        }

        public Builder component(String component) {
            this.component = component;
            return this;
        }

        public Builder usercount(Integer usercount) {
            this.usercount = usercount;
            return this;
        }

        public Builder giftLeftNum(Integer giftLeftNum) {
            this.giftLeftNum = giftLeftNum;
            return this;
        }

        public Builder groupCount(Integer groupCount) {
            this.groupCount = groupCount;
            return this;
        }

        public Builder apkSize(Long apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder downloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder apkSrc(String apkSrc) {
            this.apkSrc = apkSrc;
            return this;
        }

        public Builder giftStyleCount(Integer giftStyleCount) {
            this.giftStyleCount = giftStyleCount;
            return this;
        }

        public Builder activityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
            return this;
        }

        public Builder activityLink(String activityLink) {
            this.activityLink = activityLink;
            return this;
        }

        public Builder discountIntro(String discountIntro) {
            this.discountIntro = discountIntro;
            return this;
        }

        public Builder playerCount(Integer playerCount) {
            this.playerCount = playerCount;
            return this;
        }

        public Builder categories(String categories) {
            this.categories = categories;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder reportPackname(String reportPackname) {
            this.reportPackname = reportPackname;
            return this;
        }

        public Builder groupApkUrl(String groupApkUrl) {
            this.groupApkUrl = groupApkUrl;
            return this;
        }

        public Builder sortOrder(Integer sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        public Builder yyPackname(String yyPackname) {
            this.yyPackname = yyPackname;
            return this;
        }

        public Builder thumbnails(String thumbnails) {
            this.thumbnails = thumbnails;
            return this;
        }

        /**
         * checkRequiredFields runs first, so a builder without gameid throws instead of producing
         * a message that breaks the REQUIRED rule, while optional fields may all stay null. Each
         * call makes a new GameInfo from the builder's current values, so one builder can produce
         * several messages.
         */
        @Override
        public GameInfo build() {
            checkRequiredFields();
            return new GameInfo(this);
        }
    }
}
