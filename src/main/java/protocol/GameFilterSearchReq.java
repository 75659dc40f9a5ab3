/*
 * Immutable Wire protobuf request with four optional fields: index and fetchs numbers, a keyword
 * string, and a GameFilterType filterby. A caller sets them on the nested Builder and calls
 * build(). build() does no required-field check, so any field may come out null. Equality compares
 * all four fields with the base class's null-safe helper, and the hash is computed once and then
 * cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class GameFilterSearchReq extends Message {

    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * The default filter is GameFilterAll, whose number in GameFilterType is 0.
     */
    public static final GameFilterType DEFAULT_FILTERBY = GameFilterType.GameFilterAll;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 3, type = STRING)
    public final String keyword;

    /**
     * The field is stored as the enum constant; Wire writes the number from its getValue() on the
     * wire.
     */
    @ProtoField(tag = 4, type = ENUM)
    public final GameFilterType filterby;

    private GameFilterSearchReq(Builder builder) {
        index = builder.index;
        fetchs = builder.fetchs;
        keyword = builder.keyword;
        filterby = builder.filterby;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameFilterSearchReq)) {
            equal = false;
        } else {
            GameFilterSearchReq other = (GameFilterSearchReq)o;
            equal = equals(this.index, other.index) && equals(this.fetchs, other.fetchs) && equals(this.keyword, other.keyword) && equals(this.filterby, other.filterby);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // Fields fold in the order index, fetchs, keyword, filterby, with a multiplication by 37
        // between steps. Example: index 1, fetchs 2, and keyword and filterby null give 1*37+2 =
        // 39, then 39*37 = 1443, then 1443*37 = 53391.
        if(result == 0) {
            int indexHash = this.index != null?this.index.hashCode():0;
            result = indexHash * 37;
            int shifted = this.fetchs != null?this.fetchs.hashCode():0;
            result += shifted;
            shifted = result * 37;
            int keywordHash = this.keyword != null?this.keyword.hashCode():0;
            result = shifted + keywordHash;
            shifted = result * 37;
            // Enum hashCode is the identity hash, so when filterby is set the cached value differs
            // between JVM runs and only holds within one process.
            int filterbyHash = this.filterby != null?this.filterby.hashCode():0;
            result = shifted + filterbyHash;
            this.hashCode = result;
        }

        return result;
    }

    public static GameFilterSearchReq.Builder newBuilder() {
        return new GameFilterSearchReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameFilterSearchReq> {

        public Integer index;
        public Integer fetchs;
        public String keyword;
        public GameFilterType filterby;

        public Builder() {
        }

        /**
         * Starting from an existing request copies all four fields, so a caller can change one of
         * them, such as index, and reuse the rest before build().
         */
        public Builder(GameFilterSearchReq message) {
            super(message);
            if(message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                this.keyword = message.keyword;
                this.filterby = message.filterby;
            }

        }

        public GameFilterSearchReq.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public GameFilterSearchReq.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public GameFilterSearchReq.Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public GameFilterSearchReq.Builder filterby(GameFilterType filterby) {
            this.filterby = filterby;
            return this;
        }

        @Override
        public GameFilterSearchReq build() {
            return new GameFilterSearchReq(this);
        }
    }
}
