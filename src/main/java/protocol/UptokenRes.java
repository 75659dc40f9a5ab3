/*
 * Returns upload credentials as an immutable Wire protobuf message. It holds a repeated list of
 * Uptoken messages, each with its own token and bucket, plus optional bs2token, appkey and secret
 * values. None of the four fields is REQUIRED here, so build() skips the required-field check.
 * Each listed Uptoken can only have come from Uptoken's own build(), which does require both of
 * its fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UptokenRes extends Message {

	public static final String DEFAULT_BS2TOKEN = "";
	public static final String DEFAULT_SECRET = "";
	public static final List<Uptoken> DEFAULT_TOKENS = Collections.emptyList();
	public static final Integer DEFAULT_APPKEY = 0;

	// token 集合
	@ProtoField(tag = 1, label = REPEATED)
	public final List<Uptoken> tokens;
	// bs2 token
	@ProtoField(tag = 2, type = STRING)
	public final String bs2token;
	// 应用key
	@ProtoField(tag = 3, type = UINT32)
	public final Integer appkey;
	/**
	 * Tag 4 has no label, so secret is optional like bs2token and stays null unless set.
	 */
	@ProtoField(tag = 4, type = STRING)
	public final String secret;

	private UptokenRes(final Builder builder) {
		// tokens is kept as an unmodifiable copy, so the builder's list can change after build()
		// without affecting this message.
		this.tokens = immutableCopyOf(builder.tokens);
		this.bs2token = builder.bs2token;
		this.appkey = builder.appkey;
		this.secret = builder.secret;
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UptokenRes))
			return false;
		final UptokenRes s = (UptokenRes) other;
		return equals(tokens, s.tokens) && equals(bs2token, s.bs2token) && equals(appkey, s.appkey) && equals(secret, s.secret);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list starts the hash at 1. For example, all four fields null give 1, 37, 1369
			// and then 50653.
			result = tokens != null ? tokens.hashCode() : 1;
			result = result * 37 + (bs2token != null ? bs2token.hashCode() : 0);
			result = result * 37 + (appkey != null ? appkey.hashCode() : 0);
			result = result * 37 + (secret != null ? secret.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UptokenRes> {

		public List<Uptoken> tokens;
		public String bs2token;
		public Integer appkey;
		public String secret;

		public Builder() {
		}

		public Builder(final UptokenRes message) {
			super(message);
			if (message == null)
				return;
			// The builder receives a mutable copy of tokens. The Uptoken elements inside are
			// shared, which is harmless because each is itself immutable.
			this.tokens = copyOf(message.tokens);
			this.bs2token = message.bs2token;
			this.appkey = message.appkey;
			this.secret = message.secret;
		}

		public Builder tokens(final List<Uptoken> tokens) {
			// checkForNulls throws if the list holds a null Uptoken, since nothing later in
			// build() checks the elements.
			this.tokens = checkForNulls(tokens);
			return this;
		}

		public Builder bs2token(final String bs2token) {
			this.bs2token = bs2token;
			return this;
		}

		public Builder appkey(final Integer appkey) {
			this.appkey = appkey;
			return this;
		}

		public Builder secret(final String secret) {
			this.secret = secret;
			return this;
		}

		@Override
		public UptokenRes build() {
			// With no required fields, an empty builder still builds, giving a message whose
			// scalar fields are null.
			return new UptokenRes(this);
		}
	}

}
