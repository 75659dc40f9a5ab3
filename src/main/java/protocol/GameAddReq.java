/*
 * Request message wrapping a single GameInfo at tag 1, marked REQUIRED. Callers fill a Builder and
 * call build(), which checks that game was set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameAddReq extends Message {

    @ProtoField(tag = 1, label = Label.REQUIRED)
    public final GameInfo game;

    private GameAddReq(Builder builder) {
        this.game = builder.game;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameAddReq)) return false;
        GameAddReq other = (GameAddReq) o;
        return equals(game, other.game);
    }

    @Override
    public int hashCode() {
        // With only one field, the cached hash is just game's hashCode, or 0 when game is null. A
        // 0 result is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = game != null ? game.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameAddReq> {

        public GameInfo game;

        public Builder() {
        }

        public Builder(GameAddReq message) {
            super(message);
            if (message == null) return;
            this.game = message.game;
        }

        public Builder game(GameInfo game) {
            this.game = game;
            return this;
        }

        @Override
        public GameAddReq build() {
            // Building without calling game(...) fails here instead of producing a request with a
            // null game.
            checkRequiredFields();
            return new GameAddReq(this);
        }
    }
}
