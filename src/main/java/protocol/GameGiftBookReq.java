/*
 * Immutable Wire protobuf request with a single required gameId, built through the nested Builder,
 * whose build() checks that gameId is set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameGiftBookReq extends Message {

    public static final Integer DEFAULT_GAMEID = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer gameId;

    private GameGiftBookReq(Builder builder) {
        gameId = builder.gameId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameGiftBookReq)) {
            equal = false;
        } else {
            GameGiftBookReq other = (GameGiftBookReq)o;
            equal = equals(this.gameId, other.gameId);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // An Integer hashes to its own value, so gameId 42 gives 42. A gameId of 0 or null gives
        // 0, which is never cached and is recomputed on each call.
        if(result == 0) {
            int gameIdHash = this.gameId != null?this.gameId.hashCode():0;
            result = gameIdHash;
            this.hashCode = gameIdHash;
        }

        return result;
    }

    public static GameGiftBookReq.Builder newBuilder() {
        return new GameGiftBookReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameGiftBookReq> {

        public Integer gameId;

        public Builder() {
        }

        /**
         * Copies gameId from an existing request so it can be changed and rebuilt; a null message
         * leaves the field unset.
         */
        public Builder(GameGiftBookReq message) {
            super(message);
            if(message != null) {
                this.gameId = message.gameId;
            }

        }

        public GameGiftBookReq.Builder gameId(Integer gameId) {
            this.gameId = gameId;
            return this;
        }

        @Override
        public GameGiftBookReq build() {
            // checkRequiredFields throws when gameId is null, so a request without it cannot be
            // built. The check must run before the constructor call.
            this.checkRequiredFields();
            return new GameGiftBookReq(this);
        }
    }
}
