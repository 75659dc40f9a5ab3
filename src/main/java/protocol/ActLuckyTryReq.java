/*
 * Immutable request message with an optional flag and an activity name, built through the nested
 * Builder. Neither field is required, so build() never rejects input, and an unset field is left
 * null rather than given its default.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ActLuckyTryReq extends Message {

    public static final Boolean DEFAULT_TRY = false;
    public static final String DEFAULT_ACTNAME = "";

    /**
     * The leading underscore is needed because try is a reserved word in Java; the field still
     * maps to tag 1.
     */
    @ProtoField(type = BOOL, tag = 1)
    public final Boolean _try;

    @ProtoField(type = STRING, tag = 2)
    public final String actName;

    private ActLuckyTryReq(Builder builder) {
        this._try = builder._try;
        this.actName = builder.actName;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActLuckyTryReq)) return false;
        ActLuckyTryReq o2 = (ActLuckyTryReq) o;
        return equals(_try, o2._try) && equals(actName, o2.actName);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so _try true with no
            // actName hashes to 1231*37 = 45547.
            result = _try != null ? _try.hashCode() : 0;
            result = result * 37 + (actName != null ? actName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActLuckyTryReq> {

        public Boolean _try;
        public String actName;

        public Builder() {
        }

        public Builder(ActLuckyTryReq message) {
            super(message);
            // A null source leaves both fields null.
            if (message == null) return;
            this._try = message._try;
            this.actName = message.actName;
        }

        public Builder _try(Boolean _try) {
            this._try = _try;
            return this;
        }

        public Builder actName(String actName) {
            this.actName = actName;
            return this;
        }

        @Override
        public ActLuckyTryReq build() {
            return new ActLuckyTryReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
