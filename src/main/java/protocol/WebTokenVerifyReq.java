/*
 * Wire message carrying one optional token string. Its Builder sets the token, and build() accepts
 * it even when null, since the field is not REQUIRED. equals and hashCode compare that single
 * value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WebTokenVerifyReq extends Message {

    public static final String DEFAULT_TOKEN = "";
    /**
     * Optional field: a message built without it holds null, not DEFAULT_TOKEN, so readers must
     * handle the null.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String token;

    private WebTokenVerifyReq(Builder builder) {
        this.token = builder.token;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WebTokenVerifyReq)) return false;
        WebTokenVerifyReq o2 = (WebTokenVerifyReq) o;
        return equals(token, o2.token);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = token != null ? token.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WebTokenVerifyReq> {

        public String token;

        public Builder() {
        }

        public Builder(WebTokenVerifyReq message) {
            super(message);
            if (message == null) return;
            this.token = message.token;
        }

        public Builder token(String value) {
            this.token = value;
            return this;
        }

        @Override
        public WebTokenVerifyReq build() {
            // There is no required-field check, so new Builder().build() gives a message whose
            // token is null.
            return new WebTokenVerifyReq(this);
        }
    }
}
