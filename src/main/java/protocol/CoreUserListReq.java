/*
 * Request with no fields; its Builder only creates instances and passes itself to the Wire base
 * through setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 获取核心用户
 */
public final class CoreUserListReq extends Message {


    private CoreUserListReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Having no fields, all instances are equal, which keeps the constant hash 0 below
        // consistent with equals.
        return other instanceof CoreUserListReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CoreUserListReq> {


        public Builder() {
        }

        public Builder(CoreUserListReq message) {
            super(message);
        }


        @Override
        public CoreUserListReq build() {
            return new CoreUserListReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
