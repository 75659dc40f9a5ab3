/*
 * Immutable Wire protobuf response with one string field, code, created only through its Builder
 * and compared and hashed by that field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftUserTakeRes extends Message {
    
    public static final String DEFAULT_CODE = "";
    
    @ProtoField(tag=1, type=Datatype.STRING) public final String code;
    
    /**
     * code is copied from the builder unchanged, so it is null when never set, not DEFAULT_CODE.
     */
    private GiftUserTakeRes(Builder builder) {
        this.code = builder.code;
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftUserTakeRes)) return false;
        GiftUserTakeRes o = (GiftUserTakeRes) other;
        return equals(code, o.code);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited field; a code whose hash is 0 leaves the cache at 0,
        // so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = code != null ? code.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GiftUserTakeRes> {
        
        public String code;
        
        public Builder() {}
        
        /**
         * A null message leaves code null.
         */
        public Builder(GiftUserTakeRes message) {
            super(message);
            if (message == null) return;
            this.code = message.code;
        }
        
        public Builder code(String val) { this.code = val; return this; }
        
        @Override public GiftUserTakeRes build() { return new GiftUserTakeRes(this); }
    }
}
