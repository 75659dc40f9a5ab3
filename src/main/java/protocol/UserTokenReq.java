/*
 * Carries a token request as a Wire message with three optional fields: macid, mobilephone and
 * checkrepeat. None is required, so build() performs no field check and any of them may be null.
 * Builders are filled through the chained setters, and equality covers all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 请求用户token
 */
public final class UserTokenReq extends Message {

    public static final String DEFAULT_MACID = "";
    public static final String DEFAULT_MOBILEPHONE = "";
    /**
     * Defaults for absent fields. They are not copied into unset fields, which stay null.
     */
    public static final Boolean DEFAULT_CHECKREPEAT = false;

    /**
     * 用户的macid
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String macid;

    /**
     * 用户的手机号
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String mobilephone;

    /**
     * 是否检查重复登陆
     */
    @ProtoField(tag = 3, type = Datatype.BOOL)
    public final Boolean checkrepeat;

    private UserTokenReq(Builder builder) {
        this.macid = builder.macid;
        this.mobilephone = builder.mobilephone;
        this.checkrepeat = builder.checkrepeat;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTokenReq)) return false;
        UserTokenReq other = (UserTokenReq) o;
        return equals(macid, other.macid)
                && equals(mobilephone, other.mobilephone)
                && equals(checkrepeat, other.checkrepeat);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = macid != null ? macid.hashCode() : 0;
            result = result * 37 + (mobilephone != null ? mobilephone.hashCode() : 0);
            // Boolean.hashCode gives 1231 for true and 1237 for false. With macid and mobilephone
            // null and checkrepeat true, the steps give 0, 0, then 1231. An all-null message
            // hashes to 0 and is recomputed on each call.
            result = result * 37 + (checkrepeat != null ? checkrepeat.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTokenReq> {

        public String macid;
        public String mobilephone;
        public Boolean checkrepeat;

        public Builder() {
        }

        public Builder(UserTokenReq message) {
            super(message);
            if (message == null) return;
            this.macid = message.macid;
            this.mobilephone = message.mobilephone;
            this.checkrepeat = message.checkrepeat;
        }

        /**
         * 用户的macid
         */
        public Builder macid(String macid) {
            this.macid = macid;
            return this;
        }

        /**
         * 用户的手机号
         */
        public Builder mobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
            return this;
        }

        /**
         * 是否检查重复登陆
         */
        public Builder checkrepeat(Boolean checkrepeat) {
            this.checkrepeat = checkrepeat;
            return this;
        }

        @Override
        public UserTokenReq build() {
            // There is no checkRequiredFields call, because no field here is required. An empty
            // builder yields a message with all three fields null.
            return new UserTokenReq(this);
        }
    }
}
