/*
 * Wraps a single optional string code at tag 1 as an immutable Wire message. The Builder collects
 * the value and build() freezes it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IDCodeApplyRes extends Message {

    public static final String DEFAULT_CODE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String code;

    private IDCodeApplyRes(Builder builder) {
        // No default is applied here, so a response without a code keeps null rather than
        // DEFAULT_CODE.
        this.code = builder.code;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IDCodeApplyRes)) return false;
        return equals(code, ((IDCodeApplyRes)obj).code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // When the computed value is 0, as for a null code, nothing is cached and the hash is
            // recomputed on each call.
            result = (code != null ? code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<IDCodeApplyRes> {

        public String code;

        public Builder() {
            super();
        }

        public Builder(IDCodeApplyRes message) {
            super(message);
            if (message == null) return;
            // A null source message leaves the builder empty instead of failing.
            this.code = message.code;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        @Override
        public IDCodeApplyRes build() {
            return new IDCodeApplyRes(this);
        }
    }
}
