/*
 * History query request with three optional fields: a UserYYCoinsOrderState filter at tag 1, and
 * index and fetchs uint32 values at tags 2 and 3. build() copies them from the Builder with no
 * required-field check, so any of them may be null. equals compares the three fields null-safely,
 * and hashCode combines them with factor 37 and caches the result in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserYYCoinsHistoryReq extends Message {

    /**
     * DEFAULT_STATE is UserYYCoinsOrderState.OrderStateNone, but like the other defaults it is not
     * applied by the Builder, so an unset state is null, not OrderStateNone.
     */
    public static final UserYYCoinsOrderState DEFAULT_STATE = UserYYCoinsOrderState.OrderStateNone;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = ENUM)
    public final UserYYCoinsOrderState state;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer fetchs;

    private UserYYCoinsHistoryReq(Builder builder) {
        state = builder.state;
        index = builder.index;
        fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsHistoryReq)) return false;
        UserYYCoinsHistoryReq o2 = (UserYYCoinsHistoryReq) o;
        return equals(state, o2.state)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's hashCode is identity-based, so the hash of a message with a state set can
            // differ between JVM runs; the cached value is meaningful only within one process.
            result = state != null ? state.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserYYCoinsHistoryReq> {

        public UserYYCoinsOrderState state;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * A null message leaves state, index and fetchs null; otherwise they and its unknown
         * fields are copied for editing.
         */
        public Builder(UserYYCoinsHistoryReq message) {
            super(message);
            if (message == null) return;
            state = message.state;
            index = message.index;
            fetchs = message.fetchs;
        }

        public Builder state(UserYYCoinsOrderState state) {
            this.state = state;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public UserYYCoinsHistoryReq build() {
            return new UserYYCoinsHistoryReq(this);
        }
    }
}
