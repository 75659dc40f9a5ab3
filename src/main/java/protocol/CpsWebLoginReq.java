/*
 * Login request holding a single REQUIRED string key. build() refuses a builder whose key is still
 * null, and equals and the cached hashCode depend only on key.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CpsWebLoginReq extends Message {

    public static final String DEFAULT_KEY = "";
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String key;

    private CpsWebLoginReq(Builder builder) {
        this.key = builder.key;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CpsWebLoginReq)) return false;
        CpsWebLoginReq o = (CpsWebLoginReq) other;
        return equals(key, o.key);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: key "ab" hashes to 97 * 31 + 98 = 3105, which is cached. A null key gives
            // 0, which is recomputed on each call.
            result = key != null ? key.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CpsWebLoginReq> {

        public String key;

        public Builder() {
        }

        public Builder(CpsWebLoginReq message) {
            super(message);
            if (message == null) return;
            this.key = message.key;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public CpsWebLoginReq build() {
            // Throws when key is null, because key is labelled REQUIRED.
            checkRequiredFields();
            return new CpsWebLoginReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
