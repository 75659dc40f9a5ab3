/*
 * The response counterpart with the same shape as GameModifyReq: a required library type and a
 * list of GameInfo records, assembled through the nested Builder whose build() insists on the
 * type. The builder's list goes through immutableCopyOf, so later edits to the builder do not
 * reach the message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameModifyRes extends Message {

    public static final GameLibType DEFAULT_GAMELIBTYPE = GameLibType.GameLibOur;
    public static final List<GameInfo> DEFAULT_GAMES = Collections.emptyList();

    /**
     * Required: build() throws while gamelibtype is null.
     */
    @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
    public final GameLibType gamelibtype;

    @ProtoField(tag = 2, label = REPEATED)
    public final List<GameInfo> games;

    private GameModifyRes(Builder builder) {
        this.gamelibtype = builder.gamelibtype;
        this.games = immutableCopyOf(builder.games);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameModifyRes)) return false;
        GameModifyRes o2 = (GameModifyRes) o;
        return equals(gamelibtype, o2.gamelibtype)
                && equals(games, o2.games);
    }

    /**
     * Combines the enum's identity-based hash with the list's element-wise hash, as typeHash*37 +
     * games.hashCode(). Because the enum part changes between runs, the value suits in-memory maps
     * only.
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

    public static final class Builder extends Message.Builder<GameModifyRes> {

        public GameLibType gamelibtype;
        public List<GameInfo> games;

        public Builder() {
        }

        /**
         * Starts from an existing response. copyOf gives the builder its own list, so adding to it
         * does not touch the source message.
         */
        public Builder(GameModifyRes message) {
            super(message);
            if (message == null) return;
            this.gamelibtype = message.gamelibtype;
            this.games = copyOf(message.games);
        }

        public Builder gamelibtype(GameLibType gamelibtype) {
            this.gamelibtype = gamelibtype;
            return this;
        }

        public Builder games(List<GameInfo> games) {
            this.games = checkForNulls(games);
            return this;
        }

        @Override
        public GameModifyRes build() {
            checkRequiredFields();
            return new GameModifyRes(this);
        }
    }
}
