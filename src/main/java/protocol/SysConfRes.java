/*
 * Wire protobuf reply holding the requested configuration as a single JSON text string, which this
 * class stores without parsing. Construction goes through the Builder, whose build() calls the
 * private constructor; that constructor copies jsondata and registers the builder. Equality and
 * the cached hash depend on jsondata alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 系统配置返回
 */
public final class SysConfRes extends Message {

    public static final String DEFAULT_JSONDATA = "";

    /**
     * Json格式的配置数据
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    /**
     * Json格式的配置数据
     */
    public final String jsondata;

    private SysConfRes(Builder builder) {
        jsondata = builder.jsondata;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysConfRes)) return false;
        // Two replies are equal only when their JSON strings match character for character. The
        // same settings written in a different key order therefore compare unequal.
        return equals(jsondata, ((SysConfRes) o).jsondata);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = jsondata != null ? jsondata.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<SysConfRes> {

        public String jsondata;

        public Builder() {
        }

        /**
         * Copying from a null reply leaves jsondata unset.
         */
        public Builder(SysConfRes message) {
            super(message);
            if (message == null) return;
            this.jsondata = message.jsondata;
        }

        /**
         * Json格式的配置数据
         */
        public Builder jsondata(String jsondata) {
            this.jsondata = jsondata;
            return this;
        }

        @Override
        public SysConfRes build() {
            return new SysConfRes(this);
        }
    }
}
