/*
 * Holds an immutable login response as a Wire message, filled through its Builder and frozen by
 * the private constructor. No field is labeled REQUIRED, so build never rejects a builder, and an
 * empty builder yields a message whose fields are all null. equals and hashCode both cover all
 * eight fields, and Builder(UserLoginRes) reopens an existing response for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginRes extends Message {

    /**
     * Fallbacks for absent fields. The constructor leaves unset fields null and never substitutes
     * these values.
     */
    public static final String DEFAULT_COOKIE = "";
    public static final Boolean DEFAULT_NEWSESSION = false;
    public static final Boolean DEFAULT_NEWUSER = false;
    public static final Long DEFAULT_FORBIDTIME = 0L;
    public static final Long DEFAULT_CURRENTTIME = 0L;
    public static final Long DEFAULT_LOGFILEUPLOAD = 0L;
    public static final Integer DEFAULT_LOGLEVEL = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String cookie;
    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean newsession;
    /**
     * No Datatype is set, which marks userinfo as a nested message encoded by its own UserInfo
     * type.
     */
    @ProtoField(tag = 3)
    public final UserInfo userinfo;
    @ProtoField(tag = 4, type = Datatype.BOOL)
    public final Boolean newuser;
    /**
     * The three Long fields are signed INT64. loglevel is UINT32 in an Integer, so values above
     * Integer.MAX_VALUE read as negative.
     */
    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long forbidtime;
    @ProtoField(tag = 6, type = Datatype.INT64)
    public final Long currenttime;
    @ProtoField(tag = 7, type = Datatype.INT64)
    public final Long logfileupload;
    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer loglevel;

    /**
     * Copies each builder value into its final field. setBuilder then takes over the builder's
     * unknown fields.
     */
    private UserLoginRes(Builder builder) {
        cookie = builder.cookie;
        newsession = builder.newsession;
        userinfo = builder.userinfo;
        newuser = builder.newuser;
        forbidtime = builder.forbidtime;
        currenttime = builder.currenttime;
        logfileupload = builder.logfileupload;
        loglevel = builder.loglevel;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserLoginRes)) {
            return false;
        }
        UserLoginRes other = (UserLoginRes) obj;
        // Null-aware field-by-field comparison that returns false at the first differing pair;
        // userinfo compares through its own equals.
        return equals(cookie, other.cookie) && equals(newsession, other.newsession)
                && equals(userinfo, other.userinfo) && equals(newuser, other.newuser)
                && equals(forbidtime, other.forbidtime) && equals(currenttime, other.currenttime)
                && equals(logfileupload, other.logfileupload) && equals(loglevel, other.loglevel);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 read as not computed. A message that
        // hashes to 0, such as one with every field null, recomputes on each call.
        int result = hashCode;
        if (result == 0) {
            // Starts from cookie and, for each following field, multiplies by 37 and adds that
            // field's hash or 0 for null.
            result = cookie != null ? cookie.hashCode() : 0;
            result = result * 37 + (newsession != null ? newsession.hashCode() : 0);
            result = result * 37 + (userinfo != null ? userinfo.hashCode() : 0);
            result = result * 37 + (newuser != null ? newuser.hashCode() : 0);
            result = result * 37 + (forbidtime != null ? forbidtime.hashCode() : 0);
            result = result * 37 + (currenttime != null ? currenttime.hashCode() : 0);
            result = result * 37 + (logfileupload != null ? logfileupload.hashCode() : 0);
            result = result * 37 + (loglevel != null ? loglevel.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserLoginRes> {

        public String cookie;
        public Boolean newsession;
        public UserInfo userinfo;
        public Boolean newuser;
        public Long forbidtime;
        public Long currenttime;
        public Long logfileupload;
        public Integer loglevel;

        public Builder() {
        }

        /**
         * Copies an existing response into a new builder so it can be changed and rebuilt. A null
         * message leaves all fields unset.
         */
        public Builder(UserLoginRes message) {
            super(message);
            if (message == null) {
                return;
            }
            cookie = message.cookie;
            newsession = message.newsession;
            userinfo = message.userinfo;
            newuser = message.newuser;
            forbidtime = message.forbidtime;
            currenttime = message.currenttime;
            logfileupload = message.logfileupload;
            loglevel = message.loglevel;
        }

        /**
         * Setters store the value, null included, and return this for chaining.
         */
        public Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder newsession(Boolean newsession) {
            this.newsession = newsession;
            return this;
        }

        public Builder userinfo(UserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        public Builder newuser(Boolean newuser) {
            this.newuser = newuser;
            return this;
        }

        public Builder forbidtime(Long forbidtime) {
            this.forbidtime = forbidtime;
            return this;
        }

        public Builder currenttime(Long currenttime) {
            this.currenttime = currenttime;
            return this;
        }

        public Builder logfileupload(Long logfileupload) {
            this.logfileupload = logfileupload;
            return this;
        }

        public Builder loglevel(Integer loglevel) {
            this.loglevel = loglevel;
            return this;
        }

        @Override
        public UserLoginRes build() {
            // There is no checkRequiredFields call, since none of these fields is REQUIRED.
            return new UserLoginRes(this);
        }
    }

}
