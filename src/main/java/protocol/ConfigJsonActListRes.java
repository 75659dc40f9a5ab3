/*
 * A Wire protobuf message holding a repeated list of ConfigJsonActData entries as field 1. Callers
 * pass a whole list to the Builder's items setter. build then sets the message's items from it
 * through the base class's immutableCopyOf. Equality and hashing follow the list's own equals and
 * hashCode, which in turn use each entry's cached hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ConfigJsonActListRes extends Message {

    /**
     * Neither the builder nor the constructor assigns this empty default.
     */
    public static final List<ConfigJsonActData> DEFAULT_ITEMS = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<ConfigJsonActData> items;

    private ConfigJsonActListRes(Builder builder) {
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonActListRes)) return false;
        ConfigJsonActListRes other = (ConfigJsonActListRes) o;
        return equals(items, other.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1 rather than 0, so the cached value is non-zero. Under the List
        // contract an empty list also hashes to 1, so missing and empty lists share a hash.
        return result != 0 ? result : (hashCode = items != null ? items.hashCode() : 1);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActListRes> {

        public List<ConfigJsonActData> items;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActListRes message) {
            super(message);
            if (message == null) return;
            // Calling items(...) afterwards replaces this list as a whole, because the builder has
            // no per-element add.
            this.items = copyOf(message.items);
        }

        public Builder items(List<ConfigJsonActData> items) {
            // The list goes through the base builder's checkForNulls before it is kept, so pass
            // lists with no null elements.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public ConfigJsonActListRes build() {
            return new ConfigJsonActListRes(this);
        }
    }
}
