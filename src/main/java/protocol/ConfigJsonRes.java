/*
 * A Wire protobuf message with one optional jsondata string (tag 1). It is made through its
 * Builder, and equality and hashing use that single field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonRes extends Message {

    /**
     * This constant is never assigned by the builder, so an unset jsondata stays null in the
     * message.
     */
    public static final String DEFAULT_JSONDATA = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String jsondata;

    private ConfigJsonRes(Builder builder) {
        this.jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonRes)) return false;
        ConfigJsonRes other = (ConfigJsonRes) o;
        return equals(jsondata, other.jsondata);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A non-zero cached hash is returned directly. A null jsondata produces 0, which is
        // treated as not yet computed and recomputed on each call.
        return result != 0 ? result : (hashCode = jsondata != null ? jsondata.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonRes> {

        public String jsondata;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonRes message) {
            super(message);
            // Copying from a null message leaves jsondata null in the builder.
            if (message == null) return;
            this.jsondata = message.jsondata;
        }

        public Builder jsondata(String jsondata) {
            this.jsondata = jsondata;
            return this;
        }

        @Override
        public ConfigJsonRes build() {
            return new ConfigJsonRes(this);
        }
    }
}
