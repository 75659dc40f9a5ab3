/*
 * A Wire protobuf message with two required strings, name (tag 1) and jsondata (tag 2). It is
 * filled through the Builder, whose build runs the base class's required-field check before it
 * constructs the message. Both setters must therefore receive non-null values, or build fails.
 * Equality and hashing use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonActModifyReq extends Message {

    /**
     * These defaults are not applied to unset fields; an unset field stays null, and build then
     * rejects it.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_JSONDATA = "";

    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String name;

    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String jsondata;

    private ConfigJsonActModifyReq(Builder builder) {
        this.name = builder.name;
        this.jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonActModifyReq)) return false;
        ConfigJsonActModifyReq other = (ConfigJsonActModifyReq) o;
        return equals(name, other.name) && equals(jsondata, other.jsondata);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            // Example: name "a" and jsondata "b" give 97 * 37 + 98 = 3687. The result is cached in
            // the inherited field, where 0 means not yet computed.
            result = result * 37 + (jsondata != null ? jsondata.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActModifyReq> {

        public String name;
        public String jsondata;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActModifyReq message) {
            super(message);
            // A builder copied from a null message starts with both required fields unset, so
            // build fails until both setters have run.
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
        public ConfigJsonActModifyReq build() {
            // This check must come first, because the private constructor copies the fields
            // without checking them.
            checkRequiredFields();
            return new ConfigJsonActModifyReq(this);
        }
    }
}
