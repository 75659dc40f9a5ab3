/*
 * Request message for a page of presents: four optional unsigned fields are filled through chained
 * Builder setters and copied into final fields by build(). No field is required, so build()
 * performs no checks and any unset field stays null in the message. Equality and hashing cover all
 * four fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetPresentsByGameIdReq extends Message {

    /**
     * None of the DEFAULT_ values is applied by the constructor; each records the value a field
     * left null stands for.
     */
    public static final Integer DEFAULT_GAMEID = 0;

    public static final Integer DEFAULT_INDEX = 0;

    public static final Integer DEFAULT_FETCHS = 0;

    public static final Long DEFAULT_GID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer gameId;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long gid;

    private GetPresentsByGameIdReq(Builder builder) {
        gameId = builder.gameId;
        index = builder.index;
        fetchs = builder.fetchs;
        gid = builder.gid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetPresentsByGameIdReq)) {
            return false;
        }
        GetPresentsByGameIdReq other = (GetPresentsByGameIdReq) o;
        return equals(gameId, other.gameId)
                && equals(index, other.index)
                && equals(fetchs, other.fetchs)
                && equals(gid, other.gid);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field; a computed hash of 0 is
        // recalculated on every call.
        int result = hashCode;
        if (result == 0) {
            // Combines the fields with a multiply-by-37 step, where a null field adds 0; for
            // example gameId 1 with the rest null gives 1, 37, 1369, then 50653.
            int hash = (gameId != null ? gameId.hashCode() : 0);
            hash = hash * 37 + (index != null ? index.hashCode() : 0);
            hash = hash * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hash = hash * 37 + (gid != null ? gid.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GetPresentsByGameIdReq> {

        public Integer gameId;

        public Integer index;

        public Integer fetchs;

        public Long gid;

        public Builder() {
        }

        public Builder(GetPresentsByGameIdReq message) {
            super(message);
            // A null source gives an empty builder, the same as the no-argument constructor.
            if (message == null) {
                return;
            }
            gameId = message.gameId;
            index = message.index;
            fetchs = message.fetchs;
            gid = message.gid;
        }

        public Builder gameId(Integer value) {
            gameId = value;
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

        public Builder gid(Long value) {
            gid = value;
            return this;
        }

        /**
         * Builds without a required-field check, since none of the four fields is required.
         */
        @Override
        public GetPresentsByGameIdReq build() {
            return new GetPresentsByGameIdReq(this);
        }
    }
}
