/*
 * Response message holding a repeated list of GroupInfo entries; the Builder collects the list and
 * build() freezes it into the message through an immutable copy.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetGroupsByPresentIdRes extends Message {

    public static final List<GroupInfo> DEFAULT_PRESENTS = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<GroupInfo> Presents;

    private GetGroupsByPresentIdRes(Builder builder) {
        // Copies the builder's list so later changes to the builder cannot alter the built
        // message.
        Presents = immutableCopyOf(builder.Presents);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GetGroupsByPresentIdRes)) {
            return false;
        }
        GetGroupsByPresentIdRes other = (GetGroupsByPresentIdRes) o;
        return equals(Presents, other.Presents);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same as an empty list, whose List hashCode is 1, so
            // null and empty give the same hash.
            int hash = (Presents != null ? Presents.hashCode() : 1);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GetGroupsByPresentIdRes> {

		public List<GroupInfo> Presents;

        public Builder() {
        }

        public Builder(GetGroupsByPresentIdRes message) {
            super(message);
            if (message == null) {
                return;
            }
            // Takes a separate copy so editing the builder's list does not touch the source
            // message.
            Presents = copyOf(message.Presents);
        }

		public Builder Presents(List<GroupInfo> Presents) {
			// Rejects a list that contains null elements before storing it.
			this.Presents = checkForNulls(Presents);
			return this;
		}

        @Override
        public GetGroupsByPresentIdRes build() {
            return new GetGroupsByPresentIdRes(this);
        }
    }
}
