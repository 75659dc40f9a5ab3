/*
 * Empty web login response with no declared fields. Every instance equals every other, and all
 * hash to 0, which keeps equals and hashCode consistent; any unknown fields passed through
 * setBuilder are ignored by both.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserWebLoginRes extends Message {

    private UserWebLoginRes(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UserWebLoginRes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserWebLoginRes> {

        public Builder() {
        }

        public Builder(UserWebLoginRes message) {
            super(message);
        }

        @Override
        public UserWebLoginRes build() {
            return new UserWebLoginRes(this);
        }
    }
}
