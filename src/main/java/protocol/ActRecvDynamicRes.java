/*
 * Immutable Wire reply that pairs an unsigned actId with a repeated list of strings, msgs. The
 * Builder gathers values, and build() keeps actId as given but stores an immutable copy of msgs.
 * Later edits to the builder's list therefore never reach a built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ActRecvDynamicRes extends Message {

	public static final Integer DEFAULT_ACTID = 0;
	public static final List<String> DEFAULT_MSGS = Collections.emptyList();

	@ProtoField(tag = 1, type = UINT32)
	public final Integer actId;

	@ProtoField(tag = 2, type = STRING, label = REPEATED)
	public final List<String> msgs;

	private ActRecvDynamicRes(Builder builder) {
		this.actId = builder.actId;
		this.msgs = immutableCopyOf(builder.msgs);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRecvDynamicRes))
			return false;
		ActRecvDynamicRes o = (ActRecvDynamicRes) other;
		return equals(actId, o.actId) && equals(msgs, o.msgs);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = actId != null ? actId.hashCode() : 0;
			// A null list adds 1 here. An empty List also hashes to 1, so with actId null both a
			// null and an empty msgs give 0*37+1 = 1.
			hashCode = hashCode * 37 + (msgs != null ? msgs.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRecvDynamicRes> {

		public Builder() {
		}

		public Builder(ActRecvDynamicRes message) {
			super(message);
			if (message == null)
				return;
			this.actId = message.actId;
			// copyOf gives the builder its own list, so editing it leaves the source message's
			// list untouched.
			this.msgs = copyOf(message.msgs);
		}

		public Builder actId(Integer actId) {
			this.actId = actId;
			return this;
		}

		public Builder msgs(List<String> msgs) {
			// checkForNulls rejects a list that holds null elements. Assigning the public msgs
			// field directly skips that check.
			this.msgs = checkForNulls(msgs);
			return this;
		}

		@Override
		public ActRecvDynamicRes build() {
			return new ActRecvDynamicRes(this);
		}

		public Integer actId;

		public List<String> msgs;
	}

}
