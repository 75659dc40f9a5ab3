/*
 * Builds a request for a page of diamond order history with an order state, a start index and a
 * fetch count, all optional. Callers set whichever fields they need on a Builder and call build.
 * build does no required-field check, so any field of the result may be null. Equality and the
 * cached hash cover all three fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondHistoryReq extends Message {

    /**
     * The constructor never applies these defaults. A field left unset stays null, and readers
     * substitute these constants themselves, such as OrderStateNone for state.
     */
    public static final UserDiamondOrderState DEFAULT_STATE = UserDiamondOrderState.OrderStateNone;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * The enum is encoded by its getValue number, using the mapping defined in
     * UserDiamondOrderState.
     */
    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final UserDiamondOrderState state;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    private UserDiamondHistoryReq(Builder builder) {
        state = builder.state;
        index = builder.index;
        fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondHistoryReq)) return false;
        UserDiamondHistoryReq o2 = (UserDiamondHistoryReq)o;
        return equals(state, o2.state)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An enum's hashCode is its identity hash, which can differ between JVM runs. This
            // hash is therefore only stable within one process.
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

    public static final class Builder extends Message.Builder<UserDiamondHistoryReq> {

        public UserDiamondOrderState state;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(UserDiamondHistoryReq message) {
            super(message);
            if (message == null) return;
            this.state = message.state;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder state(UserDiamondOrderState state) {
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
        public UserDiamondHistoryReq build() {
            // With no required fields there is nothing for checkRequiredFields to verify, so the
            // builder goes straight to the constructor.
            return new UserDiamondHistoryReq(this);
        }
    }
}
