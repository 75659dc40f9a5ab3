/*
 * Wire envelope for a web request: two signed integers mt and st, a nested ProtoBody message and a
 * 64-bit timestamp. None of its fields is marked REQUIRED, so build() skips the required-field
 * check and any of them may be left null. equals and hashCode cover all four fields, with body
 * compared through its own equals.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebReq extends Message {

    /**
     * Defaults for the optional fields. Unset fields on a message stay null and do not take these
     * values.
     */
    public static final Integer DEFAULT_MT = 0;
    public static final Integer DEFAULT_ST = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    /**
     * sint32 uses zigzag encoding on the wire, so small negative values stay short; in Java it is
     * an ordinary Integer.
     */
    @ProtoField(tag = 1, type = Datatype.SINT32)
    public final Integer mt;
    @ProtoField(tag = 2, type = Datatype.SINT32)
    public final Integer st;
    /**
     * No type is given because the field is a nested message. The constructor assigns the
     * builder's reference as is.
     */
    @ProtoField(tag = 7)
    public final ProtoBody body;
    @ProtoField(tag = 10, type = Datatype.INT64)
    public final Long timestamp;

    private WebReq(Builder builder) {
        this.mt = builder.mt;
        this.st = builder.st;
        this.body = builder.body;
        this.timestamp = builder.timestamp;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WebReq)) return false;
        WebReq o2 = (WebReq) o;
        return equals(mt, o2.mt)
                && equals(st, o2.st)
                && equals(body, o2.body)
                && equals(timestamp, o2.timestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = mt != null ? mt.hashCode() : 0;
            result = result * 37 + (st != null ? st.hashCode() : 0);
            result = result * 37 + (body != null ? body.hashCode() : 0);
            // Long.hashCode folds the high and low 32 bits together with XOR before the value is
            // mixed in.
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WebReq> {

        public Integer mt;

        public Integer st;

        public ProtoBody body;

        public Long timestamp;

        public Builder() {
        }

        public Builder(WebReq message) {
            super(message);
            if (message == null) return;
            this.mt = message.mt;
            this.st = message.st;
            this.body = message.body;
            this.timestamp = message.timestamp;
        }

        public Builder mt(Integer value) {
            this.mt = value;
            return this;
        }

        public Builder st(Integer value) {
            this.st = value;
            return this;
        }

        public Builder body(ProtoBody value) {
            this.body = value;
            return this;
        }

        public Builder timestamp(Long value) {
            this.timestamp = value;
            return this;
        }

        @Override
        public WebReq build() {
            // There is no checkRequiredFields call because the class declares no REQUIRED field,
            // so an empty builder still yields a message.
            return new WebReq(this);
        }
    }
}
