/*
 * Wire protobuf request that sets one system parameter, given as a name string and a value string.
 * Callers chain name() and value() on a Builder and call build(). The private constructor then
 * copies both strings into final fields and registers the builder. Equality and the cached hash
 * cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 系统参数设置
 */
public final class SysParamSetReq extends Message {

    /**
     * Both fields stay null when unset, and these constants are the fallbacks readers use.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";

    /**
     * 参数名
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    /**
     * 参数名
     */
    public final String name;

    /**
     * 参数值
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    /**
     * 参数值
     */
    public final String value;

    private SysParamSetReq(Builder builder) {
        name = builder.name;
        value = builder.value;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysParamSetReq)) return false;
        SysParamSetReq o2 = (SysParamSetReq) o;
        // Both name and value must match, with two nulls counting as equal, so setting the same
        // name to a different value gives an unequal request.
        return equals(name, o2.name)
                && equals(value, o2.value);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is name's hash times 37 plus value's hash, with null counted as 0. Java int
        // arithmetic wraps on overflow, which changes only the number and keeps it consistent with
        // equals.
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<SysParamSetReq> {

        public String name;
        public String value;

        public Builder() {
        }

        /**
         * A null source message leaves name and value unset.
         */
        public Builder(SysParamSetReq message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.value = message.value;
        }

        /**
         * 参数名
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 参数值
         */
        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public SysParamSetReq build() {
            return new SysParamSetReq(this);
        }
    }
}
