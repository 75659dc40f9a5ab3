/*
 * An immutable response that repeats the request's userId, index, itemId and summary under the
 * same tags (1, 2, 6 and 9). It adds total at tag 3 and two repeated lists: UserGift entries at
 * tag 4 and UserGiftSummary entries at tag 5. Setters feed build(), which skips any required-field
 * check because no field is REQUIRED. The private constructor stores both lists through
 * immutableCopyOf, while the Builder's copy constructor takes them back with copyOf. equals and
 * hashCode cover all seven fields, so two responses with equal lists in the same order compare
 * equal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserGiftListRes extends Message {

    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    /**
     * The constructor does not put these empty lists in place of unset values.
     */
    public static final List<UserGift> DEFAULT_USERGIFTS = Collections.emptyList();
    public static final List<UserGiftSummary> DEFAULT_USERGIFTSUMMARIES = Collections.emptyList();

    public static final Integer DEFAULT_ITEMID = 0;
    /**
     * As with the other defaults, this false is not applied when summary is unset.
     */
    public static final Boolean DEFAULT_SUMMARY = false;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long userId;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    /**
     * Tag 3 is total here but fetchs in UserGiftListReq, so the two messages share numbers only at
     * tags 1, 2, 6 and 9.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer total;

    @ProtoField(label = Label.REPEATED, tag = 4)
    public final List<UserGift> userGifts;
    
    @ProtoField(label = Label.REPEATED, tag = 5)
    public final List<UserGiftSummary> userGiftSummaries;

    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer itemId;

    @ProtoField(tag = 9, type = Datatype.BOOL)
    public final Boolean summary;

    private UserGiftListRes(Builder builder) {
        userId = builder.userId;
        index = builder.index;
        total = builder.total;
        // Each list is stored through immutableCopyOf, so the message does not share a mutable
        // list with the builder.
        userGifts = immutableCopyOf(builder.userGifts);
        userGiftSummaries = immutableCopyOf(builder.userGiftSummaries);
        itemId = builder.itemId;
        summary = builder.summary;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGiftListRes)) return false;
        UserGiftListRes other = (UserGiftListRes) o;
        return equals(userId, other.userId)
                && equals(index, other.index)
                && equals(total, other.total)
                && equals(userGifts, other.userGifts)
                && equals(userGiftSummaries, other.userGiftSummaries)
                && equals(itemId, other.itemId)
                && equals(summary, other.summary);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = userId != null ? userId.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // Null lists add 1 where null scalars add 0. With every field null, the steps give 0,
            // 0, 0, 1, 38, 1406 and then 52022.
            result = result * 37 + (userGifts != null ? userGifts.hashCode() : 1);
            result = result * 37 + (userGiftSummaries != null ? userGiftSummaries.hashCode() : 1);
            result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
            result = result * 37 + (summary != null ? summary.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGiftListRes> {

        public Long userId;
        public Integer index;
        public Integer total;
        public List<UserGift> userGifts;
        public List<UserGiftSummary> userGiftSummaries;
        public Integer itemId;
        public Boolean summary;

        public Builder() {
            super();
        }

        public Builder(UserGiftListRes message) {
            super(message);
            if (message == null) return;
            userId = message.userId;
            index = message.index;
            total = message.total;
            // copyOf gives the builder its own lists, so edits made before a rebuild leave the
            // source message unchanged.
            userGifts = copyOf(message.userGifts);
            userGiftSummaries = copyOf(message.userGiftSummaries);
            itemId = message.itemId;
            summary = message.summary;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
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

        public Builder userGifts(List<UserGift> userGifts) {
            // checkForNulls rejects a list with null elements as soon as it is set. The same
            // applies to userGiftSummaries below.
            this.userGifts = checkForNulls(userGifts);
            return this;
        }
        
        public Builder userGiftSummaries(List<UserGiftSummary> userGiftSummaries) {
            this.userGiftSummaries = checkForNulls(userGiftSummaries);
            return this;
        }

        public Builder itemId(Integer itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder summary(Boolean summary) {
            this.summary = summary;
            return this;
        }

        @Override
        public UserGiftListRes build() {
            // No checkRequiredFields call is made because no field is REQUIRED, so an empty
            // builder yields a message whose scalar fields are null.
            return new UserGiftListRes(this);
        }
    }

}
