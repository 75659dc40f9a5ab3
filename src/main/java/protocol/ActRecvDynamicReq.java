/*
 * Immutable Wire message with two optional numbers: an unsigned actId (tag 1) and a signed fetchs
 * (tag 2). Callers set values on the nested Builder, through its chained setters or public fields,
 * and build() copies them into final fields, then passes the builder to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ActRecvDynamicReq extends Message {

	/**
	 * The builder never applies these constants, and an unset field stays null, so a caller reads
	 * them in place of null.
	 */
	public static final Integer DEFAULT_ACTID = 0;
	public static final Integer DEFAULT_FETCHS = 0;

	@ProtoField(tag = 1, type = UINT32)
	public final Integer actId;

	@ProtoField(tag = 2, type = INT32)
	public final Integer fetchs;

	private ActRecvDynamicReq(Builder builder) {
		this.actId = builder.actId;
		this.fetchs = builder.fetchs;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRecvDynamicReq))
			return false;
		ActRecvDynamicReq o = (ActRecvDynamicReq) other;
		return equals(actId, o.actId) && equals(fetchs, o.fetchs);
	}

	@Override
	public int hashCode() {
		// A cached 0 means "not computed yet", so a message whose hash works out to 0 recomputes
		// it on every call. For example, actId 1 and fetchs 2 give 1*37+2 = 39.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = actId != null ? actId.hashCode() : 0;
			hashCode = hashCode * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRecvDynamicReq> {

		public Builder() {
		}

		public Builder(ActRecvDynamicReq message) {
			super(message);
			if (message == null)
				return;
			this.actId = message.actId;
			this.fetchs = message.fetchs;
		}

		public Builder actId(Integer actId) {
			this.actId = actId;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		@Override
		public ActRecvDynamicReq build() {
			return new ActRecvDynamicReq(this);
		}

		public Integer actId;

		public Integer fetchs;
	}

}
