/*
 * Wire protobuf request that names a single system configuration item by its key string. The
 * nested Builder collects the key, and build() passes the builder to the private constructor. That
 * constructor copies the key and registers the builder with the base class. equals and the cached
 * hashCode cover only key.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 系统配置请求
 */
public final class SysConfReq extends Message {

    /**
     * An unset key stays null on the message, and this constant is the fallback readers use.
     */
    public static final String DEFAULT_KEY = "";

    /**
     * 要获取的配置项
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    /**
     * 要获取的配置项
     */
    public final String key;

    private SysConfReq(Builder builder) {
        key = builder.key;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysConfReq)) return false;
        return equals(key, ((SysConfReq) o).key);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is String.hashCode of key, or 0 when key is null. A result of 0 is recomputed
        // on each call, because 0 marks a hash that is not yet cached.
        return result != 0 ? result : (hashCode = key != null ? key.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<SysConfReq> {

        public String key;

        public Builder() {
        }

        public Builder(SysConfReq message) {
            super(message);
            if (message == null) return;
            this.key = message.key;
        }

        /**
         * 要获取的配置项
         */
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public SysConfReq build() {
            return new SysConfReq(this);
        }
    }
}
