/*
 * Wire protobuf request naming one game by a required 32-bit id, with an optional operation type
 * from ModifyGameOpType. A Builder collects both fields through chained setters. build() checks
 * that gameid is set and passes the builder to the private constructor. equals and hashCode work
 * over the same two fields, with the hash cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyOurGameStateReq extends Message {
    @ProtoField(
            label = Label.REQUIRED,
            tag = 1,
            type = Datatype.UINT32
    )
    public final Integer gameid;
    @ProtoField(
            tag = 2,
            type = Datatype.ENUM
    )
    public final ModifyGameOpType opType;
    public static final Integer DEFAULT_GAMEID = 0;
    /**
     * The static block below sets this to Add, but the constructor never falls back to it, so an
     * unset opType is null in the built message.
     */
    public static final ModifyGameOpType DEFAULT_OPTYPE;

    private ModifyOurGameStateReq(ModifyOurGameStateReq.Builder builder) {
        this.gameid = builder.gameid;
        this.opType = builder.opType;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ModifyOurGameStateReq)) {
            return false;
        } else {
            ModifyOurGameStateReq other = (ModifyOurGameStateReq)o;
            return this.equals(this.gameid, other.gameid) && this.equals(this.opType, other.opType);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means the hash is not yet computed; gameid 5 with a null opType
        // gives 5*37+0 = 185.
        if(result == 0) {
            result = this.gameid != null?this.gameid.hashCode():0;
            result = result * 37 + (this.opType != null?this.opType.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static ModifyOurGameStateReq.Builder newBuilder() {
        return new ModifyOurGameStateReq.Builder();
    }

    static {
        DEFAULT_OPTYPE = ModifyGameOpType.Add;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ModifyOurGameStateReq> {
        public Integer gameid;
        public ModifyGameOpType opType;

        public Builder() {
        }

        /**
         * Fields are copied only when message is non-null; otherwise the new builder's fields stay
         * null.
         */
        public Builder(ModifyOurGameStateReq message) {
            super(message);
            if(message != null) {
                this.gameid = message.gameid;
                this.opType = message.opType;
            }

        }

        public ModifyOurGameStateReq.Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public ModifyOurGameStateReq.Builder opType(ModifyGameOpType opType) {
            this.opType = opType;
            return this;
        }

        public ModifyOurGameStateReq build() {
            // Only gameid is required, so a builder with opType unset still builds.
            this.checkRequiredFields();
            return new ModifyOurGameStateReq(this);
        }
    }
}
