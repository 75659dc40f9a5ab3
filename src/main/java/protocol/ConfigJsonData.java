/*
 * A Wire protobuf message with three required numeric fields and one optional string: devtype and
 * maxversion are uint32, validtime is int64, and jsondata is a string. Callers set the fields
 * through the Builder's chained setters. build runs the base class's required-field check first,
 * so devtype, maxversion and validtime must all be non-null, while jsondata may stay unset.
 * Equality and hashing cover all four fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigJsonData extends Message {

    /**
     * The builder does not apply these defaults. Unset fields stay null, which build rejects for
     * the three required ones.
     */
    public static final Integer DEFAULT_DEVTYPE = 0;
    public static final Integer DEFAULT_MAXVERSION = 0;
    public static final Long DEFAULT_VALIDTIME = 0L;
    public static final String DEFAULT_JSONDATA = "";

    /**
     * This field is uint32 on the wire but is held in a signed Integer, so values above 2147483647
     * show up as negative in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer devtype;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer maxversion;

    @ProtoField(tag = 3, type = Datatype.INT64, label = Label.REQUIRED)
    public final Long validtime;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String jsondata;

    private ConfigJsonData(Builder builder) {
        this.devtype = builder.devtype;
        this.maxversion = builder.maxversion;
        this.validtime = builder.validtime;
        this.jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonData)) return false;
        ConfigJsonData other = (ConfigJsonData) o;
        return equals(devtype, other.devtype)
                && equals(maxversion, other.maxversion)
                && equals(validtime, other.validtime)
                && equals(jsondata, other.jsondata);
    }

    @Override
    public int hashCode() {
        // The four field hashes are folded in field order with a multiplier of 37. For devtype 1,
        // maxversion 2, validtime 0 and a null jsondata, the steps are 1, then 1 * 37 + 2 = 39,
        // then 39 * 37 + 0 = 1443, then 1443 * 37 + 0 = 53391, which is cached.
        int result = hashCode;
        if (result == 0) {
            result = devtype != null ? devtype.hashCode() : 0;
            result = result * 37 + (maxversion != null ? maxversion.hashCode() : 0);
            result = result * 37 + (validtime != null ? validtime.hashCode() : 0);
            result = result * 37 + (jsondata != null ? jsondata.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonData> {

        public Integer devtype;
        public Integer maxversion;
        public Long validtime;
        public String jsondata;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonData message) {
            super(message);
            // A null source leaves all four fields null, so build fails until the three required
            // setters have run.
            if (message == null) return;
            this.devtype = message.devtype;
            this.maxversion = message.maxversion;
            this.validtime = message.validtime;
            this.jsondata = message.jsondata;
        }

        public Builder devtype(Integer devtype) {
            this.devtype = devtype;
            return this;
        }

        public Builder maxversion(Integer maxversion) {
            this.maxversion = maxversion;
            return this;
        }

        public Builder validtime(Long validtime) {
            this.validtime = validtime;
            return this;
        }

        public Builder jsondata(String jsondata) {
            this.jsondata = jsondata;
            return this;
        }

        @Override
        public ConfigJsonData build() {
            // The check runs before construction because the private constructor copies the fields
            // with no checks of its own.
            checkRequiredFields();
            return new ConfigJsonData(this);
        }
    }
}
