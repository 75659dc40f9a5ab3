/*
 * An empty Wire message with no fields: every AdEntity equals every other and hashes to 0, which
 * keeps equals and hashCode consistent, and the private constructor leaves Builder.build() as the
 * only way to create one.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdEntity extends Message {

    private AdEntity(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdEntity;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<AdEntity> {

        public Builder() {
        }

        public Builder(AdEntity message) {
            super(message);
        }

        @Override
        public AdEntity build() {
            return new AdEntity(this);
        }
    }
}
