/*
 * Describes one purchase channel offered for buying coins: its display name, channel id and
 * payment channel, plus optional phone-number and card-number support flags. Setters fill the
 * Builder's public fields. build() checks the three REQUIRED strings and then the private
 * constructor copies all five values into final fields. equals and hashCode cover the same five
 * fields, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 购买YYCoins金币支付方式内容
 */
public final class UserYYCoinsPayMethod extends Message {

	public static final String DEFAULT_CHID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_PAYMETHOD = "";
	/**
	 * The constructor keeps the Builder's values as they are, so an unset tel or card is null
	 * rather than false. Auto-unboxing such a field throws NullPointerException.
	 */
	public static final Boolean DEFAULT_TEL = false;
	public static final Boolean DEFAULT_CARD = false;

	// 购买方式渠道展示名称
	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public final String name;

	// 渠道id
	@ProtoField(tag = 2, type = STRING, label = REQUIRED)
	public final String chId;

	// 支付渠道
	@ProtoField(tag = 3, type = STRING, label = REQUIRED)
	public final String payMethod;

	// 是否支持手机号
	@ProtoField(tag = 4, type = BOOL)
	public final Boolean tel;

	// 是否支持卡号
	@ProtoField(tag = 5, type = BOOL)
	public final Boolean card;

	private UserYYCoinsPayMethod(Builder builder) {
		name = builder.name;
		chId = builder.chId;
		payMethod = builder.payMethod;
		tel = builder.tel;
		card = builder.card;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsPayMethod)) {
			return false;
		}
		UserYYCoinsPayMethod other = (UserYYCoinsPayMethod) o;
		return equals(name, other.name) && equals(chId, other.chId)
				&& equals(payMethod, other.payMethod) && equals(tel, other.tel)
				&& equals(card, other.card);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = name != null ? name.hashCode() : 0;
			result = result * 37 + (chId != null ? chId.hashCode() : 0);
			result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
			// Boolean.hashCode is 1231 for true and 1237 for false, so a set flag always adds a
			// non-zero term, while a null flag adds 0.
			result = result * 37 + (tel != null ? tel.hashCode() : 0);
			result = result * 37 + (card != null ? card.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsPayMethod> {

		public String name;
		public String chId;
		public String payMethod;
		public Boolean tel;
		public Boolean card;

		public Builder() {
		}

		/**
		 * Passing null leaves every field unset.
		 */
		public Builder(UserYYCoinsPayMethod message) {
			super(message);
			if (message == null)
				return;
			this.name = message.name;
			this.chId = message.chId;
			this.payMethod = message.payMethod;
			this.tel = message.tel;
			this.card = message.card;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder chId(String chId) {
			this.chId = chId;
			return this;
		}

		public Builder payMethod(String payMethod) {
			this.payMethod = payMethod;
			return this;
		}

		public Builder tel(Boolean tel) {
			this.tel = tel;
			return this;
		}

		public Builder card(Boolean card) {
			this.card = card;
			return this;
		}

		@Override
		public UserYYCoinsPayMethod build() {
			// Fails unless name, chId and payMethod are all non-null; tel and card may stay unset.
			checkRequiredFields();
			return new UserYYCoinsPayMethod(this);
		}
	}

}
