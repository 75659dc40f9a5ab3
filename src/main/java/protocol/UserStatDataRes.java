/*
 * Immutable wire message that carries one user's statistic counters, keyed by a 64-bit user id,
 * together with the Builder that produces it. Callers fill the Builder through its public fields
 * or chained setters, then call build(), which checks required fields and passes the builder to
 * the private constructor that copies every field across. Fields left unset stay null on the
 * message, because the DEFAULT_ constants are declared but never applied here. equals and hashCode
 * both cover all seven fields, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserStatDataRes extends Message {

    /**
     * Fallbacks for absent values: a reader that finds a null counter should substitute these,
     * since the constructor stores nulls as they are.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_FANS = 0;
    public static final Integer DEFAULT_GIFTTOTAL = 0;
    public static final Integer DEFAULT_IMAGELIKES = 0;
    public static final Integer DEFAULT_IMAGETOTAL = 0;
    public static final Integer DEFAULT_FOLLOWS = 0;
    public static final Integer DEFAULT_SONGS = 0;
    /**
     * 用户ID
     */
    @ProtoField(tag = 1, type = UINT64, label = REQUIRED)
    public final Long userId;
    /**
     * 粉丝数量
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer fans;
    /**
     * 收到礼物的数量
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer giftTotal;
    @ProtoField(tag = 4, type = UINT32)
    public final Integer imageLikes;
    @ProtoField(tag = 5, type = UINT32)
    public final Integer imageTotal;
    /**
     * 关注数
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer follows;
    /**
     * 总唱歌数
     */
    @ProtoField(tag = 7, type = UINT32)
    public final Integer Songs;

    /**
     * Reachable only through Builder.build(), so userId has already passed checkRequiredFields;
     * the other six fields may still be null.
     */
    private UserStatDataRes(Builder builder) {
        userId = builder.userId;
        fans = builder.fans;
        giftTotal = builder.giftTotal;
        imageLikes = builder.imageLikes;
        imageTotal = builder.imageTotal;
        follows = builder.follows;
        Songs = builder.Songs;
        // Hands the builder to the Message base so it can take over the builder-held state that is
        // not mirrored in the declared fields above.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStatDataRes)) return false;
        UserStatDataRes o1 = (UserStatDataRes) o;
        // Compares all seven fields in tag order with the inherited null-safe two-argument equals;
        // any one differing counter makes the messages unequal.
        return equals(userId, o1.userId)
                && equals(fans, o1.fans)
                && equals(giftTotal, o1.giftTotal)
                && equals(imageLikes, o1.imageLikes)
                && equals(imageTotal, o1.imageTotal)
                && equals(follows, o1.follows)
                && equals(Songs, o1.Songs);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed, so a message whose fields all
        // hash to 0 (for example all null) recomputes on every call; this is harmless because
        // every field is final.
        int result = hashCode;
        if (result == 0) {
            result = userId != null ? userId.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field, with null counted as 0; int
            // overflow simply wraps, which is acceptable for a hash.
            result = result * 37 + (fans != null ? fans.hashCode() : 0);
            result = result * 37 + (giftTotal != null ? giftTotal.hashCode() : 0);
            result = result * 37 + (imageLikes != null ? imageLikes.hashCode() : 0);
            result = result * 37 + (imageTotal != null ? imageTotal.hashCode() : 0);
            result = result * 37 + (follows != null ? follows.hashCode() : 0);
            result = result * 37 + (Songs != null ? Songs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserStatDataRes> {

        /**
         * userId is declared UINT64, so a wire value above Long.MAX_VALUE shows up here as a
         * negative Long.
         */
        public Long userId;
        public Integer fans;
        public Integer giftTotal;
        public Integer imageLikes;
        public Integer imageTotal;
        public Integer follows;
        public Integer Songs;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so that setters change only what they touch;
         * passing null returns early and leaves the same all-null state as Builder().
         */
        public Builder(UserStatDataRes message) {
            super(message);
            if (message == null) return;
            userId = message.userId;
            fans = message.fans;
            giftTotal = message.giftTotal;
            imageLikes = message.imageLikes;
            imageTotal = message.imageTotal;
            follows = message.follows;
            Songs = message.Songs;
        }

        /**
         * 用户ID
         */
        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 粉丝数量
         */
        public Builder fans(Integer fans) {
            this.fans = fans;
            return this;
        }

        /**
         * 收到礼物的数量
         */
        public Builder giftTotal(Integer giftTotal) {
            this.giftTotal = giftTotal;
            return this;
        }

        public Builder imageLikes(Integer imageLikes) {
            this.imageLikes = imageLikes;
            return this;
        }

        public Builder imageTotal(Integer imageTotal) {
            this.imageTotal = imageTotal;
            return this;
        }

        /**
         * 关注数
         */
        public Builder follows(Integer follows) {
            this.follows = follows;
            return this;
        }

        /**
         * 总唱歌数
         */
        public Builder Songs(Integer Songs) {
            this.Songs = Songs;
            return this;
        }

        @Override
        public UserStatDataRes build() {
            // userId is the only REQUIRED field, so a missing user id stops the build here, while
            // every counter may be left unset.
            checkRequiredFields();
            return new UserStatDataRes(this);
        }
    }
}
