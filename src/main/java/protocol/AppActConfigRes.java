/*
 * Reply describing the in-app activity: an icon, a caption, a target url and a version number, all
 * optional. Callers fill a Builder through its chained setters, and build() moves the four values
 * into the final fields without validation. equals compares all four fields, and hashCode folds
 * them in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 获取应用内活动的返回
 */
public final class AppActConfigRes extends Message {

	public static final String DEFAULT_ICON = "";
	public static final String DEFAULT_TEXT = "";
	public static final String DEFAULT_URL = "";
	/**
	 * build() does not apply these defaults, so fields left unset stay null.
	 */
	public static final Long DEFAULT_VERSION = 0L;

	
	/**
	 * 应用内的图标
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public final String icon;
	/**
	 * 描述文字
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String text;
	/**
	 * 点击进入的url
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String url;
	/**
	 * 版本号
	 */
	@ProtoField(tag = 4, type = Datatype.UINT64)
	public final Long version;

	private AppActConfigRes(Builder builder) {
		icon = builder.icon;
		text = builder.text;
		url = builder.url;
		version = builder.version;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppActConfigRes))
			return false;
		AppActConfigRes message = (AppActConfigRes) obj;
		return equals(icon, message.icon) && equals(text, message.text) && equals(url, message.url)
				&& equals(version, message.version);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each field's hash is added after the running total is multiplied by 37, with null
			// counting as 0. With only version 5 set, the result is 5. The result is cached unless
			// it comes out as 0.
			result = (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (text != null ? text.hashCode() : 0);
			result = result * 37 + (url != null ? url.hashCode() : 0);
			result = result * 37 + (version != null ? version.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppActConfigRes> {

		public String icon;

		public String text;

		public String url;

		public Long version;
		
		public Builder() {
			
		}
		
		/**
		 * Seeds the builder from an existing message so a changed copy can be built. A null
		 * message leaves all four fields null.
		 */
		public Builder(AppActConfigRes message) {
			super(message);
			if (message == null) return;
			this.icon = message.icon;
			this.text = message.text;
			this.url = message.url;
			this.version = message.version;
		}
		
		public Builder icon(String value) {
			this.icon = value;
			return this;
		}

		public Builder text(String value) {
			this.text = value;
			return this;
		}

		public Builder url(String value) {
			this.url = value;
			return this;
		}

		public Builder version(Long value) {
			this.version = value;
			return this;
		}
		
		@Override
		public AppActConfigRes build() {
			return new AppActConfigRes(this);
		}
		
	}
}
