/*
 * Models a callback request with four string fields. appId and sign must be set, and param and
 * data are optional. Values go into a Builder, whose build throws unless both required fields are
 * present. The private constructor then copies the four references into final fields and passes
 * the builder to the Message base. equals compares all four fields, and hashCode combines them in
 * declaration order and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondPayGateCallbackReq extends Message {

    public static final String DEFAULT_APPID = "";
    public static final String DEFAULT_DATA = "";
    public static final String DEFAULT_PARAM = "";
    public static final String DEFAULT_SIGN = "";

    /**
     * The tag, not the field name or its position, identifies each value on the wire. Changing a
     * tag breaks compatibility with peers that use the current numbering.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.STRING)
    public final String appId;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public final String sign;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String param;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String data;

    private UserDiamondPayGateCallbackReq(Builder builder) {
        appId = builder.appId;
        sign = builder.sign;
        param = builder.param;
        data = builder.data;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondPayGateCallbackReq)) return false;
        UserDiamondPayGateCallbackReq o2 = (UserDiamondPayGateCallbackReq)o;
        // Strings compare by content, field by field in tag order. Two messages with the same
        // appId and sign but different param are not equal.
        return equals(appId, o2.appId)
                && equals(sign, o2.sign)
                && equals(param, o2.param)
                && equals(data, o2.data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each field folds in as result * 37 plus that field's hash. Swapping the values of
            // sign and param therefore changes the hash even though the same strings are present.
            result = appId != null ? appId.hashCode() : 0;
            result = result * 37 + (sign != null ? sign.hashCode() : 0);
            result = result * 37 + (param != null ? param.hashCode() : 0);
            result = result * 37 + (data != null ? data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondPayGateCallbackReq> {

        public String appId;
        public String sign;
        public String param;
        public String data;

        public Builder() {
        }

        /**
         * Copy constructor for rebuilding with one field changed. A null message gives an empty
         * builder, whose build fails until appId and sign are set.
         */
        public Builder(UserDiamondPayGateCallbackReq message) {
            super(message);
            if (message == null) return;
            this.appId = message.appId;
            this.sign = message.sign;
            this.param = message.param;
            this.data = message.data;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder sign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder param(String param) {
            this.param = param;
            return this;
        }

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        @Override
        public UserDiamondPayGateCallbackReq build() {
            // Throws if appId or sign is null; param and data may stay unset.
            checkRequiredFields();
            return new UserDiamondPayGateCallbackReq(this);
        }
    }
}
