/*
 * Immutable Wire protobuf request for a paged ad list, with a required unsigned page number and an
 * optional web flag. The nested Builder takes values through chained setters. build() checks that
 * page is set before constructing the message. equals and hashCode cover both fields, and the hash
 * is cached after its first nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AdListReq extends Message {

	public static final Integer DEFAULT_PAGE = 0;
	/**
	 * The web flag is optional. A null web field means DEFAULT_WEB (false), but only if the reader
	 * applies that default.
	 */
	public static final Boolean DEFAULT_WEB = false;
	@ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.UINT32)
	public final Integer page;
	@ProtoField(tag = 2, type = Message.Datatype.BOOL)
	public final Boolean web;

	private AdListReq(AdListReq.Builder builder) {
		this.page = builder.page;
		this.web = builder.web;
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof AdListReq)) {
			return false;
		} else {
			AdListReq o = (AdListReq)other;
			return equals(this.page, o.page) && equals(this.web, o.web);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = this.page != null?this.page.hashCode():0;
			// For example, page 1 with web true gives 1 * 37 + Boolean.hashCode(true), which is 37
			// + 1231 = 1268.
			hashCode = hashCode * 37 + (this.web != null?this.web.hashCode():0);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static AdListReq.Builder newBuilder() {
		return new AdListReq.Builder();
	}

	public static final class Builder extends Message.Builder<AdListReq> {
		public Integer page;
		public Boolean web;

		public Builder() {
		}

		public Builder(AdListReq message) {
			super(message);
			if (message != null) {
				this.page = message.page;
				this.web = message.web;
			}

		}

		public AdListReq.Builder page(Integer page) {
			this.page = page;
			return this;
		}

		public AdListReq.Builder web(Boolean web) {
			this.web = web;
			return this;
		}

		public AdListReq build() {
			// Only page is required, so a builder with web left null still builds, while a missing
			// page makes build() fail.
			this.checkRequiredFields();
			return new AdListReq(this);
		}
	}
}
