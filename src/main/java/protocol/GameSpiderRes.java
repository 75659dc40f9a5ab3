/*
 * An empty Wire message with no fields, so any two instances compare equal and the hash is a fixed
 * 0 to match.
 */
package protocol;

import com.squareup.wire.Message;

public final class GameSpiderRes extends Message {

    private GameSpiderRes(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, the type check alone decides equality.
        return o instanceof GameSpiderRes;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameSpiderRes> {

        public Builder() {
        }

        public Builder(GameSpiderRes message) {
            super(message);
        }

        @Override
        public GameSpiderRes build() {
            return new GameSpiderRes(this);
        }
    }
}
