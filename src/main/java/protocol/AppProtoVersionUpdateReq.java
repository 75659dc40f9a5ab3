/*
 * Request that reports the sender's protocol version as one optional unsigned 32-bit number. The
 * builder stores the version, and build() creates the message with no required-field check, so a
 * missing version arrives as null. Equality and hashing use the version only.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 协议版本更新请求
 */
public final class AppProtoVersionUpdateReq extends Message {

	public static final Integer DEFAULT_VERSION = 0;

	
	/**
	 * 请求端的协议版本
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer version;

	private AppProtoVersionUpdateReq(Builder builder) {
		version = builder.version;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppProtoVersionUpdateReq))
			return false;
		AppProtoVersionUpdateReq message = (AppProtoVersionUpdateReq) obj;
		return equals(version, message.version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// An Integer hashes to its own value, so version 3 yields 3 and is cached. Version 0
			// or null hashes to 0 and is recomputed on each call.
			result = (version != null ? version.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppProtoVersionUpdateReq> {

		public Integer version;
		
		public Builder() {
			
		}
		
		public Builder(AppProtoVersionUpdateReq message) {
			super(message);
			if (message == null) return;
			this.version = message.version;
		}
		
		public Builder version(Integer value) {
			this.version = value;
			return this;
		}
		
		@Override
		public AppProtoVersionUpdateReq build() {
			return new AppProtoVersionUpdateReq(this);
		}
		
	}
}
