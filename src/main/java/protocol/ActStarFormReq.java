/*
 * Immutable Wire protobuf request holding two required unsigned 32-bit integers, signType and
 * joinType. The nested Builder is filled through chained setters. build() checks that both fields
 * are set before calling the private constructor. equals compares both fields, and hashCode
 * combines them and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActStarFormReq extends Message {

	public static final Integer DEFAULT_SIGNTYPE = 0;
	public static final Integer DEFAULT_JOINTYPE = 0;
	/**
	 * REQUIRED is enforced only in build(). The public builder fields themselves can still be left
	 * null.
	 */
	@ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
	public final Integer signType;
	@ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.UINT32)
	public final Integer joinType;

	private ActStarFormReq(ActStarFormReq.Builder builder) {
		this.signType = builder.signType;
		this.joinType = builder.joinType;
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ActStarFormReq)) {
			return false;
		} else {
			ActStarFormReq o = (ActStarFormReq)other;
			return equals(this.signType, o.signType) && equals(this.joinType, o.joinType);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = this.signType != null?this.signType.hashCode():0;
			// For example, signType 2 and joinType 3 give 2 * 37 + 3 = 77.
			hashCode = hashCode * 37 + (this.joinType != null?this.joinType.hashCode():0);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static ActStarFormReq.Builder newBuilder() {
		return new ActStarFormReq.Builder();
	}

	public static final class Builder extends Message.Builder<ActStarFormReq> {
		public Integer signType;
		public Integer joinType;

		public Builder() {
		}

		public Builder(ActStarFormReq message) {
			super(message);
			if (message != null) {
				this.signType = message.signType;
				this.joinType = message.joinType;
			}

		}

		public ActStarFormReq.Builder signType(Integer signType) {
			this.signType = signType;
			return this;
		}

		public ActStarFormReq.Builder joinType(Integer joinType) {
			this.joinType = joinType;
			return this;
		}

		public ActStarFormReq build() {
			// checkRequiredFields fails when signType or joinType is null, so a built request
			// always has both values.
			this.checkRequiredFields();
			return new ActStarFormReq(this);
		}
	}
}
