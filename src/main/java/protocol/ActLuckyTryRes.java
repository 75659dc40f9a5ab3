/*
 * Immutable response holding one optional name string at tag 1, created through its nested
 * Builder; build() checks no required fields, and equals and hashCode look only at name.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ActLuckyTryRes extends Message {

    public static final String DEFAULT_NAME = "";

    @ProtoField(type = STRING, tag = 1)
    public final String name;

    private ActLuckyTryRes(Builder builder) {
        this.name = builder.name;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActLuckyTryRes)) return false;
        ActLuckyTryRes o2 = (ActLuckyTryRes) o;
        return equals(name, o2.name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash equals name.hashCode(), or 0 for a null name; since 0 also means not yet
            // cached, that case recomputes on every call.
            result = name != null ? name.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActLuckyTryRes> {

        public String name;

        public Builder() {
        }

        public Builder(ActLuckyTryRes message) {
            super(message);
            // A null source gives an empty builder with name null.
            if (message == null) return;
            this.name = message.name;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public ActLuckyTryRes build() {
            return new ActLuckyTryRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
