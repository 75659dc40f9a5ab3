/*
 * A Wire protobuf message with one optional name string (tag 1). It is made through its Builder,
 * and equality and hashing use only that field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonActListReq extends Message {

    /**
     * The builder does not apply this default, so a message built without calling name(...) holds
     * null, not this constant.
     */
    public static final String DEFAULT_NAME = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String name;

    private ConfigJsonActListReq(Builder builder) {
        this.name = builder.name;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonActListReq)) return false;
        ConfigJsonActListReq other = (ConfigJsonActListReq) o;
        return equals(name, other.name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A non-zero cached value is returned as it is. Otherwise the name's hash is stored, or 0
        // for a null name, and a stored 0 leads to recomputing on each call.
        return result != 0 ? result : (hashCode = name != null ? name.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActListReq> {

        public String name;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActListReq message) {
            super(message);
            // Copying from a null message gives a builder whose name is null.
            if (message == null) return;
            this.name = message.name;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ConfigJsonActListReq build() {
            return new ConfigJsonActListReq(this);
        }
    }
}
