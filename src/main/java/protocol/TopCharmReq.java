/*
 * Wire protobuf request for the charm ranking that carries no fields. Because nothing
 * distinguishes one instance from another, equals returns true for any other TopCharmReq and
 * hashCode is always 0.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 排名榜请求
 */
public final class TopCharmReq extends Message {

    /**
     * With no fields to copy, the constructor only registers the builder with the base class.
     */
    private TopCharmReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopCharmReq)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<TopCharmReq> {

        public Builder() {
        }

        public Builder(TopCharmReq message) {
            super(message);
        }

        @Override
        public TopCharmReq build() {
            return new TopCharmReq(this);
        }
    }
}
