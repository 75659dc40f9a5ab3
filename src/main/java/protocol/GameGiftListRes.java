/*
 * Immutable Wire protobuf response carrying index, total, gameId and bookedNum numbers and a
 * booked flag, all of them optional. The nested Builder collects the values, and build()
 * constructs without any required-field check, so each field may be null. The message compares all
 * five fields with the base class's null-safe helper and caches a hash built from them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class GameGiftListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Integer DEFAULT_BOOKEDNUM = 0;
    /**
     * This is the protobuf default for the flag. A null booked field reads as false only where a
     * caller substitutes this constant.
     */
    public static final Boolean DEFAULT_BOOKED = false;

    /**
     * Tags here start at 2. Tag numbers, not field order, fix the wire encoding, so renumbering
     * them would make existing encoded data decode into the wrong fields.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer total;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer gameId;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer bookedNum;

    /**
     * The flag is a boxed Boolean, so it has three states: true, false, and unset null.
     */
    @ProtoField(tag = 6, type = BOOL)
    public final Boolean booked;

    private GameGiftListRes(Builder builder) {
        index = builder.index;
        total = builder.total;
        gameId = builder.gameId;
        bookedNum = builder.bookedNum;
        booked = builder.booked;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        boolean equal;
        if (o == this) {
            equal = true;
        } else if (!(o instanceof GameGiftListRes)) {
            equal = false;
        } else {
            GameGiftListRes other = (GameGiftListRes)o;
            equal = equals(this.index, other.index) && equals(this.total, other.total) && equals(this.gameId, other.gameId) && equals(this.bookedNum, other.bookedNum) && equals(this.booked, other.booked);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        // The five fields are folded with a multiplier of 37, and a Boolean hashes to 1231 for
        // true and 1237 for false. Example: only booked true gives 0*37^4 + 1231 = 1231, while
        // index 1 alone gives 37^4 = 1874161.
        if(result == 0) {
            int indexHash = this.index != null?this.index.hashCode():0;
            result = indexHash * 37;
            int shifted = this.total != null?this.total.hashCode():0;
            result += shifted;
            shifted = result * 37;
            int gameIdHash = this.gameId != null?this.gameId.hashCode():0;
            result = shifted + gameIdHash;
            shifted = result * 37;
            int bookedNumHash = this.bookedNum != null?this.bookedNum.hashCode():0;
            result = shifted + bookedNumHash;
            shifted = result * 37;
            int bookedHash = this.booked != null?this.booked.hashCode():0;
            result = shifted + bookedHash;
            this.hashCode = result;
        }

        return result;
    }

    public static GameGiftListRes.Builder newBuilder() {
        return new GameGiftListRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GameGiftListRes> {

        public Integer index;
        public Integer total;
        public Integer gameId;
        public Integer bookedNum;
        public Boolean booked;

        public Builder() {
        }

        /**
         * Copies all five fields so a caller can change one, such as booked, and rebuild.
         */
        public Builder(GameGiftListRes message) {
            super(message);
            if(message != null) {
                this.index = message.index;
                this.total = message.total;
                this.gameId = message.gameId;
                this.bookedNum = message.bookedNum;
                this.booked = message.booked;
            }

        }

        public GameGiftListRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public GameGiftListRes.Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public GameGiftListRes.Builder gameId(Integer gameId) {
            this.gameId = gameId;
            return this;
        }

        public GameGiftListRes.Builder bookedNum(Integer bookedNum) {
            this.bookedNum = bookedNum;
            return this;
        }

        public GameGiftListRes.Builder booked(Boolean booked) {
            this.booked = booked;
            return this;
        }

        @Override
        public GameGiftListRes build() {
            // There is no checkRequiredFields call here, because no field in this message is
            // labelled REQUIRED.
            return new GameGiftListRes(this);
        }
    }
}
