/*
 * Immutable protobuf message built through its nested Builder. Callers set fields on the builder,
 * and build() checks that the REQUIRED field random is present before handing the builder to the
 * private constructor. That constructor copies every field and, via setBuilder, the builder's
 * unknown fields. equals and hashCode cover the same four fields in the same order, so equal
 * messages hash alike, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 密钥交换协商命令。
 */
public final class KeyExchangeReq extends Message {

	public static final String DEFAULT_RSAPUBKEYE = "";
	public static final String DEFAULT_RSAPUBKEYN = "";
	public static final Integer DEFAULT_RANDOM = 0;
	public static final Boolean DEFAULT_GZIP = false;

	@ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
	public final Integer random;

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String rsaPubKeyN;

	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String rsaPubKeyE;

	@ProtoField(tag = 4, type = Message.Datatype.BOOL)
	public final Boolean gzip;

	/**
	 * Only Builder.build reaches this, so every instance has passed checkRequiredFields. Fields
	 * left unset on the builder stay null here, because nothing substitutes the DEFAULT_
	 * constants.
	 */
	private KeyExchangeReq(Builder builder) {
		random = builder.random;
		rsaPubKeyN = builder.rsaPubKeyN;
		rsaPubKeyE = builder.rsaPubKeyE;
		gzip = builder.gzip;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		boolean isEquals = true;
		if (other == this) {
			return isEquals;
		} else if (!(other instanceof KeyExchangeReq)) {
			isEquals = false;
		} else {
			KeyExchangeReq o = (KeyExchangeReq) other;
			if (!equals(random, o.random) || !equals(rsaPubKeyN, o.rsaPubKeyN)
					|| !equals(rsaPubKeyE, o.rsaPubKeyE)
					|| !equals(gzip, o.gzip)) {
				isEquals = false;
			}
		}
		return isEquals;
	}

	@Override
	public int hashCode() {
		// A stored 0 means not yet computed, so a hash that works out to 0 is recomputed on every
		// call. Example: random 2, rsaPubKeyN and rsaPubKeyE null, gzip true gives
		// ((2·37+0)·37+0)·37+1231 = 102537.
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = random != null ? random.hashCode() : 0;
			hashCode = hashCode * 37
					+ (rsaPubKeyN != null ? rsaPubKeyN.hashCode() : 0);
			hashCode = hashCode * 37
					+ (rsaPubKeyE != null ? rsaPubKeyE.hashCode() : 0);
			hashCode = hashCode * 37 + (gzip != null ? gzip.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<KeyExchangeReq> {

		public Integer random;

		public String rsaPubKeyN;

		public String rsaPubKeyE;

		public Boolean gzip;

		public Builder() {
			super();
		}

		public Builder(KeyExchangeReq message) {
			super(message);
			if (message != null) {
				random = message.random;
				rsaPubKeyN = message.rsaPubKeyN;
				rsaPubKeyE = message.rsaPubKeyE;
				gzip = message.gzip;
			}
		}

		public Builder random(Integer random) {
			this.random = random;
			return this;
		}

		public Builder rsaPubKeyN(String rsaPubKeyN) {
			this.rsaPubKeyN = rsaPubKeyN;
			return this;
		}

		public Builder rsaPubKeyE(String rsaPubKeyE) {
			this.rsaPubKeyE = rsaPubKeyE;
			return this;
		}

		public Builder gzip(Boolean gzip) {
			this.gzip = gzip;
			return this;
		}

		@Override
		public KeyExchangeReq build() {
			// Fails in the Wire base class when random is null, so random must be set before
			// build; the other three fields may stay unset.
			checkRequiredFields();
			return new KeyExchangeReq(this);
		}
	}
}
