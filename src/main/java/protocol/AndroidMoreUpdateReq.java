/*
 * Request for an update of the Android more-options data, carrying one optional string key. The
 * builder holds the key, and build() moves it into the final field without checks. Equality and
 * hashing depend on the key alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 安卓-更多选项更新请求
 */
public final class AndroidMoreUpdateReq extends Message {

	public static final String DEFAULT_KEY = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String key;

	private AndroidMoreUpdateReq(Builder builder) {
		key = builder.key;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AndroidMoreUpdateReq))
			return false;
		AndroidMoreUpdateReq message = (AndroidMoreUpdateReq) obj;
		return equals(key, message.key);
	}

	@Override
	public int hashCode() {
		// The hash is cached once computed. A null key, or one whose hash is 0, is recomputed on
		// every call.
		int result = hashCode;
		if (result == 0) {
			result = (key != null ? key.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AndroidMoreUpdateReq> {

		public String key;
		
		public Builder() {
			
		}
		
		public Builder(AndroidMoreUpdateReq message) {
			super(message);
			if (message == null) return;
			this.key = message.key;
		}
		
		public Builder key(String value) {
			this.key = value;
			return this;
		}
		
		@Override
		public AndroidMoreUpdateReq build() {
			return new AndroidMoreUpdateReq(this);
		}
		
	}
}
