/*
 * Returns the bless gifts as a repeated BlessGiftInfo field under tag 1. Builder.items checks the
 * list for null elements, and the constructor stores an immutable copy. Later changes to the
 * builder's list therefore do not reach a built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BlessGiftListRes extends Message {

    public static final List<BlessGiftInfo> DEFAULT_ITEMS = Collections.emptyList();
    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<BlessGiftInfo> items;

    private BlessGiftListRes(final Builder builder) {
        this.items = immutableCopyOf(builder.items);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof BlessGiftListRes)) {
            return false;
        }

        BlessGiftListRes o = (BlessGiftListRes) other;
        return equals(this.items, o.items);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // A null list hashes to 1, the same value an empty list gets under the List contract.
        // Either result is nonzero, so it is cached after the first call.
        return (hash == 0) ? (this.hashCode = ((this.items != null) ? this.items.hashCode() : 1)) : hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<BlessGiftListRes> {

        public List<BlessGiftInfo> items;

        public Builder() {
            super();
        }

        public Builder(final BlessGiftListRes message) {
            super(message);
            if (message != null) {
                // copyOf gives the builder its own list, so editing it does not touch the source
                // message.
                this.items = copyOf(message.items);
            }
        }

        public Builder items(final List<BlessGiftInfo> items) {
            // checkForNulls rejects a list containing a null element when it is set, rather than
            // later at build or encoding time.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public BlessGiftListRes build() {
            return new BlessGiftListRes(this);
        }
    }

}
