/*
 * A Wire message with no fields: equals checks only the type and hashCode is always 0, so the
 * object holds no data beyond its type. Because the constructor is private, instances come only
 * from Builder.build().
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ForceLogoutPush extends Message {

    private ForceLogoutPush(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ForceLogoutPush;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ForceLogoutPush> {

        public Builder() {
        }

        public Builder(ForceLogoutPush message) {
            super(message);
        }

        @Override
        public ForceLogoutPush build() {
            return new ForceLogoutPush(this);
        }
    }
}
