/*
 * Returns two strings, url and param, as an immutable Wire message assembled through the nested
 * Builder. Both are copied from the builder unchanged, so either stays null when not set.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PageDataExchangeRes extends Message {

	public static final String DEFAULT_URL = "";
	public static final String DEFAULT_PARAM = "";

	@ProtoField(tag = 1, type = STRING)
	public final String url;

	@ProtoField(tag = 2, type = STRING)
	public final String param;

	private PageDataExchangeRes(Builder builder) {
		url = builder.url;
		param = builder.param;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PageDataExchangeRes))
			return false;
		PageDataExchangeRes other = (PageDataExchangeRes) o;
		return equals(url, other.url)
				&& equals(param, other.param);
	}

	/**
	 * Mixes the two string hashes as url hash times 37 plus param hash, treating null as 0, and
	 * stores the result in the inherited cache. A message with both fields null hashes to 0.
	 * Because 0 marks an empty cache, that message is rehashed on every call.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (url != null ? url.hashCode() : 0);
			result = result * 37 + (param != null ? param.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PageDataExchangeRes> {

		public String url;
		public String param;

		public Builder() {
		}

		/**
		 * Copying both fields from an existing response lets a caller change one and build a new
		 * message. Passing null gives an empty builder.
		 */
		public Builder(PageDataExchangeRes message) {
			super(message);
			if (message == null)
				return;
			this.url = message.url;
			this.param = message.param;
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder param(String param) {
			this.param = param;
			return this;
		}

		@Override
		public PageDataExchangeRes build() {
			return new PageDataExchangeRes(this);
		}
	}
}
