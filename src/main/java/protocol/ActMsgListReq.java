/*
 * Immutable request with three REQUIRED UINT32 fields: index, fetchs and act. Callers must set
 * each one on the Builder before build(), which checks them. The private constructor then copies
 * them unchanged.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActMsgListReq extends Message {

    /**
     * build() never applies these defaults; because all three fields are required, leaving one
     * null makes build() fail instead of falling back to 0.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_ACT = 0;

    @ProtoField(label = REQUIRED, type = UINT32, tag = 1)
    public final Integer index;

    @ProtoField(label = REQUIRED, type = UINT32, tag = 2)
    public final Integer fetchs;

    @ProtoField(label = REQUIRED, type = UINT32, tag = 3)
    public final Integer act;

    private ActMsgListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.act = builder.act;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActMsgListReq)) return false;
        ActMsgListReq o2 = (ActMsgListReq) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(act, o2.act);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines as (index*37 + fetchs)*37 + act, with null as 0; index 0, fetchs 20 and act
            // 1 give 20*37 + 1 = 741.
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (act != null ? act.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActMsgListReq> {

        public Integer index;
        public Integer fetchs;
        public Integer act;

        public Builder() {
        }

        /**
         * A null source leaves all three fields null, so build() fails until each one is set.
         */
        public Builder(ActMsgListReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.act = message.act;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder act(Integer act) {
            this.act = act;
            return this;
        }

        @Override
        public ActMsgListReq build() {
            // Throws when any of index, fetchs or act is still null, so a partly filled builder
            // never yields a message.
            checkRequiredFields();
            return new ActMsgListReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
