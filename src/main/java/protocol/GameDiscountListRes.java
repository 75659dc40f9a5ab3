/*
 * Immutable Wire protobuf message carrying a required gameid, a repeated list of DiscountInfo
 * entries, and optional index and fetchs numbers. Callers fill the public fields of the nested
 * Builder, either directly or through its chained setters, and then call build(). build() checks
 * that gameid is set before the private constructor copies the values across. The built message is
 * read through its final fields, compares field by field and caches its hash in the base class.
 * Fields left unset stay null; the DEFAULT_ constants only hold the protobuf default a reader may
 * substitute.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GameDiscountListRes extends Message {

    public static final Integer DEFAULT_GAMEID = 0;
    public static final List<DiscountInfo> DEFAULT_DISCOUNTS = Collections.emptyList();
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = UINT32, label = REQUIRED)
    public final Integer gameid;

    @ProtoField(tag = 2, label = REPEATED)
    public final List<DiscountInfo> discounts;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer fetchs;

    private GameDiscountListRes(Builder builder) {
        gameid = builder.gameid;
        // The repeated field goes through immutableCopyOf, so later changes to the builder's list
        // do not reach the built message.
        discounts = immutableCopyOf(builder.discounts);
        index = builder.index;
        fetchs = builder.fetchs;
        // setBuilder runs after every field is assigned and hands the builder's unknown fields to
        // the base Message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameDiscountListRes)) {
            equal = false;
        } else {
            GameDiscountListRes other = (GameDiscountListRes)o;
            equal = equals(this.gameid, other.gameid) && equals(this.discounts, other.discounts) && equals(this.index, other.index) && equals(this.fetchs, other.fetchs);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A cached 0 means the hash has not been computed, so a message whose real hash is 0
        // recomputes it on every call. An absent list contributes 1, not 0. Example: gameid 5, an
        // empty discounts list (list hash 1), index 0 and fetchs 10 give 5*37+1 = 186, then
        // 186*37+0 = 6882, then 6882*37+10 = 254644.
        if(result == 0) {
            int gameidHash = this.gameid != null?this.gameid.hashCode():0;
            result = gameidHash * 37 + (this.discounts != null?this.discounts.hashCode():1);
            int shifted = result * 37;
            int indexHash = this.index != null?this.index.hashCode():0;
            result = shifted + indexHash;
            shifted = result * 37;
            int fetchsHash = this.fetchs != null?this.fetchs.hashCode():0;
            result = shifted + fetchsHash;
            this.hashCode = result;
        }

        return result;
    }

    public static GameDiscountListRes.Builder newBuilder() {
        return new GameDiscountListRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameDiscountListRes> {

        public Integer gameid;
        public List<DiscountInfo> discounts;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(GameDiscountListRes message) {
            super(message);
            if(message != null) {
                this.gameid = message.gameid;
                this.discounts = GameDiscountListRes.copyOf(message.discounts);
                this.index = message.index;
                this.fetchs = message.fetchs;
            }

        }

        public GameDiscountListRes.Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public GameDiscountListRes.Builder discounts(List<DiscountInfo> discounts) {
            // checkForNulls rejects a list that holds a null element, which keeps the repeated
            // field free of nulls.
            this.discounts = checkForNulls(discounts);
            return this;
        }

        public GameDiscountListRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public GameDiscountListRes.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GameDiscountListRes build() {
            // Throws if gameid, the only REQUIRED field, is null; discounts, index and fetchs may
            // be left unset.
            this.checkRequiredFields();
            return new GameDiscountListRes(this);
        }
    }
}
