/*
 * Holds one notification record with three scalar fields: an unsigned 64-bit id, a string id and a
 * zigzag-encoded signed 64-bit time value. It is an immutable Wire message assembled through the
 * nested Builder. The constructor copies the builder's fields as they are, so a field left unset
 * stays null rather than taking its DEFAULT_ constant.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PCGiftNotifyRecord extends Message {

	public static final Long DEFAULT_YYUID = 0L;
	public static final String DEFAULT_GIFT_ID = "";
	public static final Long DEFAULT_DATETIME = 0L;

	@ProtoField(tag = 1, type = UINT64)
	public final Long yyuid;

	@ProtoField(tag = 2, type = STRING)
	public final String gift_id;

	@ProtoField(tag = 3, type = SINT64)
	public final Long datetime;

	private PCGiftNotifyRecord(Builder builder) {
		yyuid = builder.yyuid;
		gift_id = builder.gift_id;
		datetime = builder.datetime;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PCGiftNotifyRecord))
			return false;
		PCGiftNotifyRecord other = (PCGiftNotifyRecord) o;
		return equals(yyuid, other.yyuid)
				&& equals(gift_id, other.gift_id)
				&& equals(datetime, other.datetime);
	}

	/**
	 * Combines the three field hashes, multiplying by 37 before each addition and counting null as
	 * 0, then caches the sum. For yyuid 1 with the other fields null, this gives 1, then 37, then
	 * 1369.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (yyuid != null ? yyuid.hashCode() : 0);
			result = result * 37 + (gift_id != null ? gift_id.hashCode() : 0);
			result = result * 37 + (datetime != null ? datetime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PCGiftNotifyRecord> {

		public Long yyuid;
		public String gift_id;
		public Long datetime;

		public Builder() {
		}

		/**
		 * Starts from an existing record so single fields can be changed and a new record built. A
		 * null message leaves every field unset.
		 */
		public Builder(PCGiftNotifyRecord message) {
			super(message);
			if (message == null)
				return;
			this.yyuid = message.yyuid;
			this.gift_id = message.gift_id;
			this.datetime = message.datetime;
		}

		public Builder yyuid(Long yyuid) {
			this.yyuid = yyuid;
			return this;
		}

		public Builder gift_id(String gift_id) {
			this.gift_id = gift_id;
			return this;
		}

		public Builder datetime(Long datetime) {
			this.datetime = datetime;
			return this;
		}

		@Override
		public PCGiftNotifyRecord build() {
			return new PCGiftNotifyRecord(this);
		}
	}
}
