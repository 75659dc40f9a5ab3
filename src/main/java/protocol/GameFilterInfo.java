/*
 * Immutable Wire protobuf message holding two optional strings, srcpackname and packname, built
 * through its nested Builder. Neither field is required, so build() constructs the message without
 * checks and either value may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GameFilterInfo extends Message {

    /**
     * The defaults are declared in the opposite order from the tags. The tag numbers in the
     * annotations, not the declaration order, fix the wire layout.
     */
    public static final String DEFAULT_PACKNAME = "";
    public static final String DEFAULT_SRCPACKNAME = "";

    @ProtoField(tag = 1, type = STRING)
    public final String srcpackname;

    @ProtoField(tag = 2, type = STRING)
    public final String packname;

    private GameFilterInfo(Builder builder) {
        srcpackname = builder.srcpackname;
        packname = builder.packname;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameFilterInfo)) {
            equal = false;
        } else {
            GameFilterInfo other = (GameFilterInfo)o;
            equal = equals(this.srcpackname, other.srcpackname) && equals(this.packname, other.packname);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Example: srcpackname null and packname "a" give 0*37 + 97 = 97. A message with both
        // fields null hashes to 0, which is never cached and is recomputed on each call.
        if(result == 0) {
            int srcpacknameHash = this.srcpackname != null?this.srcpackname.hashCode():0;
            result = srcpacknameHash * 37;
            int packnameHash = this.packname != null?this.packname.hashCode():0;
            result += packnameHash;
            this.hashCode = result;
        }

        return result;
    }

    public static GameFilterInfo.Builder newBuilder() {
        return new GameFilterInfo.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameFilterInfo> {

        public String srcpackname;
        public String packname;

        public Builder() {
        }

        /**
         * Copies both fields from an existing message so one can be changed before rebuilding; a
         * null message leaves an empty builder.
         */
        public Builder(GameFilterInfo message) {
            super(message);
            if(message != null) {
                this.srcpackname = message.srcpackname;
                this.packname = message.packname;
            }

        }

        public GameFilterInfo.Builder srcpackname(String srcpackname) {
            this.srcpackname = srcpackname;
            return this;
        }

        public GameFilterInfo.Builder packname(String packname) {
            this.packname = packname;
            return this;
        }

        @Override
        public GameFilterInfo build() {
            return new GameFilterInfo(this);
        }
    }
}
