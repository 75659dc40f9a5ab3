/*
 * Response to an account bind, holding a cookie string and a nested UserInfo message, both
 * optional. The Builder's setters fill public fields, build() constructs without a required-field
 * check, and the private constructor copies both into final fields. equals relies on UserInfo's
 * own equals for uinfo, and hashCode folds in its hash the same way.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CpsAccountBindRes extends Message {

    public static final String DEFAULT_COOKIE = "";
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String cookie;
    /**
     * 用户信息
     */
    @ProtoField(tag = 2)
    public final UserInfo uinfo;

    private CpsAccountBindRes(Builder builder) {
        this.cookie = builder.cookie;
        this.uinfo = builder.uinfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CpsAccountBindRes)) return false;
        CpsAccountBindRes o = (CpsAccountBindRes) other;
        return equals(cookie, o.cookie)
                && equals(uinfo, o.uinfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = cookie != null ? cookie.hashCode() : 0;
            // Calls the nested message's hashCode, so this hash is only as stable as UserInfo's.
            // Example: cookie null and uinfo null give 0 * 37 + 0 = 0, which is never cached and
            // is recomputed on every call.
            result = result * 37 + (uinfo != null ? uinfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CpsAccountBindRes> {

        public String cookie;
        public UserInfo uinfo;

        public Builder() {
        }

        public Builder(CpsAccountBindRes message) {
            super(message);
            // A null source leaves both cookie and uinfo null.
            if (message == null) return;
            this.cookie = message.cookie;
            this.uinfo = message.uinfo;
        }

        public Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        /**
         * 用户信息
         */
        public Builder uinfo(UserInfo uinfo) {
            this.uinfo = uinfo;
            return this;
        }

        @Override
        public CpsAccountBindRes build() {
            return new CpsAccountBindRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
