/*
 * Defines an immutable Wire message that holds an unsigned type number and five optional string
 * fields, named as they stand. build() passes the builder straight to the constructor without
 * checking required fields, so any of the six fields may be null. The constructor copies each
 * value and registers the builder. equals and hashCode cover the fields in tag order, and the hash
 * is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DevFinger extends Message {

    /**
     * The constructor never applies the empty-string defaults. An unset string stays null, and
     * equals treats null and "" as different.
     */
    public static final String DEFAULT_IMEI = "";
    public static final String DEFAULT_WLAN_MAC = "";
    public static final String DEFAULT_ANDROID_ID = "";
    public static final String DEFAULT_BT_MAC = "";
    public static final String DEFAULT_IDFA = "";
    public static final Integer DEFAULT_TYPE = 0;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String imei;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String wlan_mac;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String android_id;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String bt_mac;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String idfa;

    private DevFinger(Builder builder) {
        this.type = builder.type;
        this.imei = builder.imei;
        this.wlan_mac = builder.wlan_mac;
        this.android_id = builder.android_id;
        this.bt_mac = builder.bt_mac;
        this.idfa = builder.idfa;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof DevFinger) ? false : this.equals(this.type, ((DevFinger)obj).type) && this.equals(this.imei, ((DevFinger)obj).imei) && this.equals(this.wlan_mac, ((DevFinger)obj).wlan_mac) && this.equals(this.android_id, ((DevFinger)obj).android_id) && this.equals(this.bt_mac, ((DevFinger)obj).bt_mac) && this.equals(this.idfa, ((DevFinger)obj).idfa);
    }

    public int hashCode() {
        // Worked example: type 1 with every string null gives 1, then 37, 1369, 50653, 1874161 and
        // finally 69343957. With longer string hashes, the int arithmetic simply wraps on
        // overflow.
        int result = this.hashCode;
        if(result == 0) {
            result = this.type != null ? this.type.hashCode() : 0;
            result = result * 37 + (this.imei != null ? this.imei.hashCode() : 0);
            result = result * 37 + (this.wlan_mac != null ? this.wlan_mac.hashCode() : 0);
            result = result * 37 + (this.android_id != null ? this.android_id.hashCode() : 0);
            result = result * 37 + (this.bt_mac != null ? this.bt_mac.hashCode() : 0);
            result = result * 37 + (this.idfa != null ? this.idfa.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static DevFinger.Builder newBuilder() {
        return new DevFinger.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DevFinger> {

        public Integer type;
        public String imei;
        public String wlan_mac;
        public String android_id;
        public String bt_mac;
        public String idfa;

        public Builder() {
        }

        /**
         * A null message leaves every field null, which is the same as a fresh builder.
         */
        public Builder(DevFinger message) {
            super(message);
            if(message != null) {
                this.type = message.type;
                this.imei = message.imei;
                this.wlan_mac = message.wlan_mac;
                this.android_id = message.android_id;
                this.bt_mac = message.bt_mac;
                this.idfa = message.idfa;
            }

        }

        public DevFinger.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public DevFinger.Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        /**
         * The setter names keep the underscored field names while the parameters use camelCase;
         * each setter writes the field of the same name.
         */
        public DevFinger.Builder wlan_mac(String wlanMac) {
            this.wlan_mac = wlanMac;
            return this;
        }

        public DevFinger.Builder android_id(String androidId) {
            this.android_id = androidId;
            return this;
        }

        public DevFinger.Builder bt_mac(String btMac) {
            this.bt_mac = btMac;
            return this;
        }

        public DevFinger.Builder idfa(String idfa) {
            this.idfa = idfa;
            return this;
        }

        /**
         * There is no checkRequiredFields call, because no field here is marked required.
         */
        public DevFinger build() {
            return new DevFinger(this);
        }
    }
}
