/*
 * Carries the token returned for a token request as a Wire message with one required string field.
 * build() rejects a builder whose token is null. Equality and hashing use the token only.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用户的token返回
 */
public final class UserTokenRes extends Message {

    public static final String DEFAULT_TOKEN = "";

    /**
     * 返回的token
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.STRING)
    public final String token;

    private UserTokenRes(Builder builder) {
        this.token = builder.token;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTokenRes)) return false;
        UserTokenRes other = (UserTokenRes) o;
        return equals(token, other.token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches String.hashCode of the token in the base class's field. A null token gives 0.
        return result != 0 ? result :
                (hashCode = token != null ? token.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTokenRes> {

        public String token;

        public Builder() {
        }

        public Builder(UserTokenRes message) {
            super(message);
            if (message == null) return;
            this.token = message.token;
        }

        /**
         * 返回的token
         */
        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public UserTokenRes build() {
            // Throws before construction when token is null, so every message that comes out of
            // build() holds a non-null token.
            checkRequiredFields();
            return new UserTokenRes(this);
        }
    }
}
