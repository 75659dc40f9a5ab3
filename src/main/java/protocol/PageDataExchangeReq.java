/*
 * Sends a single string key as an immutable Wire message built through the nested Builder, with
 * equality and hash based on that key alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PageDataExchangeReq extends Message {

	public static final String DEFAULT_KEY = "";

	@ProtoField(tag = 1, type = STRING)
	public final String key;

	private PageDataExchangeReq(Builder builder) {
		// No default is applied here: an unset key stays null, and DEFAULT_KEY is only a declared
		// default.
		key = builder.key;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PageDataExchangeReq))
			return false;
		PageDataExchangeReq other = (PageDataExchangeReq) o;
		return equals(key, other.key);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// A null key hashes to 0, which is also the "not yet cached" marker, so that case is
		// recomputed on each call.
		return result != 0 ? result : (hashCode = (key != null ? key.hashCode() : 0));
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PageDataExchangeReq> {

		public String key;

		public Builder() {
		}

		public Builder(PageDataExchangeReq message) {
			super(message);
			if (message == null)
				return;
			this.key = message.key;
		}

		public Builder key(String key) {
			this.key = key;
			return this;
		}

		@Override
		public PageDataExchangeReq build() {
			return new PageDataExchangeReq(this);
		}
	}
}
