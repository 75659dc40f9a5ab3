/*
 * Requests upload tokens as an immutable Wire protobuf message. It carries a REQUIRED cookie
 * string, a repeated list of bucket names, an optional filename and an optional needKey flag. The
 * Builder's setters chain, and buckets is screened for null elements when it is set. build()
 * checks cookie before the private constructor freezes the list and stores the rest. equals and
 * hashCode cover all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UptokenReq extends Message {

	public static final String DEFAULT_COOKIE = "";
	public static final String DEFAULT_FILENAME = "";
	public static final List<String> DEFAULT_BUCKETS = Collections.emptyList();
	public static final Boolean DEFAULT_NEEDKEY = false;

	// session
	@ProtoField(tag = 1, label = REQUIRED, type = STRING)
	public final String cookie;
	// 指定所需要的bucket列表
	@ProtoField(tag = 2, label = REPEATED, type = STRING)
	public final List<String> buckets;
	// 文件名称
	@ProtoField(tag = 3, type = STRING)
	public final String filename;
	// 是否需要文件key
	@ProtoField(tag = 4, type = BOOL)
	public final Boolean needKey;

	private UptokenReq(final Builder builder) {
		this.cookie = builder.cookie;
		// buckets becomes an unmodifiable copy, so a builder list changed after build() does not
		// show through in this message.
		this.buckets = immutableCopyOf(builder.buckets);
		this.filename = builder.filename;
		this.needKey = builder.needKey;
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UptokenReq))
			return false;
		final UptokenReq s = (UptokenReq) other;
		return equals(cookie, s.cookie) && equals(buckets, s.buckets) && equals(filename, s.filename) && equals(needKey, s.needKey);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = cookie != null ? cookie.hashCode() : 0;
			// A null buckets list adds 1, the same as an empty list's List.hashCode, while the
			// three scalar fields add 0 when null.
			result = result * 37 + (buckets != null ? buckets.hashCode() : 1);
			result = result * 37 + (filename != null ? filename.hashCode() : 0);
			result = result * 37 + (needKey != null ? needKey.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UptokenReq> {

		public String cookie;
		public List<String> buckets;
		public String filename;
		public Boolean needKey;

		public Builder() {
		}

		public Builder(final UptokenReq message) {
			super(message);
			if (message == null)
				return;
			this.cookie = message.cookie;
			// The builder gets its own mutable copy of buckets, so later edits leave the source
			// message's list untouched.
			this.buckets = copyOf(message.buckets);
			this.filename = message.filename;
			this.needKey = message.needKey;
		}

		public Builder cookie(final String cookie) {
			this.cookie = cookie;
			return this;
		}

		public Builder buckets(final List<String> buckets) {
			// checkForNulls throws if any bucket name is null. The list passed in is kept as is
			// until build() copies it.
			this.buckets = checkForNulls(buckets);
			return this;
		}

		public Builder filename(final String filename) {
			this.filename = filename;
			return this;
		}

		public Builder needKey(final Boolean needKey) {
			this.needKey = needKey;
			return this;
		}

		@Override
		public UptokenReq build() {
			// Fails when cookie is null. buckets, filename and needKey may all be omitted.
			checkRequiredFields();
			return new UptokenReq(this);
		}
	}

}
