/*
 * Pairs an upload token string with a bucket name as an immutable Wire protobuf message. Both
 * fields are REQUIRED, so build() fails unless the Builder has both set. The private constructor
 * then copies the two strings and the builder's unknown fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class Uptoken extends Message {

	public static final String DEFAULT_BUCKET = "";
	public static final String DEFAULT_TOKEN = "";

	// 上传token
	@ProtoField(tag = 1, label = REQUIRED, type = STRING)
	public final String token;
	// Bucket
	@ProtoField(tag = 2, label = REQUIRED, type = STRING)
	public final String bucket;

	private Uptoken(final Builder builder) {
		this.token = builder.token;
		this.bucket = builder.bucket;
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof Uptoken))
			return false;
		final Uptoken o = (Uptoken) other;
		return equals(token, o.token) && equals(bucket, o.bucket);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is token's hash times 37 plus bucket's hash, computed once and cached in
			// the inherited hashCode field. equals compares the same two strings.
			result = token != null ? token.hashCode() : 0;
			result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<Uptoken> {

		public String token;
		public String bucket;

		public Builder() {
		}

		public Builder(final Uptoken message) {
			super(message);
			if (message == null)
				return;
			this.token = message.token;
			this.bucket = message.bucket;
		}

		public Builder token(final String token) {
			this.token = token;
			return this;
		}

		public Builder bucket(final String bucket) {
			this.bucket = bucket;
			return this;
		}

		@Override
		public Uptoken build() {
			// Throws when token or bucket is null. An empty string passes, since only null counts
			// as missing.
			checkRequiredFields();
			return new Uptoken(this);
		}
	}

}
