/*
 * Request message with three unsigned 32-bit fields: gameid at tag 1, which is REQUIRED, and index
 * and fetchs at tags 2 and 3, which are optional. Values are staged on the Builder, and build()
 * checks that gameid is present before creating the immutable message. Equality and the cached
 * hash cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameDiscountListReq extends Message {

    /**
     * The constructor does not apply these defaults, so an unset index or fetchs stays null rather
     * than 0. Code that wants 0 must fall back to these constants itself.
     */
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer gameid;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    private GameDiscountListReq(Builder builder) {
        this.gameid = builder.gameid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameDiscountListReq)) return false;
        GameDiscountListReq other = (GameDiscountListReq) o;
        return equals(gameid, other.gameid)
                && equals(index, other.index)
                && equals(fetchs, other.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: gameid 5, index null and fetchs 20 give 5, then 5*37+0 = 185, then
            // 185*37+20 = 6865.
            result = gameid != null ? gameid.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameDiscountListReq> {

        public Integer gameid;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * All three fields are taken over without validation, including a null gameid; validation
         * happens only in build().
         */
        public Builder(GameDiscountListReq message) {
            super(message);
            if (message == null) return;
            this.gameid = message.gameid;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GameDiscountListReq build() {
            // Only gameid is checked here, so index and fetchs may stay null.
            checkRequiredFields();
            return new GameDiscountListReq(this);
        }
    }
}
