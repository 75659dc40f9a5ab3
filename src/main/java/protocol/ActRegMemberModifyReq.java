/*
 * Immutable Wire request with three required fields: string act, unsigned 64-bit uid and unsigned
 * state. The Builder gathers them, and build() calls checkRequiredFields before the private
 * constructor copies them, so every built instance has all three set. Builder(message) preloads an
 * existing request, so a caller can change one field and rebuild.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActRegMemberModifyReq extends Message {

	public static final String DEFAULT_ACT = "";
	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_STATE = 0;

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public final String act;

	/**
	 * UINT64 is held in a signed Long, so values above Long.MAX_VALUE read back as negative.
	 */
	@ProtoField(tag = 2, type = UINT64, label = REQUIRED)
	public final Long uid;

	/**
	 * Unsigned on the wire but held in an Integer, so 4294967295 reads back as -1.
	 */
	@ProtoField(tag = 3, type = UINT32, label = REQUIRED)
	public final Integer state;

	private ActRegMemberModifyReq(Builder builder) {
		this.act = builder.act;
		this.uid = builder.uid;
		this.state = builder.state;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberModifyReq))
			return false;
		ActRegMemberModifyReq o = (ActRegMemberModifyReq) other;
		return equals(act, o.act) && equals(uid, o.uid) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// For example, act null, uid 5 and state 2 give 0, then 5, then 5*37+2 = 187.
			hashCode = act != null ? act.hashCode() : 0;
			hashCode = hashCode * 37 + (uid != null ? uid.hashCode() : 0);
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberModifyReq> {

		public Builder() {
		}

		public Builder(ActRegMemberModifyReq message) {
			super(message);
			if (message == null)
				return;
			this.act = message.act;
			this.uid = message.uid;
			this.state = message.state;
		}

		public Builder act(String act) {
			this.act = act;
			return this;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder state(Integer state) {
			this.state = state;
			return this;
		}

		@Override
		public ActRegMemberModifyReq build() {
			// Throws when act, uid or state is null, before any message is constructed.
			checkRequiredFields();
			return new ActRegMemberModifyReq(this);
		}

		public String act;

		public Long uid;

		public Integer state;
	}

}
