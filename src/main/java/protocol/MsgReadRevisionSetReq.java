/*
 * Wraps a repeated list of MsgReadItem entries in an immutable Wire message. The nested Builder
 * collects the list, and build() hands it to the private constructor. equals and hashCode then use
 * that list alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MsgReadRevisionSetReq extends Message {

	public static final List<MsgReadItem> DEFAULT_ITEMS = Collections.emptyList();

	@ProtoField(tag = 1, label = REPEATED)
	public final List<MsgReadItem> items;

	private MsgReadRevisionSetReq(Builder builder) {
		// The builder's list is copied into an immutable list, so later edits made through the
		// builder don't reach this message.
		items = immutableCopyOf(builder.items);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MsgReadRevisionSetReq))
			return false;
		MsgReadRevisionSetReq other = (MsgReadRevisionSetReq) o;
		return equals(items, other.items);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The result is cached in the inherited hashCode field, where 0 means not yet computed. A
		// list whose hash happens to be 0 is therefore rehashed on every call.
		return result != 0 ? result : (hashCode = (items != null ? items.hashCode() : 1));
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<MsgReadRevisionSetReq> {

		public List<MsgReadItem> items;

		public Builder() {
		}

		public Builder(MsgReadRevisionSetReq message) {
			super(message);
			if (message == null)
				return;
			this.items = copyOf(message.items);
		}

		public Builder items(List<MsgReadItem> items) {
			// checkForNulls rejects a list holding a null element before it is stored, so built
			// messages carry no null items.
			this.items = checkForNulls(items);
			return this;
		}

		@Override
		public MsgReadRevisionSetReq build() {
			return new MsgReadRevisionSetReq(this);
		}
	}

}
