/*
 * Wire protobuf response holding five optional unsigned 32-bit counters under tags 1 to 5, and
 * each of them may be left null. The Builder's setters return the builder so calls can be chained.
 * build() copies each field straight into the immutable message without any check, since none of
 * them is required. equals compares all five fields, and hashCode folds them together with
 * multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BabyDataStatRes extends Message {

    /**
     * These defaults give the protobuf value of an unset field. The constructor does not fill them
     * in, so a field left unset on the builder stays null in the message.
     */
    public static final Integer DEFAULT_RMB = 0;
    public static final Integer DEFAULT_YYSCORE = 0;
    public static final Integer DEFAULT_LOLSKIN = 0;
    public static final Integer DEFAULT_MOVEIN = 0;
    public static final Integer DEFAULT_SHOWING = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer rmb;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer yyscore;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer lolskin;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer movein;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer showing;

    private BabyDataStatRes(final Builder builder) {
        this.rmb = builder.rmb;
        this.yyscore = builder.yyscore;
        this.lolskin = builder.lolskin;
        this.movein = builder.movein;
        this.showing = builder.showing;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BabyDataStatRes)) {
            return false;
        }
        final BabyDataStatRes o = (BabyDataStatRes) other;
        return equals(rmb, o.rmb)
                && equals(yyscore, o.yyscore)
                && equals(lolskin, o.lolskin)
                && equals(movein, o.movein)
                && equals(showing, o.showing);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A computed hash of 0 looks the same as one not yet computed. A message whose fields are
        // all 0 or null therefore runs this block again on every call, though the answer never
        // changes.
        if (result == 0) {
            result = rmb != null ? rmb.hashCode() : 0;
            // Each step multiplies the running value by 37 and then adds the next field's hash,
            // with null counting as 0. For example, rmb=1, yyscore=2 and the rest null give 1,
            // then 39, 1443, 53391 and finally 1975467.
            result = result * 37 + (yyscore != null ? yyscore.hashCode() : 0);
            result = result * 37 + (lolskin != null ? lolskin.hashCode() : 0);
            result = result * 37 + (movein != null ? movein.hashCode() : 0);
            result = result * 37 + (showing != null ? showing.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BabyDataStatRes> {

        public Integer rmb;
        public Integer yyscore;
        public Integer lolskin;
        public Integer movein;
        public Integer showing;

        public Builder() {
        }

        /**
         * Copy constructor for editing an existing message. A null message leaves every field
         * null, just as the no-arg constructor does. The Integer values are immutable, so the
         * builder and the message can share them.
         */
        public Builder(final BabyDataStatRes message) {
            super(message);
            if (message != null) {
                this.rmb = message.rmb;
                this.yyscore = message.yyscore;
                this.lolskin = message.lolskin;
                this.movein = message.movein;
                this.showing = message.showing;
            }
        }

        public Builder rmb(final Integer rmb) {
            this.rmb = rmb;
            return this;
        }

        public Builder yyscore(final Integer yyscore) {
            this.yyscore = yyscore;
            return this;
        }

        public Builder lolskin(final Integer lolskin) {
            this.lolskin = lolskin;
            return this;
        }

        public Builder movein(final Integer movein) {
            this.movein = movein;
            return this;
        }

        public Builder showing(final Integer showing) {
            this.showing = showing;
            return this;
        }

        @Override
        public BabyDataStatRes build() {
            // There is no checkRequiredFields call here because every field is optional.
            return new BabyDataStatRes(this);
        }
    }
}
