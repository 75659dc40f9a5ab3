/*
 * Immutable Wire protobuf message with twelve scalar fields, one nested GameInfo message and a
 * repeated list of strings. The scalar fields are unsigned 32-bit numbers, strings and signed
 * 64-bit numbers. Values go onto the nested Builder through chained setters, and build() passes
 * the builder to the private constructor. The constructor assigns each scalar and the nested
 * message as they are and freezes codes with immutableCopyOf. equals and hashCode cover all
 * fourteen fields in declaration order, and the hash is cached in the base class after its first
 * non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentInfo extends Message {

    /**
     * None of these defaults is applied by the constructor, so an unset field stays null and
     * readers must choose whether to fall back to the matching default.
     */
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_LABEL = "";
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Integer DEFAULT_PRICE = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_LEFTNUM = 0;
    public static final Long DEFAULT_STARTTIME = Long.valueOf(0L);
    public static final Long DEFAULT_ENDTIME = Long.valueOf(0L);
    public static final Integer DEFAULT_STATE = 0;
    public static final List<String> DEFAULT_CODES = Collections.emptyList();
    /**
     * The tag numbers here are not contiguous, and decoding matches fields only by these numbers,
     * so each field must keep its tag for earlier encoded data to stay readable. A uint32 above
     * Integer.MAX_VALUE reads as a negative Integer.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer id;
    @ProtoField(tag = 2, type = STRING)
    public final String name;
    @ProtoField(tag = 3, type = UINT32)
    public final Integer gameId;
    @ProtoField(tag = 5, type = UINT32)
    public final Integer price;
    @ProtoField(tag = 6, type = UINT32)
    public final Integer total;
    @ProtoField(tag = 7, type = UINT32)
    public final Integer leftNum;
    @ProtoField(tag = 8, type = STRING)
    public final String content;
    @ProtoField(tag = 9, type = STRING)
    public final String intro;
    /**
     * INT64 is signed, unlike the UINT64 fields elsewhere, so negative values of startTime and
     * endTime survive as they are.
     */
    @ProtoField(tag = 10, type = INT64)
    public final Long startTime;
    @ProtoField(tag = 11, type = INT64)
    public final Long endTime;
    /**
     * With no type given, the annotation's default MESSAGE type applies and GameInfo is written as
     * an embedded message.
     */
    @ProtoField(tag = 12)
    public final GameInfo game;
    @ProtoField(tag = 18, type = STRING)
    public final String label;
    @ProtoField(tag = 40, type = UINT32)
    public final Integer state;
    /**
     * Each code is written as its own repeated entry under tag 50; an empty list writes nothing.
     */
    @ProtoField(tag = 50, type = STRING, label = REPEATED)
    public final List<String> codes;

    private PresentInfo(PresentInfo.Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.gameId = builder.gameId;
        this.price = builder.price;
        this.total = builder.total;
        this.leftNum = builder.leftNum;
        this.content = builder.content;
        this.intro = builder.intro;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // The nested message is stored by reference, so the builder and the built message point at
        // the same GameInfo object.
        this.game = builder.game;
        this.label = builder.label;
        this.state = builder.state;
        // The message gets its own unmodifiable list, so later changes to the builder's codes do
        // not reach a message already built.
        this.codes = immutableCopyOf(builder.codes);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        // Fields are compared left to right, and the comparison stops at the first one that
        // differs.
        return obj == this || obj instanceof PresentInfo && this.equals(this.id, ((PresentInfo) obj).id) && this.equals(this.name, ((PresentInfo) obj).name) && this.equals(this.gameId, ((PresentInfo) obj).gameId) && this.equals(this.price, ((PresentInfo) obj).price) && this.equals(this.total, ((PresentInfo) obj).total) && this.equals(this.leftNum, ((PresentInfo) obj).leftNum) && this.equals(this.content, ((PresentInfo) obj).content) && this.equals(this.intro, ((PresentInfo) obj).intro) && this.equals(this.startTime, ((PresentInfo) obj).startTime) && this.equals(this.endTime, ((PresentInfo) obj).endTime) && this.equals(this.game, ((PresentInfo) obj).game) && this.equals(this.label, ((PresentInfo) obj).label) && this.equals(this.state, ((PresentInfo) obj).state) && this.equals(this.codes, ((PresentInfo) obj).codes);
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero doubles as "not yet computed", so the cache only holds when the computed hash is
        // non-zero.
        if (result == 0) {
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.gameId != null ? this.gameId.hashCode() : 0);
            result = result * 37 + (this.price != null ? this.price.hashCode() : 0);
            result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
            result = result * 37 + (this.leftNum != null ? this.leftNum.hashCode() : 0);
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.intro != null ? this.intro.hashCode() : 0);
            result = result * 37 + (this.startTime != null ? this.startTime.hashCode() : 0);
            result = result * 37 + (this.endTime != null ? this.endTime.hashCode() : 0);
            result = result * 37 + (this.game != null ? this.game.hashCode() : 0);
            result = result * 37 + (this.label != null ? this.label.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            // With every other field null, the steps before this one leave 0, so a message with
            // nothing set hashes to 1 whether codes is null or empty.
            result = result * 37 + (this.codes != null ? this.codes.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentInfo.Builder newBuilder() {
        return new PresentInfo.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentInfo> {

        public Integer id;
        public String name;
        public Integer gameId;
        public Integer price;
        public Integer total;
        public Integer leftNum;
        public String content;
        public String intro;
        public Long startTime;
        public Long endTime;
        public GameInfo game;
        public String label;
        public Integer state;
        public List<String> codes;

        public Builder() {
        }

        /**
         * The message's codes list goes through copyOf rather than plain assignment, keeping the
         * builder's list apart from the message's unmodifiable one. Every other field is taken
         * over directly.
         */
        public Builder(PresentInfo message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.name = message.name;
                this.gameId = message.gameId;
                this.price = message.price;
                this.total = message.total;
                this.leftNum = message.leftNum;
                this.content = message.content;
                this.intro = message.intro;
                this.startTime = message.startTime;
                this.endTime = message.endTime;
                this.game = message.game;
                this.label = message.label;
                this.state = message.state;
                this.codes = copyOf(message.codes);
            }
        }

        public PresentInfo.Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public PresentInfo.Builder name(String name) {
            this.name = name;
            return this;
        }

        public PresentInfo.Builder gameId(Integer gameId) {
            this.gameId = gameId;
            return this;
        }

        public PresentInfo.Builder price(Integer price) {
            this.price = price;
            return this;
        }

        public PresentInfo.Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public PresentInfo.Builder leftNum(Integer leftNum) {
            this.leftNum = leftNum;
            return this;
        }

        public PresentInfo.Builder content(String content) {
            this.content = content;
            return this;
        }

        public PresentInfo.Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        public PresentInfo.Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public PresentInfo.Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public PresentInfo.Builder game(GameInfo game) {
            this.game = game;
            return this;
        }

        public PresentInfo.Builder label(String label) {
            this.label = label;
            return this;
        }

        public PresentInfo.Builder state(Integer state) {
            this.state = state;
            return this;
        }

        public PresentInfo.Builder codes(List<String> codes) {
            // checkForNulls rejects a list containing a null element, so codes never holds null
            // strings.
            this.codes = checkForNulls(codes);
            return this;
        }

        /**
         * build() can be called again; each call makes a new message from the builder's values at
         * that moment.
         */
        public PresentInfo build() {
            return new PresentInfo(this);
        }
    }
}
