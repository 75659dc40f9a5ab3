/*
 * Immutable Wire protobuf request with a required gameId and optional index and fetchs numbers.
 * Values are set on the nested Builder; build() first checks the required field, and the private
 * constructor then copies all three and attaches the builder's unknown fields. The message
 * compares field by field and caches its hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameGiftListReq extends Message {

    public static final Integer DEFAULT_GAMEID = 0;
    public static final Integer DEFAULT_INDEX = 0;
    /**
     * The DEFAULT_ constants hold protobuf defaults for readers to substitute; unset fields
     * themselves stay null.
     */
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer gameId;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer fetchs;

    private GameGiftListReq(Builder builder) {
        gameId = builder.gameId;
        index = builder.index;
        fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameGiftListReq)) {
            equal = false;
        } else {
            GameGiftListReq other = (GameGiftListReq)o;
            equal = equals(this.gameId, other.gameId) && equals(this.index, other.index) && equals(this.fetchs, other.fetchs);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Example: gameId 3, index 2 and fetchs 20 give 3*37+2 = 113, then 113*37+20 = 4201. Nulls
        // contribute 0, so gameId 3 alone gives 3*37*37 = 4107.
        if(result == 0) {
            int gameIdHash = this.gameId != null?this.gameId.hashCode():0;
            result = gameIdHash * 37;
            int shifted = this.index != null?this.index.hashCode():0;
            result += shifted;
            shifted = result * 37;
            int fetchsHash = this.fetchs != null?this.fetchs.hashCode():0;
            result = shifted + fetchsHash;
            this.hashCode = result;
        }

        return result;
    }

    public static GameGiftListReq.Builder newBuilder() {
        return new GameGiftListReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameGiftListReq> {

        public Integer gameId;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * Copying all three fields lets a caller change one, such as index, and build another
         * request with the same gameId.
         */
        public Builder(GameGiftListReq message) {
            super(message);
            if(message != null) {
                this.gameId = message.gameId;
                this.index = message.index;
                this.fetchs = message.fetchs;
            }

        }

        public GameGiftListReq.Builder gameId(Integer gameId) {
            this.gameId = gameId;
            return this;
        }

        public GameGiftListReq.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public GameGiftListReq.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GameGiftListReq build() {
            // Throws when gameId is null; index and fetchs are optional and may stay null.
            this.checkRequiredFields();
            return new GameGiftListReq(this);
        }
    }
}
