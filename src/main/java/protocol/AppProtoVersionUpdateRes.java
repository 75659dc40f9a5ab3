/*
 * Reply carrying the protocol version as a required unsigned 32-bit field. The builder collects
 * the version, and build() verifies it is set before constructing the message. equals and hashCode
 * depend on the version alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 协议版本更新返回
 */
public final class AppProtoVersionUpdateRes extends Message {

	/**
	 * build() does not substitute this default for a missing version.
	 */
	public static final Integer DEFAULT_VERSION = 0;

	
	/**
	 * 协议版本
	 */
	@ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
	public final Integer version;

	private AppProtoVersionUpdateRes(Builder builder) {
		version = builder.version;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppProtoVersionUpdateRes))
			return false;
		AppProtoVersionUpdateRes message = (AppProtoVersionUpdateRes) obj;
		return equals(version, message.version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (version != null ? version.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppProtoVersionUpdateRes> {

		public Integer version;
		
		public Builder() {
			
		}
		
		public Builder(AppProtoVersionUpdateRes message) {
			super(message);
			if (message == null) return;
			this.version = message.version;
		}
		
		public Builder version(Integer value) {
			this.version = value;
			return this;
		}
		
		@Override
		public AppProtoVersionUpdateRes build() {
			// Because version is marked required, this throws if version was never set or was
			// given null, so a reply cannot be built without a version.
			checkRequiredFields();
			return new AppProtoVersionUpdateRes(this);
		}
		
	}
}
