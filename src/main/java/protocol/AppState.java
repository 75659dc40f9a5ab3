/*
 * One application status entry to display: a numeric type, a version, a text and an enabled flag,
 * all optional. The nested Type enum names the type numbers, but the type field holds the raw
 * Integer, so readers convert it with Type.valueOf. Values flow from the chained Builder setters
 * into the final fields in build(), which checks nothing. equals and hashCode cover all four
 * fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * 需要展示的一些应用状态
 */
public final class AppState extends Message {

	public static final String DEFAULT_TEXT = "";
	public static final Integer DEFAULT_TYPE = 0;
	public static final Long DEFAULT_VERSION = 0L;
	/**
	 * build() does not fill in these defaults, so an unset enable stays null, not false.
	 */
	public static final Boolean DEFAULT_ENABLE = false;

	public enum Type implements ProtoEnum {
		/**
		 * 活动
		 * 1
		 */
		Activities(1),
		/**
		 * 商城
		 * 2
		 */
		ProductShop(2);

		public static final int Activities_VALUE = 1;
		public static final int ProductShop_VALUE = 2;

		private final int value;

		private Type(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Returns Activities for 1 and ProductShop for 2. Every other number, including 0, gives
		 * null.
		 */
		public static Type valueOf(int value) {
			switch (value) {
			case 1: return Activities;
			case 2: return ProductShop;
			default:return null;
			}
		}
	}
	
	/**
	 * 应用状态
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer type;
	/**
	 * 版本号
	 */
	@ProtoField(tag = 2, type = Datatype.UINT64)
	public final Long version;
	/**
	 * 描述文本
	 */
	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String text;
	/**
	 * 是否生效
	 */
	@ProtoField(tag = 4, type = Datatype.BOOL)
	public final Boolean enable;

	private AppState(Builder builder) {
		type = builder.type;
		version = builder.version;
		text = builder.text;
		enable = builder.enable;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppState))
			return false;
		AppState message = (AppState) obj;
		return equals(type, message.type) && equals(version, message.version) && equals(text, message.text)
				&& equals(enable, message.enable);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Folds type, version, text and enable with multiplier 37, counting null as 0. Type 2
			// with everything else null gives 2*37*37*37 = 101306, which is cached for later
			// calls.
			result = (type != null ? type.hashCode() : 0);
			result = result * 37 + (version != null ? version.hashCode() : 0);
			result = result * 37 + (text != null ? text.hashCode() : 0);
			result = result * 37 + (enable != null ? enable.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppState> {

		public Integer type;

		public Long version;

		public String text;

		public Boolean enable;
		
		public Builder() {
			
		}
		
		/**
		 * A null message leaves all fields null. Otherwise all four fields are copied, so setters
		 * can change some of them before build().
		 */
		public Builder(AppState message) {
			super(message);
			if (message == null) return;
			this.type = message.type;
			this.version = message.version;
			this.text = message.text;
			this.enable = message.enable;
		}
		
		public Builder type(Integer value) {
			this.type = value;
			return this;
		}

		public Builder version(Long value) {
			this.version = value;
			return this;
		}

		public Builder text(String value) {
			this.text = value;
			return this;
		}

		public Builder enable(Boolean value) {
			this.enable = value;
			return this;
		}
		
		@Override
		public AppState build() {
			return new AppState(this);
		}
		
	}
}
