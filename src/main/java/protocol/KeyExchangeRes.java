/*
 * Immutable protobuf response message using the same builder pattern. build() checks the REQUIRED
 * fields random, key and enctype, then the private constructor copies the builder's fields and
 * unknown fields. equals and hashCode cover all four fields in the same order, so equal messages
 * hash alike, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class KeyExchangeRes extends Message {

	public static final String DEFAULT_KEY = "";
	public static final Integer DEFAULT_RANDOM = 0;
	/**
	 * Unlike the other defaults this is an enum constant, but it is not applied automatically; an
	 * unset enctype stays null.
	 */
	public static final EncryptType DEFAULT_ENCTYPE = EncryptType.EncryptTypeNone;
	public static final Boolean DEFAULT_GZIP = false;

	@ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public final Integer random;

	@ProtoField(tag = 2, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
	public final String key;

	/**
	 * 此传输链路密钥所使用的加密算法类型
	 */
	@ProtoField(tag = 3, type = Message.Datatype.ENUM, label = Message.Label.REQUIRED)
	public final EncryptType enctype;

	@ProtoField(tag = 4, type = Message.Datatype.BOOL)
	public final Boolean gzip;

	private KeyExchangeRes(Builder builder) {
		random = builder.random;
		key = builder.key;
		enctype = builder.enctype;
		gzip = builder.gzip;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean isEquals = true;
		if (other == this) {
			return isEquals;
		} else if (!(other instanceof KeyExchangeRes)) {
			isEquals = false;
		} else {
			KeyExchangeRes o = (KeyExchangeRes) other;
			if (!equals(random, o.random) || !equals(key, o.key)
					|| !equals(enctype, o.enctype) || !equals(gzip, o.gzip)) {
				isEquals = false;
			}
		}
		return isEquals;
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		// 0 marks the cache as empty. Example: random 1 with key, enctype and gzip null gives
		// ((1·37+0)·37+0)·37+0 = 50653.
		if (hashCode == 0) {
			hashCode = random != null ? random.hashCode() : 0;
			hashCode = hashCode * 37 + (key != null ? key.hashCode() : 0);
			hashCode = hashCode * 37
					+ (enctype != null ? enctype.hashCode() : 0);
			hashCode = hashCode * 37 + (gzip != null ? gzip.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<KeyExchangeRes> {

		public Integer random;

		public String key;

		public EncryptType enctype;

		public Boolean gzip;

		public Builder() {
			super();
		}

		/**
		 * Takes over the four fields of an existing response so one can be changed and the message
		 * rebuilt; a null message leaves them all null.
		 */
		public Builder(KeyExchangeRes message) {
			super(message);
			if (message != null) {
				random = message.random;
				key = message.key;
				enctype = message.enctype;
				gzip = message.gzip;
			}
		}

		public Builder random(Integer random) {
			this.random = random;
			return this;
		}

		public Builder key(String key) {
			this.key = key;
			return this;
		}

		public Builder enctype(EncryptType enctype) {
			this.enctype = enctype;
			return this;
		}

		public Builder gzip(Boolean gzip) {
			this.gzip = gzip;
			return this;
		}

		@Override
		public KeyExchangeRes build() {
			// random, key and enctype are all REQUIRED, so leaving any of them null makes this
			// check fail, while gzip may stay unset.
			checkRequiredFields();
			return new KeyExchangeRes(this);
		}
	}
}
