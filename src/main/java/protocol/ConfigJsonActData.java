/*
 * An immutable Wire protobuf message with two optional strings, name (tag 1) and jsondata (tag 2).
 * Callers set fields through the Builder's chained setters and call build, which hands the builder
 * to the private constructor to copy both fields. The Builder(message) constructor copies a
 * message's fields back into a builder, so a message is changed by copying it into a builder,
 * changing the builder and building again. Equality and hashing use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonActData extends Message {

    /**
     * Neither constant is assigned by the builder or the constructor, so a field left unset stays
     * null in the built message.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_JSONDATA = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String jsondata;

    private ConfigJsonActData(Builder builder) {
        this.name = builder.name;
        this.jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonActData)) return false;
        ConfigJsonActData other = (ConfigJsonActData) o;
        // The base class's two-argument equals is used here so that a null field compares equal to
        // a null field.
        return equals(name, other.name) && equals(jsondata, other.jsondata);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
        // example, name "a" and a null jsondata give 97 * 37 + 0 = 3589, which is then stored. A
        // message whose hash comes out as 0, such as one with both fields null, is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (jsondata != null ? jsondata.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActData> {

        public String name;
        public String jsondata;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActData message) {
            super(message);
            // A null source leaves both builder fields null.
            if (message == null) return;
            this.name = message.name;
            this.jsondata = message.jsondata;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder jsondata(String jsondata) {
            this.jsondata = jsondata;
            return this;
        }

        @Override
        public ConfigJsonActData build() {
            return new ConfigJsonActData(this);
        }
    }
}
