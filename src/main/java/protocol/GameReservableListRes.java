/*
 * Holds one page of reservable game records as a protobuf message. A caller sets records, index
 * and total on a Builder, and build() passes that Builder to the private constructor, which is the
 * only way to make an instance. Each entry is a GameReservableRecord message. equals compares all
 * three fields, and hashCode caches its result in the hashCode field inherited from Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GameReservableListRes extends Message {

	/**
	 * These are the values meant for unset fields. The constructor does not apply them, so any
	 * field left unset on the Builder stays null.
	 */
	public static final List<GameReservableRecord> DEFAULT_RECORDS = Collections
			.emptyList();
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_TOTAL = 0;

	@ProtoField(label = Label.REPEATED, tag = 1)
	public final List<GameReservableRecord> records;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer total;

	private GameReservableListRes(GameReservableListRes.Builder builder) {
		// records is the only field that goes through immutableCopyOf; index and total are
		// assigned as given.
		records = immutableCopyOf(builder.records);

		index = builder.index;
		total = builder.total;

		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<GameReservableListRes> {

		public List<GameReservableRecord> records;

		public Integer index;
		public Integer total;

		public Builder() {
			super();
		}


		public Builder(GameReservableListRes message) {
			super(message);
			if (message == null)
				return;
			records = copyOf(message.records);
			index = message.index;
			total = message.total;
		}

		public Builder records(List<GameReservableRecord> records) {
			// checkForNulls rejects a list that holds a null element at set time. Assigning the
			// public field directly skips that check.
			this.records = checkForNulls(records);
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder total(Integer total) {
			this.total = total;
			return this;
		}
		@Override
		public GameReservableListRes build() {
			return new GameReservableListRes(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof GameReservableListRes))
			return false;
		GameReservableListRes o = (GameReservableListRes) obj;
		return equals(records, o.records)
				&& equals(index, o.index)
				&& equals(total, o.total);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks the hash as not yet computed, so a hash that really works out to 0 is
		// computed again on every call.
		if (result == 0) {
			// Example: empty records (list hash 1), index 2 and total 5 give 1, then 1*37+2=39,
			// then 39*37+5=1448. A null list also starts at 1, so null and empty hash alike.
			result = records != null ? records.hashCode() : 1;		
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
