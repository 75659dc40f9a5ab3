/*
 * Request message carrying one REQUIRED enum field, gamelibtype of type GameLibType, at tag 1. The
 * value is set on the Builder and checked by build() before the private constructor stores it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameCountReq extends Message {

    /**
     * The constructor does not apply this default. An unset gamelibtype makes build() fail
     * instead.
     */
    public static final GameLibType DEFAULT_GAMELIBTYPE = GameLibType.GameLibOur;

    @ProtoField(tag = 1, type = Datatype.ENUM, label = Label.REQUIRED)
    public final GameLibType gamelibtype;

    private GameCountReq(Builder builder) {
        this.gamelibtype = builder.gamelibtype;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameCountReq)) return false;
        GameCountReq other = (GameCountReq) o;
        return equals(gamelibtype, other.gamelibtype);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Enum hashCode is identity-based, so this cached hash can differ between JVM runs
            // even for equal messages. Rely on it only within one process.
            result = gamelibtype != null ? gamelibtype.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameCountReq> {

        public GameLibType gamelibtype;

        public Builder() {
        }

        public Builder(GameCountReq message) {
            super(message);
            if (message == null) return;
            this.gamelibtype = message.gamelibtype;
        }

        public Builder gamelibtype(GameLibType gamelibtype) {
            this.gamelibtype = gamelibtype;
            return this;
        }

        @Override
        public GameCountReq build() {
            checkRequiredFields();
            return new GameCountReq(this);
        }
    }
}
