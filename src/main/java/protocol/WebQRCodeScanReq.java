/*
 * Wire request carrying one required string, the content read from a scanned QR code. The Builder
 * sets it, build() rejects the request if it is missing, and equals and hashCode depend on that
 * string alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 二维码扫描
 */
public final class WebQRCodeScanReq extends Message {

    /**
     * 二维码串内容
     */
    public static final String DEFAULT_URL = "";
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String url;

    private WebQRCodeScanReq(Builder builder) {
        this.url = builder.url;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WebQRCodeScanReq)) return false;
        WebQRCodeScanReq o2 = (WebQRCodeScanReq) o;
        return equals(url, o2.url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The message hash is just the url's String hash, so two requests with the same url
            // hash alike.
            result = url != null ? url.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WebQRCodeScanReq> {

        public String url;

        public Builder() {
        }

        public Builder(WebQRCodeScanReq message) {
            super(message);
            if (message == null) return;
            this.url = message.url;
        }

        /**
         * 二维码串内容
         */
        public Builder url(String value) {
            this.url = value;
            return this;
        }

        @Override
        public WebQRCodeScanReq build() {
            // Throws IllegalStateException while url is null; an empty string passes this check.
            checkRequiredFields();
            return new WebQRCodeScanReq(this);
        }
    }
}
