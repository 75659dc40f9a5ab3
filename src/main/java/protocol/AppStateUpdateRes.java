/*
 * Reply to a player's app state update, carrying the iOS switch as one optional Boolean. The
 * builder holds the flag, and build() passes it through unchecked. Equality and hashing rest on
 * the flag alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 玩家appstate更新,iOS版控判断
 */
public final class AppStateUpdateRes extends Message {

	/**
	 * build() does not apply this default, so an unset flag remains null.
	 */
	public static final Boolean DEFAULT_IOSENABLE = false;

	
	/**
	 * iOS开关
	 */
	@ProtoField(tag = 1, type = Datatype.BOOL)
	public final Boolean iosEnable;

	private AppStateUpdateRes(Builder builder) {
		iosEnable = builder.iosEnable;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppStateUpdateRes))
			return false;
		AppStateUpdateRes message = (AppStateUpdateRes) obj;
		return equals(iosEnable, message.iosEnable);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The hash is cached after the first call: true gives 1231 and false gives 1237. Null
			// gives 0 and is never cached.
			result = (iosEnable != null ? iosEnable.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppStateUpdateRes> {

		public Boolean iosEnable;
		
		public Builder() {
			
		}
		
		/**
		 * A null message leaves iosEnable null.
		 */
		public Builder(AppStateUpdateRes message) {
			super(message);
			if (message == null) return;
			this.iosEnable = message.iosEnable;
		}
		
		public Builder iosEnable(Boolean value) {
			this.iosEnable = value;
			return this;
		}
		
		@Override
		public AppStateUpdateRes build() {
			return new AppStateUpdateRes(this);
		}
		
	}
}
