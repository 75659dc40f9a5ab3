package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * A Wire protobuf message holding a repeated list of ConfigJsonData entries as field 1. Callers
 * pass a whole list to the Builder's items setter, and build sets the message's items from it
 * through the base class's immutableCopyOf. Equality and hashing follow the list's own equals and
 * hashCode.
 */
public final class ConfigJsonListRes extends Message {

    /**
     * Neither the builder nor the constructor assigns this empty default.
     */
    public static final List<ConfigJsonData> DEFAULT_ITEMS = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<ConfigJsonData> items;

    private ConfigJsonListRes(Builder builder) {
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConfigJsonListRes)) return false;
        ConfigJsonListRes other = (ConfigJsonListRes) o;
        return equals(items, other.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A null list hashes to 1 rather than 0, so the cached value is non-zero. An empty list
        // also hashes to 1 under the List contract.
        return result != 0 ? result : (hashCode = items != null ? items.hashCode() : 1);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonListRes> {

        public List<ConfigJsonData> items;

        public Builder() {
            super();
        }

        public Builder(ConfigJsonListRes message) {
            super(message);
            if (message == null) return;
            // A later call to items(...) replaces this list as a whole instead of adding to it.
            this.items = copyOf(message.items);
        }

        public Builder items(List<ConfigJsonData> items) {
            // The list goes through checkForNulls before it is stored, so pass lists with no null
            // elements.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public ConfigJsonListRes build() {
            return new ConfigJsonListRes(this);
        }
    }
}
