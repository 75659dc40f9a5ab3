/*
 * Response message holding a GameInfo at tag 1. Unlike GameAddReq, the field has no REQUIRED
 * label.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameAddRes extends Message {

    /**
     * This may be null in a built message, so code reading game must handle its absence.
     */
    @ProtoField(tag = 1)
    public final GameInfo game;

    private GameAddRes(Builder builder) {
        this.game = builder.game;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameAddRes)) return false;
        GameAddRes other = (GameAddRes) o;
        return equals(game, other.game);
    }

    @Override
    public int hashCode() {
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

    public final static class Builder extends Message.Builder<GameAddRes> {

        public GameInfo game;

        public Builder() {
        }

        public Builder(GameAddRes message) {
            super(message);
            if (message == null) return;
            this.game = message.game;
        }

        public Builder game(GameInfo game) {
            this.game = game;
            return this;
        }

        /**
         * build() skips checkRequiredFields because nothing is required, so an empty builder
         * yields a response whose game is null.
         */
        @Override
        public GameAddRes build() {
            return new GameAddRes(this);
        }
    }
}
