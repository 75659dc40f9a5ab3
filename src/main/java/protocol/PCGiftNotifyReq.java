/*
 * Carries a repeated list of PCGiftNotifyRecord entries as an immutable Wire message. Callers set
 * the list on the nested Builder and call build(), and the message then compares and hashes by
 * that list alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PCGiftNotifyReq extends Message {

	public static final List<PCGiftNotifyRecord> DEFAULT_RECORDS = Collections.emptyList();

	@ProtoField(tag = 1, label = REPEATED)
	public final List<PCGiftNotifyRecord> records;

	private PCGiftNotifyReq(Builder builder) {
		// The list is copied into an immutable list at build time, so the Builder can keep being
		// edited or reused without changing messages already built from it.
		records = immutableCopyOf(builder.records);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PCGiftNotifyReq))
			return false;
		PCGiftNotifyReq other = (PCGiftNotifyReq) o;
		return equals(records, other.records);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		return result != 0 ? result : (hashCode = (records != null ? records.hashCode() : 1));
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PCGiftNotifyReq> {

		public List<PCGiftNotifyRecord> records;

		public Builder() {
		}

		public Builder(PCGiftNotifyReq message) {
			super(message);
			if (message == null)
				return;
			// The builder receives its own copy of the message's list, so editing it here leaves
			// the source message unchanged.
			this.records = copyOf(message.records);
		}

		public Builder records(List<PCGiftNotifyRecord> records) {
			// checkForNulls refuses a list containing a null record before storing it.
			this.records = checkForNulls(records);
			return this;
		}

		@Override
		public PCGiftNotifyReq build() {
			return new PCGiftNotifyReq(this);
		}
	}

}
