/*
 * Reply to the Android more-options update, carrying its data as one optional string named
 * jsondata. The builder gathers jsondata and build() passes it on unchecked. equals and hashCode
 * look only at that field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 安卓-更多选项更新返回
 */
public final class AndroidMoreUpdateRes extends Message {

	/**
	 * build() does not use this default, so an unset jsondata stays null rather than empty.
	 */
	public static final String DEFAULT_JSONDATA = "";

	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String jsondata;

	private AndroidMoreUpdateRes(Builder builder) {
		jsondata = builder.jsondata;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AndroidMoreUpdateRes))
			return false;
		AndroidMoreUpdateRes message = (AndroidMoreUpdateRes) obj;
		return equals(jsondata, message.jsondata);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (jsondata != null ? jsondata.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AndroidMoreUpdateRes> {

		public String jsondata;
		
		public Builder() {
			
		}
		
		/**
		 * Copying from a null message is allowed and leaves jsondata null.
		 */
		public Builder(AndroidMoreUpdateRes message) {
			super(message);
			if (message == null) return;
			this.jsondata = message.jsondata;
		}
		
		public Builder jsondata(String value) {
			this.jsondata = value;
			return this;
		}
		
		@Override
		public AndroidMoreUpdateRes build() {
			return new AndroidMoreUpdateRes(this);
		}
		
	}
}
