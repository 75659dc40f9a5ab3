/*
 * Holds two optional unsigned numbers, index and fetchs, as a Wire protobuf message set through
 * the nested Builder. Neither field is required, so build() skips checkRequiredFields. Any builder
 * state, including an empty one, produces a message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class GameReservableListReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * Unset values stay null rather than 0. Code that reads index or fetchs must handle null or
     * fall back to DEFAULT_INDEX and DEFAULT_FETCHS.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer fetchs;

    private GameReservableListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameReservableListReq)) return false;
        GameReservableListReq o2 = (GameReservableListReq) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    /**
     * Example: index 2 and fetchs 10 hash to 2*37+10 = 84. With both fields null the hash is 0, so
     * it is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GameReservableListReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(GameReservableListReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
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
        public GameReservableListReq build() {
            return new GameReservableListReq(this);
        }
    }
}
