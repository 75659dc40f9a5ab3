/*
 * Immutable Wire protobuf response with the same four fields and tags 1 to 4 as
 * GameFilterSearchReq, plus a repeated list of GameFilterInfo entries under tag 5. Values are
 * collected on the nested Builder, and build() constructs directly because no field is REQUIRED,
 * so the scalars may be null. The list passes through immutableCopyOf on construction and through
 * copyOf when a builder is made from a message. Equality checks all five fields, and the hash is
 * cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GameFilterSearchRes extends Message {


    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * These two finals are left blank here and are assigned in the static block below. Java
     * requires that block to assign each of them exactly once.
     */
    public static final GameFilterType DEFAULT_FILTERBY;
    public static final List<GameFilterInfo> DEFAULT_GAMEFILTERS;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String keyword;

    @ProtoField(tag = 4, type = ENUM)
    public final GameFilterType filterby;

    @ProtoField(tag = 5, label = REPEATED)
    public final List<GameFilterInfo> gameFilters;

    private GameFilterSearchRes(Builder builder) {
        index = builder.index;
        fetchs = builder.fetchs;
        keyword = builder.keyword;
        filterby = builder.filterby;
        gameFilters = immutableCopyOf(builder.gameFilters);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameFilterSearchRes)) {
            equal = false;
        } else {
            GameFilterSearchRes other = (GameFilterSearchRes)o;
            equal = equals(this.index, other.index) && equals(this.fetchs, other.fetchs) && equals(this.keyword, other.keyword) && equals(this.filterby, other.filterby) && equals(this.gameFilters, other.gameFilters);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A null list contributes 1 where a null scalar contributes 0.
        if(result == 0) {
            int indexHash = this.index != null?this.index.hashCode():0;
            result = indexHash * 37;
            int shifted = this.fetchs != null?this.fetchs.hashCode():0;
            result += shifted;
            shifted = result * 37;
            int keywordHash = this.keyword != null?this.keyword.hashCode():0;
            result = shifted + keywordHash;
            shifted = result * 37;
            int filterbyHash = this.filterby != null?this.filterby.hashCode():0;
            // Unlike the earlier steps, the sum with filterbyHash is multiplied by 37 here, and
            // the list hash is then added unscaled. Example: index 1, the other scalars null and
            // an empty list give 1*37 = 37, then 37*37 = 1369, then 1369*37 = 50653, then 50653*37
            // = 1874161, plus 1 = 1874162.
            result = (shifted + filterbyHash) * 37;
            result += this.gameFilters != null?this.gameFilters.hashCode():1;
            this.hashCode = result;
        }

        return result;
    }

    public static GameFilterSearchRes.Builder newBuilder() {
        return new GameFilterSearchRes.Builder();
    }

    static {
        DEFAULT_FILTERBY = GameFilterType.GameFilterAll;
        DEFAULT_GAMEFILTERS = Collections.emptyList();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameFilterSearchRes> {

        public Integer index;
        public Integer fetchs;
        public String keyword;
        public GameFilterType filterby;
        public List<GameFilterInfo> gameFilters;

        public Builder() {
        }

        public Builder(GameFilterSearchRes message) {
            super(message);
            if(message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.keyword = message.keyword;
                this.filterby = message.filterby;
                // The builder gets its list through copyOf rather than holding the message's field
                // directly.
                this.gameFilters = GameFilterSearchRes.copyOf(message.gameFilters);
            }

        }

        public GameFilterSearchRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public GameFilterSearchRes.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public GameFilterSearchRes.Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public GameFilterSearchRes.Builder filterby(GameFilterType filterby) {
            this.filterby = filterby;
            return this;
        }

        public GameFilterSearchRes.Builder gameFilters(List<GameFilterInfo> gameFilters) {
            // checkForNulls rejects a list containing a null element.
            this.gameFilters = checkForNulls(gameFilters);
            return this;
        }

        @Override
        public GameFilterSearchRes build() {
            return new GameFilterSearchRes(this);
        }
    }
}
