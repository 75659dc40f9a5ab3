/*
 * An immutable response holding a uid, a repeated GameInfo list, a required Result and a name.
 * Values go from the Builder's setters into build(), which runs checkRequiredFields first so that
 * a missing result stops construction. The private constructor then stores an immutable copy of
 * the games list. The Builder's copy constructor turns an existing response back into editable
 * form, so one response can be derived from another. equals and hashCode cover all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserGameListRes extends Message {

    public static final Long DEFAULT_UID = 0L;
    /**
     * This is a shared empty list, but the constructor does not put it in place of an unset games
     * value.
     */
    public static final List<GameInfo> DEFAULT_GAMES = Collections.emptyList();
    public static final String DEFAULT_NAME = "";

    /**
     * 玩家的uid
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;

    /**
     * 允许用户游玩的游戏列表
     */
    @ProtoField(label = Label.REPEATED, tag = 2)
    public final List<GameInfo> games;

    /**
     * 结果
     */
    @ProtoField(label = Label.REQUIRED, tag = 3)
    public final Result result;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String name;

    private UserGameListRes(Builder builder) {
        uid = builder.uid;
        // Storing the result of immutableCopyOf, instead of builder.games itself, keeps the
        // message from holding the same mutable list the builder uses.
        games = immutableCopyOf(builder.games);
        result = builder.result;
        name = builder.name;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGameListRes)) return false;
        UserGameListRes other = (UserGameListRes) o;
        return equals(uid, other.uid)
                && equals(games, other.games)
                && equals(result, other.result)
                && equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // The local is named result1 because result is a field of this class, and the line that
        // hashes that field needs to read it unshadowed.
        int result1 = hashCode;
        if (result1 == 0) {
            result1 = uid != null ? uid.hashCode() : 0;
            // A null list adds 1 while null scalars add 0. With every field null, the steps give
            // 0, 1, 37 and then 1369.
            result1 = result1 * 37 + (games != null ? games.hashCode() : 1);
            result1 = result1 * 37 + (result != null ? result.hashCode() : 0);
            result1 = result1 * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result1;
        }
        return result1;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGameListRes> {

        public Long uid;
        public List<GameInfo> games;
        public Result result;
        public String name;

        public Builder() {
            super();
        }

        public Builder(UserGameListRes message) {
            super(message);
            if (message == null) return;
            uid = message.uid;
            // copyOf gives the builder its own list, so editing it does not touch the source
            // message's games.
            games = copyOf(message.games);
            result = message.result;
            name = message.name;
        }

        /**
         * 玩家的uid
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 允许用户游玩的游戏列表
         */
        public Builder games(List<GameInfo> games) {
            // checkForNulls rejects a list that contains null elements at the moment it is set, so
            // the builder only ever holds lists without null entries.
            this.games = checkForNulls(games);
            return this;
        }

        /**
         * 结果
         */
        public Builder result(Result result) {
            this.result = result;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public UserGameListRes build() {
            // This throws while result, the only REQUIRED field, is still null, so no response can
            // be built without a result.
            checkRequiredFields();
            return new UserGameListRes(this);
        }
    }
}
