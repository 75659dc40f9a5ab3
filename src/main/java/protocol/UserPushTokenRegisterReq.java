/*
 * Immutable Wire request message that registers a push-notification token for a device, with a
 * device id, the token and an optional device platform. The builder collects the three values.
 * build() requires deviceId and token, and the private constructor copies all three and calls
 * setBuilder. The nested DeviceType enum maps each platform to its wire number, 1 or 2. equals and
 * hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class UserPushTokenRegisterReq extends Message {

    /**
     * Empty-string and Android defaults; the builder does not apply them, so an unset field stays
     * null.
     */
    public static final String DEFAULT_DEVICEID = "";
    public static final String DEFAULT_TOKEN = "";
    public static final DeviceType DEFAULT_TYPE = DeviceType.Android;
    /**
     * deviceId and token are REQUIRED while type is optional, so build() enforces only the first
     * two.
     */
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String deviceId;
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String token;
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final DeviceType type;

    private UserPushTokenRegisterReq(Builder builder) {
        deviceId = builder.deviceId;
        token = builder.token;
        type = builder.type;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserPushTokenRegisterReq) {
                    UserPushTokenRegisterReq other = (UserPushTokenRegisterReq) obj;
                    if (equals(this.deviceId, other.deviceId) && equals(this.token, other.token) && equals(this.type, other.type)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: a deviceId hash d and a token hash t give (d * 37 + t) * 37 plus the enum's
            // hash; an enum's hash is identity-based, so the total can differ between JVM runs.
            int fieldHash = this.deviceId != null ? this.deviceId.hashCode() : 0;
            int hash = fieldHash * 37;
            fieldHash = this.token != null ? this.token.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            result = (hash + (this.type != null ? this.type.hashCode() : 0));
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Platform values as encoded on the wire; getValue supplies the number Wire writes for each
     * constant.
     */
    public static enum DeviceType implements ProtoEnum {
        Android(1),
        Ios(2);

        public static final int Android_VALUE = 1;
        public static final int Ios_VALUE = 2;
        private final int value;

        private DeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number back to its constant; any number other than 1 or 2 yields null rather
         * than an exception, so callers must handle null.
         */
        public static DeviceType valueOf(int value) {
            switch (value) {
                case 1:
                    return Android;
                case 2:
                    return Ios;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserPushTokenRegisterReq> {

        public String deviceId;
        public String token;
        public DeviceType type;

        public Builder() {
        }

        public Builder(UserPushTokenRegisterReq message) {
            super(message);
            if (message != null) {
                this.deviceId = message.deviceId;
                this.token = message.token;
                this.type = message.type;
            }

        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder type(DeviceType type) {
            this.type = type;
            return this;
        }

        public UserPushTokenRegisterReq build() {
            // Throws when deviceId or token is still null; type may be left unset.
            checkRequiredFields();
            return new UserPushTokenRegisterReq(this);
        }
    }
}
