/*
 * Withdraw request message with an optional uint32 cash amount at tag 1 and an optional check flag
 * at tag 2. build() copies both from the Builder without checks, so either may be null, and equals
 * and hashCode compare and hash just these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserWithdrawReq extends Message {

    public static final Integer DEFAULT_CASH = 0;
    /**
     * The default for check is true, but the Builder starts with check as null, and nothing here
     * substitutes this value.
     */
    public static final Boolean DEFAULT_CHECK = true;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer cash;

    @ProtoField(tag = 2, type = BOOL)
    public final Boolean check;

    private UserWithdrawReq(Builder builder) {
        cash = builder.cash;
        check = builder.check;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserWithdrawReq)) return false;
        UserWithdrawReq o2 = (UserWithdrawReq) o;
        return equals(cash, o2.cash)
                && equals(check, o2.check);
    }

    @Override
    public int hashCode() {
        // The hash is cached and recomputed while it is 0. Example: cash=5 and check=true give
        // 5*37 + 1231 (Boolean.TRUE.hashCode()) = 1416.
        int result = hashCode;
        if (result == 0) {
            result = cash != null ? cash.hashCode() : 0;
            result = result * 37 + (check != null ? check.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserWithdrawReq> {

        public Integer cash;
        public Boolean check;

        public Builder() {
        }

        /**
         * When the message is null, both cash and check stay null; otherwise they and its unknown
         * fields are copied for editing.
         */
        public Builder(UserWithdrawReq message) {
            super(message);
            if (message == null) return;
            cash = message.cash;
            check = message.check;
        }

        public Builder cash(Integer cash) {
            this.cash = cash;
            return this;
        }

        public Builder check(Boolean check) {
            this.check = check;
            return this;
        }

        @Override
        public UserWithdrawReq build() {
            return new UserWithdrawReq(this);
        }
    }
}
