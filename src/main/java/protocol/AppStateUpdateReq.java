/*
 * Request carrying one optional iOS switch flag. The builder stores the flag, and build() wraps it
 * without checks. equals and hashCode compare only that flag.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * iOS版控使用
 */
public final class AppStateUpdateReq extends Message {

	/**
	 * build() does not apply this default, so an unset iosEnable stays null rather than false.
	 */
	public static final Boolean DEFAULT_IOSENABLE = false;

	
	/**
	 * iOS开关
	 */
	@ProtoField(tag = 1, type = Datatype.BOOL)
	public final Boolean iosEnable;

	private AppStateUpdateReq(Builder builder) {
		iosEnable = builder.iosEnable;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppStateUpdateReq))
			return false;
		AppStateUpdateReq message = (AppStateUpdateReq) obj;
		return equals(iosEnable, message.iosEnable);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A Boolean hashes to 1231 for true and 1237 for false. Null gives 0, which is
			// recomputed on each call instead of cached.
			result = (iosEnable != null ? iosEnable.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppStateUpdateReq> {

		public Boolean iosEnable;
		
		public Builder() {
			
		}
		
		public Builder(AppStateUpdateReq message) {
			super(message);
			if (message == null) return;
			this.iosEnable = message.iosEnable;
		}
		
		public Builder iosEnable(Boolean value) {
			this.iosEnable = value;
			return this;
		}
		
		@Override
		public AppStateUpdateReq build() {
			return new AppStateUpdateReq(this);
		}
		
	}
}
