/*
 * Immutable response wrapping a repeated list of ActMsgList entries at tag 1. The Builder takes
 * the list, and the constructor stores the result of immutableCopyOf on it. equals compares the
 * lists with the List equality contract.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ActMsgListRes extends Message {

    public static final List<ActMsgList> DEFAULT_ITEMS = Collections.emptyList();

    @ProtoField(label = REPEATED, tag = 1)
    public final List<protocol.ActMsgList> items;

    private ActMsgListRes(Builder builder) {
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActMsgListRes)) return false;
        ActMsgListRes o2 = (ActMsgListRes) o;
        return equals(items, o2.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null items hash to 1, matching an empty list's hashCode, whereas the scalar fields
            // in the other messages count as 0.
            result = items != null ? items.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActMsgListRes> {

        public List<ActMsgList> items;

        public Builder() {
        }

        public Builder(ActMsgListRes message) {
            super(message);
            if (message == null) return;
            this.items = copyOf(message.items);
        }

        public Builder items(List<ActMsgList> items) {
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public ActMsgListRes build() {
            // No field is required, so build() runs no checks and an empty builder still yields a
            // message.
            return new ActMsgListRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
