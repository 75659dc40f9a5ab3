/*
 * Response message for a page of presents: it echoes the game id, index and fetch count, and adds
 * a total and a repeated PresentInfo list. The Builder gathers the values, checking the list for
 * null elements when it is set, and build() copies them into final fields with the list made
 * immutable. No field is required, so build() never rejects a builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetPresentsByGameIdRes extends Message {

    /**
     * These defaults are not written into the message; a field left unset is null here.
     */
    public static final Integer DEFAULT_GAMEID = 0;

    public static final List<PresentInfo> DEFAULT_PRESENTS = Collections.emptyList();

    public static final Integer DEFAULT_INDEX = 0;

    public static final Integer DEFAULT_FETCHS = 0;

    public static final Integer DEFAULT_TOTAL = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer gameId;

    @ProtoField(tag = 2, label = Label.REPEATED)
    public final List<PresentInfo> presents;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer total;

    private GetPresentsByGameIdRes(Builder builder) {
        gameId = builder.gameId;
        // Takes an immutable copy so the message is unaffected by later edits to the builder's
        // list.
        presents = immutableCopyOf(builder.presents);
        index = builder.index;
        fetchs = builder.fetchs;
        total = builder.total;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetPresentsByGameIdRes)) {
            return false;
        }
        GetPresentsByGameIdRes other = (GetPresentsByGameIdRes) o;
        // Lists compare element by element, so two responses with the same presents in a different
        // order are not equal.
        return equals(gameId, other.gameId)
                && equals(presents, other.presents)
                && equals(index, other.index)
                && equals(fetchs, other.fetchs)
                && equals(total, other.total);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            int hash = (gameId != null ? gameId.hashCode() : 0);
            // The list term uses 1 for null, matching an empty list's hash of 1; with gameId 2 and
            // everything else null the steps give 2, 75, 2775, 102675, then 3798975.
            hash = hash * 37 + (presents != null ? presents.hashCode() : 1);
            hash = hash * 37 + (index != null ? index.hashCode() : 0);
            hash = hash * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hash = hash * 37 + (total != null ? total.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GetPresentsByGameIdRes> {

        public Integer gameId;

        public List<PresentInfo> presents;

        public Integer index;

        public Integer fetchs;

        public Integer total;

        public Builder() {
        }

        public Builder(GetPresentsByGameIdRes message) {
            super(message);
            // A null source leaves every builder field null, as with the no-argument constructor.
            if (message == null) {
                return;
            }
            gameId = message.gameId;
            // Copies the list so builder edits do not reach the source message.
            presents = copyOf(message.presents);
            index = message.index;
            fetchs = message.fetchs;
            total = message.total;
        }

        public Builder gameId(Integer value) {
            gameId = value;
            return this;
        }

        public Builder presents(List<PresentInfo> value) {
            // Throws if the list holds a null element, so no null entries enter the builder
            // through this setter.
            presents = checkForNulls(value);
            return this;
        }

        public Builder index(Integer value) {
            index = value;
            return this;
        }

        public Builder fetchs(Integer value) {
            fetchs = value;
            return this;
        }

        public Builder total(Integer value) {
            total = value;
            return this;
        }

        @Override
        public GetPresentsByGameIdRes build() {
            return new GetPresentsByGameIdRes(this);
        }
    }
}
