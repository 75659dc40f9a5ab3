/*
 * Describes one reservable game entry as a protobuf message: the GameInfo it refers to, a booked
 * count and a booked flag. An instance can only be made through Builder.build(). A Builder can
 * also be seeded from an existing record to produce a changed copy. equals and hashCode cover all
 * three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameReservableRecord extends Message {

	/**
	 * These defaults cover the two scalar fields only; game has none. The constructor does not
	 * apply them, so unset fields stay null.
	 */
	public static final Integer DEFAULT_BOOKEDNUM = 0;
	public static final Boolean DEFAULT_BOOKED = false;

	@ProtoField(tag = 1)
	public final GameInfo game;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer bookedNum;
	@ProtoField(tag = 3, type = Datatype.BOOL)
	public final Boolean booked;

	private GameReservableRecord(GameReservableRecord.Builder builder) {
		game = builder.game;

		bookedNum = builder.bookedNum;
		booked = builder.booked;
		
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<GameReservableRecord> {

		public GameInfo game;

		public Integer bookedNum;
		public Boolean booked;

		public Builder() {
		}	
		
		/**
		 * A null message leaves every field null, the same as the no-argument constructor.
		 */
		public Builder(GameReservableRecord message) {
			super(message);
			if (message == null)
				return;
			game = message.game;
			bookedNum = message.bookedNum;
			booked = message.booked;
		}		

		public Builder game(GameInfo game) {
			this.game = game;
			return this;
		}

		public Builder bookedNum(Integer bookedNum) {
			this.bookedNum = bookedNum;
			return this;
		}

		public Builder booked(Boolean booked) {
			this.booked = booked;
			return this;
		}		

		@Override
		public GameReservableRecord build() {
			return new GameReservableRecord(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof GameReservableRecord))
			return false;
		GameReservableRecord o = (GameReservableRecord) obj;
		return equals(game, o.game)
				&& equals(bookedNum, o.bookedNum)
				&& equals(booked, o.booked);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null game starts the hash at 0. Example: game null, bookedNum 3 and booked false
			// give 0, then 0*37+3=3, then 3*37+1237=1348, since Boolean.FALSE hashes to 1237.
			result = game != null ? game.hashCode() : 0;
			result = result * 37 + (bookedNum != null ? bookedNum.hashCode() : 0);
			result = result * 37 + (booked != null ? booked.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}	
}
