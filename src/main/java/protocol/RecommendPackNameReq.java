/*
 * Defines an immutable Wire protobuf request with a single required string, packname, assembled
 * through the nested Builder, whose build() refuses to proceed while packname is unset.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RecommendPackNameReq extends Message {

	/**
	 * The constructor never applies this default, and a missing packname never reaches it because
	 * build() rejects a required field that is unset.
	 */
	public static final String DEFAULT_PACKNAME = "";

	@ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
	public final String packname;

	private RecommendPackNameReq(Builder builder) {
		this.packname = builder.packname;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof RecommendPackNameReq))
			return false;
		RecommendPackNameReq other = (RecommendPackNameReq) o;
		return equals(packname, other.packname);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With only one field, the hash is String.hashCode of packname, cached like the other
			// messages; a packname whose hash is 0 is recomputed on each call.
			result = packname != null ? packname.hashCode() : 0;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RecommendPackNameReq> {

		public String packname;

		public Builder() {
		}

		public Builder(RecommendPackNameReq message) {
			super(message);
			if (message == null)
				return;
			this.packname = message.packname;
		}

		public Builder packname(String packname) {
			this.packname = packname;
			return this;
		}

		@Override
		public RecommendPackNameReq build() {
			checkRequiredFields();
			return new RecommendPackNameReq(this);
		}
	}
}
