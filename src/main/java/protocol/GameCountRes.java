/*
 * Response message pairing a REQUIRED GameLibType at tag 1 with an optional unsigned 32-bit count
 * at tag 2. It is built through its Builder, whose build() enforces only the enum field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameCountRes extends Message {

    public static final GameLibType DEFAULT_GAMELIBTYPE = GameLibType.GameLibOur;
    /**
     * The constructor does not fill in DEFAULT_COUNT, so an unset count stays null in the built
     * message.
     */
    public static final Integer DEFAULT_COUNT = 0;

    @ProtoField(tag = 1, type = Datatype.ENUM, label = Label.REQUIRED)
    public final GameLibType gamelibtype;

    /**
     * The field is declared UINT32 but held in a signed Integer, so encoded values above
     * Integer.MAX_VALUE appear as negative numbers.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer count;

    private GameCountRes(Builder builder) {
        this.gamelibtype = builder.gamelibtype;
        this.count = builder.count;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameCountRes)) return false;
        GameCountRes other = (GameCountRes) o;
        return equals(gamelibtype, other.gamelibtype)
                && equals(count, other.count);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the enum's identity-based hashCode, then folds in count with
            // the multiplier 37. A null count adds 0.
            result = gamelibtype != null ? gamelibtype.hashCode() : 0;
            result = result * 37 + (count != null ? count.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameCountRes> {

        public GameLibType gamelibtype;
        public Integer count;

        public Builder() {
        }

        public Builder(GameCountRes message) {
            super(message);
            if (message == null) return;
            this.gamelibtype = message.gamelibtype;
            this.count = message.count;
        }

        public Builder gamelibtype(GameLibType gamelibtype) {
            this.gamelibtype = gamelibtype;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public GameCountRes build() {
            // This fails when gamelibtype is unset; count may be left out.
            checkRequiredFields();
            return new GameCountRes(this);
        }
    }
}
