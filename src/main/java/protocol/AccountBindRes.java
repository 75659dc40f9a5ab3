/*
 * Immutable response for an account bind, carrying one optional cookie string at tag 1. It is
 * created through the nested Builder, and build() checks nothing because no field is required.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AccountBindRes extends Message {

    public static final String DEFAULT_COOKIE = "";

    @ProtoField(type = STRING, tag = 1)
    public final String cookie;

    private AccountBindRes(Builder builder) {
        this.cookie = builder.cookie;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountBindRes)) return false;
        AccountBindRes o2 = (AccountBindRes) o;
        return equals(cookie, o2.cookie);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just the cookie's hash, or 0 when cookie is null; since 0 also means not
            // yet cached, that case is recomputed on every call.
            result = cookie != null ? cookie.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AccountBindRes> {

        public String cookie;

        public Builder() {
        }

        public Builder(AccountBindRes message) {
            super(message);
            // A null source leaves cookie null.
            if (message == null) return;
            this.cookie = message.cookie;
        }

        public Builder cookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        @Override
        public AccountBindRes build() {
            return new AccountBindRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
