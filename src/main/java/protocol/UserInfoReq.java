/*
 * Asks for one user's info: a required uid, with an optional nick, UserInfo template and yyuid, as
 * tags 1 to 4 of a Wire message. The builder is filled by chained setters or public fields.
 * build() runs checkRequiredFields before the private constructor, so an unset uid stops the
 * build. Equality covers all four fields; hashCode combines them in tag order and caches the
 * result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserInfoReq extends Message {

    /**
     * Defaults for absent fields; builder fields left unset stay null in the built message rather
     * than taking these values.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_NICK = "";
    public static final Long DEFAULT_YYUID = 0L;

    /**
     * Only uid is REQUIRED; nick, template and yyuid may be null.
     */
    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long uid;

    @ProtoField(tag = 2, type = STRING)
    public final String nick;

    @ProtoField(tag = 3)
    public final UserInfo template;

    @ProtoField(tag = 4, type = UINT64)
    public final Long yyuid;

    private UserInfoReq(Builder builder) {
        uid = builder.uid;
        nick = builder.nick;
        template = builder.template;
        yyuid = builder.yyuid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoReq)) return false;
        UserInfoReq other = (UserInfoReq) o;
        return equals(uid, other.uid)
                && equals(nick, other.nick)
                && equals(template, other.template)
                && equals(yyuid, other.yyuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Tag order with multiplier 37 and 0 for null. For uid 5 with the rest null: 5, 185, 6845,
        // then 253265. A uid of 0 with everything else null hashes to 0, which is never cached and
        // is recomputed on each call.
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (nick != null ? nick.hashCode() : 0);
            result = result * 37 + (template != null ? template.hashCode() : 0);
            result = result * 37 + (yyuid != null ? yyuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoReq> {

        public Long uid;
        public String nick;
        public UserInfo template;
        public Long yyuid;

        public Builder() {
        }

        public Builder(UserInfoReq message) {
            super(message);
            // With a null message, every builder field stays null after super.
            if (message == null) return;
            this.uid = message.uid;
            this.nick = message.nick;
            this.template = message.template;
            this.yyuid = message.yyuid;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder nick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder template(UserInfo template) {
            this.template = template;
            return this;
        }

        public Builder yyuid(Long yyuid) {
            this.yyuid = yyuid;
            return this;
        }

        @Override
        public UserInfoReq build() {
            // Throws here if uid was never set, before any message is made.
            checkRequiredFields();
            return new UserInfoReq(this);
        }
    }
}
