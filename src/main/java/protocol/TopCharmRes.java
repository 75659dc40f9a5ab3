/*
 * Wire protobuf reply for the charm ranking, holding a repeated list of TopCharm entries and
 * nothing else. The Builder takes the list through items(), which checks it for null elements.
 * build() then hands the list to the private constructor, which stores an unmodifiable version.
 * equals and the cached hash depend only on the list, so entry order counts.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 榜单
 */
public final class TopCharmRes extends Message {

    /**
     * Shared empty list for readers to fall back on when items is null.
     */
    public static final List<TopCharm> DEFAULT_ITEMS = Collections.emptyList();

    @ProtoField(tag = 1, label = Message.Label.REPEATED)

    public final List<TopCharm> items;

    private TopCharmRes(Builder builder) {
        items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopCharmRes)) return false;
        return equals(items, ((TopCharmRes) o).items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1, the same as an empty list, and any nonzero result is cached in
        // hashCode.
        return result != 0 ? result : (hashCode = items != null ? items.hashCode() : 1);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<TopCharmRes> {

        public List<TopCharm> items;

        public Builder() {
        }

        public Builder(TopCharmRes message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder a list distinct from the message's unmodifiable one, so the
            // builder can change it.
            this.items = copyOf(message.items);
        }

        public Builder items(List<TopCharm> items) {
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public TopCharmRes build() {
            return new TopCharmRes(this);
        }
    }
}
