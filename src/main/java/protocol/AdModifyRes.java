/*
 * Empty reply to an ad modification with no fields. Every instance equals every other and hashes
 * to 0, so the builder only hands itself to the Message base.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 更新广告结果
 */
public final class AdModifyRes extends Message {

	private AdModifyRes(Builder builder) {
		setBuilder(builder);
	}
	
	@Override
	public boolean equals(Object obj) {
		return (obj instanceof AdModifyRes);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
	
	public static final class Builder extends Message.Builder<AdModifyRes> {
		
		public Builder() {
			
		}
		
		public Builder(AdModifyRes message) {
			super(message);
		}
		
		@Override
		public AdModifyRes build() {
			return new AdModifyRes(this);
		}
		
	}
}
