/*
 * Carries a repeated list of MsgReadItem entries back as an immutable Wire message, assembled
 * through the nested Builder and compared and hashed by that list only.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MsgReadRevisionSetRes extends Message {

	public static final List<MsgReadItem> DEFAULT_ITEMS = Collections.emptyList();

	@ProtoField(tag = 1, label = REPEATED)
	public final List<MsgReadItem> items;

	private MsgReadRevisionSetRes(Builder builder) {
		// Copying into an immutable list lets the same Builder be edited and built again without
		// altering messages already built from it.
		items = immutableCopyOf(builder.items);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MsgReadRevisionSetRes))
			return false;
		MsgReadRevisionSetRes other = (MsgReadRevisionSetRes) o;
		return equals(items, other.items);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The list hash is cached in the inherited field, with 0 as the "not computed" marker. For
		// example, an empty list hashes to 1, and that value is stored after the first call.
		return result != 0 ? result : (hashCode = (items != null ? items.hashCode() : 1));
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<MsgReadRevisionSetRes> {

		public List<MsgReadItem> items;

		public Builder() {
		}

		public Builder(MsgReadRevisionSetRes message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its own copy of the message's list, so editing it here leaves the
			// source response unchanged.
			this.items = copyOf(message.items);
		}

		public Builder items(List<MsgReadItem> items) {
			this.items = checkForNulls(items);
			return this;
		}

		@Override
		public MsgReadRevisionSetRes build() {
			return new MsgReadRevisionSetRes(this);
		}
	}

}
