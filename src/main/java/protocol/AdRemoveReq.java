/*
 * Request to delete an ad, naming the page and optionally the ad id. The builder collects both,
 * and build() refuses a message with no page. Equality and hashing follow the two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 删除广告
 */
public final class AdRemoveReq extends Message {

	/**
	 * build() does not apply these defaults, so an unset id stays null.
	 */
	public static final Integer DEFAULT_ID = 0;

	public static final Integer DEFAULT_PAGE = 0;

	
	/**
	 * 页面
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer page;
	/**
	 * id
	 */
	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer id;

	private AdRemoveReq(Builder builder) {
		page = builder.page;
		id = builder.id;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AdRemoveReq))
			return false;
		AdRemoveReq message = (AdRemoveReq) obj;
		return equals(page, message.page) && equals(id, message.id);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the base field, with 0 meaning not yet computed. For page 1 and id
		// 2 it is 1*37+2 = 39.
		int result = hashCode;
		if (result == 0) {
			result = (page != null ? page.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AdRemoveReq> {

		public Integer page;

		public Integer id;
		
		public Builder() {
			
		}
		
		public Builder(AdRemoveReq message) {
			super(message);
			if (message == null) return;
			this.page = message.page;
			this.id = message.id;
		}
		
		public Builder page(Integer value) {
			this.page = value;
			return this;
		}

		public Builder id(Integer value) {
			this.id = value;
			return this;
		}
		
		@Override
		public AdRemoveReq build() {
			// page is marked required, so this check throws when page was never set.
			checkRequiredFields();
			return new AdRemoveReq(this);
		}
		
	}
}
