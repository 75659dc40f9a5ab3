/*
 * A Wire message that declares no fields, so any two AdModifyReq objects are equal and every one
 * hashes to 0; since the constructor is private, Builder.build() is the only way to create one.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 更新广告
 */
public final class AdModifyReq extends Message {

    private AdModifyReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdModifyReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<AdModifyReq> {

        public Builder() {
        }

        public Builder(AdModifyReq message) {
            super(message);
        }

        @Override
        public AdModifyReq build() {
            return new AdModifyReq(this);
        }
    }
}
