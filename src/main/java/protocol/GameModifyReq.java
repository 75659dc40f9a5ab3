/*
 * Carries a library type and a list of GameInfo records as a Wire protobuf message built through
 * its nested Builder. build() requires the type. The constructor stores the list through
 * immutableCopyOf, so the message does not share the builder's list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameModifyReq extends Message {

    /**
     * The constructor never applies this default, so an unset gamelibtype stays null in the
     * message rather than becoming GameLibOur.
     */
    public static final GameLibType DEFAULT_GAMELIBTYPE = GameLibType.GameLibOur;
    public static final List<GameInfo> DEFAULT_GAMES = Collections.emptyList();

    @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
    public final GameLibType gamelibtype;

    /**
     * A repeated field with no type attribute: each element is encoded as a nested GameInfo
     * message under tag 2.
     */
    @ProtoField(tag = 2, label = REPEATED)
    public final List<GameInfo> games;

    private GameModifyReq(Builder builder) {
        this.gamelibtype = builder.gamelibtype;
        this.games = immutableCopyOf(builder.games);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameModifyReq)) return false;
        GameModifyReq o2 = (GameModifyReq) o;
        return equals(gamelibtype, o2.gamelibtype)
                && equals(games, o2.games);
    }

    /**
     * An enum's hashCode is identity-based, so this hash differs between JVM runs and must not be
     * stored. A null list would add 1 rather than 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gamelibtype != null ? gamelibtype.hashCode() : 0;
            result = result * 37 + (games != null ? games.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameModifyReq> {

        public GameLibType gamelibtype;
        public List<GameInfo> games;

        public Builder() {
        }

        public Builder(GameModifyReq message) {
            super(message);
            if (message == null) return;
            this.gamelibtype = message.gamelibtype;
            this.games = copyOf(message.games);
        }

        public Builder gamelibtype(GameLibType gamelibtype) {
            this.gamelibtype = gamelibtype;
            return this;
        }

        /**
         * checkForNulls rejects a list containing a null element when it is set, before build() is
         * ever called.
         */
        public Builder games(List<GameInfo> games) {
            this.games = checkForNulls(games);
            return this;
        }

        @Override
        public GameModifyReq build() {
            checkRequiredFields();
            return new GameModifyReq(this);
        }
    }
}
