/*
 * Pairs one nested PresentInfo message with a repeated list of string codes in an immutable Wire
 * message built through the nested Builder. The present field is passed on by reference, while the
 * codes list is copied into an immutable list. Equality and hashing cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentAddReq extends Message {

	public static final List<String> DEFAULT_CODES = Collections.emptyList();

	@ProtoField(tag = 1)
	public final PresentInfo present;

	@ProtoField(tag = 2, type = STRING, label = REPEATED)
	public final List<String> codes;

	private PresentAddReq(Builder builder) {
		present = builder.present;
		codes = immutableCopyOf(builder.codes);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PresentAddReq))
			return false;
		PresentAddReq other = (PresentAddReq) o;
		return equals(present, other.present)
				&& equals(codes, other.codes);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (present != null ? present.hashCode() : 0);
			// A null codes list adds 1 rather than 0. For example, a null present with an empty
			// codes list, whose hash is 1, gives 0*37+1 = 1.
			result = result * 37 + (codes != null ? codes.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PresentAddReq> {

		public PresentInfo present;
		public List<String> codes;

		public Builder() {
		}

		public Builder(PresentAddReq message) {
			super(message);
			if (message == null)
				return;
			this.present = message.present;
			// present is shared with the source message, while codes gets a fresh list for the
			// builder.
			this.codes = copyOf(message.codes);
		}

		public Builder present(PresentInfo present) {
			this.present = present;
			return this;
		}

		public Builder codes(List<String> codes) {
			// checkForNulls rejects a list with a null element before it is stored, so codes never
			// holds null entries.
			this.codes = checkForNulls(codes);
			return this;
		}

		@Override
		public PresentAddReq build() {
			return new PresentAddReq(this);
		}
	}
}
