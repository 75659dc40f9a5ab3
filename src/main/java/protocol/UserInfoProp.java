/*
 * Groups three optional strings, hometown, interest and games, with an optional UserStamp under
 * tags 10 to 13 of a Wire message. Each setter stores its value and returns the builder for
 * chaining. build() makes no required-field check, because no field is REQUIRED. Equality compares
 * all four fields, and hashCode folds them in order, caching the total.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserInfoProp extends Message {

    /**
     * Empty-string defaults for the three string fields; the fields themselves stay null in the
     * built message when never set.
     */
    public static final String DEFAULT_HOMETOWN = "";
    public static final String DEFAULT_INTEREST = "";
    public static final String DEFAULT_GAMES = "";

    /**
     * Tags start at 10; no field in this message uses numbers 1 to 9.
     */
    @ProtoField(tag = 10, type = STRING)
    public final String hometown;

    @ProtoField(tag = 11, type = STRING)
    public final String interest;

    @ProtoField(tag = 12, type = STRING)
    public final String games;

    @ProtoField(tag = 13)
    public final UserStamp stamp;

    private UserInfoProp(Builder builder) {
        hometown = builder.hometown;
        interest = builder.interest;
        games = builder.games;
        stamp = builder.stamp;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoProp)) return false;
        UserInfoProp other = (UserInfoProp) o;
        return equals(hometown, other.hometown)
                && equals(interest, other.interest)
                && equals(games, other.games)
                && equals(stamp, other.stamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Folds the fields in declaration order with multiplier 37 and 0 for null. With hometown
        // "a" alone: 97, then 97*37 = 3589, then 132793, then 4913341. If all fields are null the
        // result is 0, which is never cached, so it is recomputed on each call.
        if (result == 0) {
            result = hometown != null ? hometown.hashCode() : 0;
            result = result * 37 + (interest != null ? interest.hashCode() : 0);
            result = result * 37 + (games != null ? games.hashCode() : 0);
            result = result * 37 + (stamp != null ? stamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoProp> {

        public String hometown;
        public String interest;
        public String games;
        public UserStamp stamp;

        public Builder() {
        }

        public Builder(UserInfoProp message) {
            super(message);
            // A null message leaves all four builder fields unset after super runs.
            if (message == null) return;
            this.hometown = message.hometown;
            this.interest = message.interest;
            this.games = message.games;
            this.stamp = message.stamp;
        }

        public Builder hometown(String hometown) {
            this.hometown = hometown;
            return this;
        }

        public Builder interest(String interest) {
            this.interest = interest;
            return this;
        }

        public Builder games(String games) {
            this.games = games;
            return this;
        }

        public Builder stamp(UserStamp stamp) {
            this.stamp = stamp;
            return this;
        }

        @Override
        public UserInfoProp build() {
            return new UserInfoProp(this);
        }
    }
}
