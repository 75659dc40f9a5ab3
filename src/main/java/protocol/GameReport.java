/*
 * Identifies a game by its package name, with an optional version and display name, as a Wire
 * protobuf message. Values go into the nested Builder and build() checks that packname is present.
 * The private constructor then copies the three fields and any unknown-field data into the
 * immutable message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameReport extends Message {

    public static final String DEFAULT_PACKNAME = "";
    public static final String DEFAULT_VERSION = "";
    public static final String DEFAULT_NAME = "";

    /**
     * The only required field: build() throws while packname is null, but an empty string passes.
     */
    @ProtoField(tag = 1, type = STRING, label = REQUIRED)
    public final String packname;

    @ProtoField(tag = 2, type = STRING)
    public final String version;

    @ProtoField(tag = 3, type = STRING)
    public final String name;

    private GameReport(Builder builder) {
        this.packname = builder.packname;
        this.version = builder.version;
        this.name = builder.name;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameReport)) return false;
        GameReport o2 = (GameReport) o;
        return equals(packname, o2.packname)
                && equals(version, o2.version)
                && equals(name, o2.name);
    }

    /**
     * Worked example: packname "a" with version and name null gives 97, then 97*37+0 = 3589, then
     * 3589*37+0 = 132793. The result is cached in the inherited hashCode field.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = packname != null ? packname.hashCode() : 0;
            result = result * 37 + (version != null ? version.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameReport> {

        public String packname;
        public String version;
        public String name;

        public Builder() {
        }

        /**
         * A null message yields an empty builder, which build() rejects until packname is set.
         */
        public Builder(GameReport message) {
            super(message);
            if (message == null) return;
            this.packname = message.packname;
            this.version = message.version;
            this.name = message.name;
        }

        public Builder packname(String packname) {
            this.packname = packname;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Each call returns a new message built from the builder's current values.
         */
        @Override
        public GameReport build() {
            checkRequiredFields();
            return new GameReport(this);
        }
    }
}
