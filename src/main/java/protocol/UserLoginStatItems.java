/*
 * Holds one immutable row of login statistics as a Wire message: two string fields naming the date
 * and six UINT32 counters. The Builder collects values and build passes them to the private
 * constructor with no required-field check. equals and hashCode cover all eight fields in the same
 * order, and the copying Builder constructor lets an existing row be adjusted and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginStatItems extends Message {

    /**
     * Fallbacks for absent fields. The constructor leaves unset fields null rather than filling in
     * these zeros and empty strings.
     */
    public static final String DEFAULT_DATE = "";
    public static final String DEFAULT_STATDATE = "";
    public static final Integer DEFAULT_LOGINUSERS = 0;
    public static final Integer DEFAULT_ANDROIDLOGINUSERS = 0;
    public static final Integer DEFAULT_IOSLOGINUSERS = 0;
    public static final Integer DEFAULT_YYLOGINUSERS = 0;
    public static final Integer DEFAULT_SHOWLIKES = 0;
    public static final Integer DEFAULT_SHOWLIKEUSERS = 0;

    /**
     * Both date and StatDate are plain strings, and nothing here parses or checks their format.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String date;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String StatDate;
    /**
     * Counters are UINT32 held in Integer, so a count above Integer.MAX_VALUE reads back as
     * negative. Nothing here checks how LoginUsers relates to the per-platform counts.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer LoginUsers;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer AndroidLoginUsers;
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer IosLoginUsers;
    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer YYLoginUsers;
    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer ShowLikes;
    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer ShowLikeUsers;

    /**
     * Copies each builder value into its final field, then setBuilder takes over the builder's
     * unknown fields.
     */
    private UserLoginStatItems(Builder builder) {
        date = builder.date;
        StatDate = builder.StatDate;
        LoginUsers = builder.LoginUsers;
        AndroidLoginUsers = builder.AndroidLoginUsers;
        IosLoginUsers = builder.IosLoginUsers;
        YYLoginUsers = builder.YYLoginUsers;
        ShowLikes = builder.ShowLikes;
        ShowLikeUsers = builder.ShowLikeUsers;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserLoginStatItems)) {
            return false;
        }
        UserLoginStatItems other = (UserLoginStatItems) obj;
        // Compares all eight fields with Message's null-aware equals and returns false at the
        // first difference.
        return equals(date, other.date) && equals(StatDate, other.StatDate)
                && equals(LoginUsers, other.LoginUsers)
                && equals(AndroidLoginUsers, other.AndroidLoginUsers)
                && equals(IosLoginUsers, other.IosLoginUsers)
                && equals(YYLoginUsers, other.YYLoginUsers)
                && equals(ShowLikes, other.ShowLikes)
                && equals(ShowLikeUsers, other.ShowLikeUsers);
    }

    @Override
    public int hashCode() {
        // Uses the inherited cache, where 0 means not computed. With every field null the fold
        // stays 0, so such a message recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            // Multiplies by 37 before adding each next field's hash, or 0 for null. Int overflow
            // wraps silently.
            result = date != null ? date.hashCode() : 0;
            result = result * 37 + (StatDate != null ? StatDate.hashCode() : 0);
            result = result * 37 + (LoginUsers != null ? LoginUsers.hashCode() : 0);
            result = result * 37 + (AndroidLoginUsers != null ? AndroidLoginUsers.hashCode() : 0);
            result = result * 37 + (IosLoginUsers != null ? IosLoginUsers.hashCode() : 0);
            result = result * 37 + (YYLoginUsers != null ? YYLoginUsers.hashCode() : 0);
            result = result * 37 + (ShowLikes != null ? ShowLikes.hashCode() : 0);
            result = result * 37 + (ShowLikeUsers != null ? ShowLikeUsers.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable builder with public fields matching the message. Values can be set directly or
     * through the chained setters.
     */
    public static final class Builder extends Message.Builder<UserLoginStatItems> {

        public String date;
        public String StatDate;
        public Integer LoginUsers;
        public Integer AndroidLoginUsers;
        public Integer IosLoginUsers;
        public Integer YYLoginUsers;
        public Integer ShowLikes;
        public Integer ShowLikeUsers;

        public Builder() {
        }

        /**
         * Copies an existing row into a new builder; a null message leaves all fields null.
         */
        public Builder(UserLoginStatItems message) {
            super(message);
            if (message == null) {
                return;
            }
            date = message.date;
            StatDate = message.StatDate;
            LoginUsers = message.LoginUsers;
            AndroidLoginUsers = message.AndroidLoginUsers;
            IosLoginUsers = message.IosLoginUsers;
            YYLoginUsers = message.YYLoginUsers;
            ShowLikes = message.ShowLikes;
            ShowLikeUsers = message.ShowLikeUsers;
        }

        public Builder date(String date) {
            this.date = date;
            return this;
        }

        /**
         * Setter names keep the capitalized field names, so calls read like
         * StatDate(...).LoginUsers(...). Each stores its argument, null included, and returns
         * this.
         */
        public Builder StatDate(String StatDate) {
            this.StatDate = StatDate;
            return this;
        }

        public Builder LoginUsers(Integer LoginUsers) {
            this.LoginUsers = LoginUsers;
            return this;
        }

        public Builder AndroidLoginUsers(Integer AndroidLoginUsers) {
            this.AndroidLoginUsers = AndroidLoginUsers;
            return this;
        }

        public Builder IosLoginUsers(Integer IosLoginUsers) {
            this.IosLoginUsers = IosLoginUsers;
            return this;
        }

        public Builder YYLoginUsers(Integer YYLoginUsers) {
            this.YYLoginUsers = YYLoginUsers;
            return this;
        }

        public Builder ShowLikes(Integer ShowLikes) {
            this.ShowLikes = ShowLikes;
            return this;
        }

        public Builder ShowLikeUsers(Integer ShowLikeUsers) {
            this.ShowLikeUsers = ShowLikeUsers;
            return this;
        }

        @Override
        public UserLoginStatItems build() {
            // Builds without a required-field check, so an empty builder gives a row whose fields
            // are all null.
            return new UserLoginStatItems(this);
        }
    }

}
