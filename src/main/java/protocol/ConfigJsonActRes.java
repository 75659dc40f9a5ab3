/*
 * A Wire protobuf message carrying one optional jsondata string (tag 1). It is built through its
 * Builder, and equality and hashing use that string alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonActRes extends Message {

    /**
     * The builder does not assign this constant, so a jsondata left unset stays null in the built
     * message.
     */
    public static final String DEFAULT_JSONDATA = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String jsondata;

    private ConfigJsonActRes(Builder builder) {
        this.jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonActRes)) return false;
        ConfigJsonActRes other = (ConfigJsonActRes) o;
        return equals(jsondata, other.jsondata);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The string's hash is cached in the inherited field. A null jsondata yields 0, which
        // counts as not yet computed, so it is recomputed each time.
        return result != 0 ? result : (hashCode = jsondata != null ? jsondata.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActRes> {

        public String jsondata;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActRes message) {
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
        public ConfigJsonActRes build() {
            return new ConfigJsonActRes(this);
        }
    }
}
