/*
 * Defines a message with no fields, so every instance has the same content. Only the Builder and
 * the Message base take part in building it.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserDiamondPayMethodReq extends Message {

    private UserDiamondPayMethodReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondPayMethodReq)) return false;
        // Any two instances are equal because there are no fields to compare. hashCode returns the
        // constant 0 to stay consistent with that.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondPayMethodReq> {

        public Builder() {
        }

        /**
         * Unlike the other builders, there are no fields to copy, so this constructor needs no
         * null check of its own and only calls the base.
         */
        public Builder(UserDiamondPayMethodReq message) {
            super(message);
        }

        @Override
        public UserDiamondPayMethodReq build() {
            return new UserDiamondPayMethodReq(this);
        }
    }
}
