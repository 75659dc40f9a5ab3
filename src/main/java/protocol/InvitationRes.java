/*
 * Reports invitation counts for all time, the month, the week and today. It also carries two lists
 * of InvitationLv entries, one grouping invitees by charm level and one by passion level. All six
 * fields are optional. The Builder collects them and checks the two lists in their setters, then
 * build() hands it to the private constructor. That constructor copies the counts as given and
 * freezes copies of the lists, and equals and hashCode cover the fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class InvitationRes extends Message {

    public static final Integer DEFAULT_INVITETOTAL = 0;
    public static final Integer DEFAULT_INVITEMONTH = 0;
    public static final Integer DEFAULT_INVITEWEEK = 0;
    public static final Integer DEFAULT_INVITETODAY = 0;
    public static final List<InvitationLv> DEFAULT_ITEMSCHARM = Collections.emptyList();
    public static final List<InvitationLv> DEFAULT_ITEMSPASSION = Collections.emptyList();

    /**
     * 历史邀请人数总数
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer inviteTotal;

    /**
     * 本月邀请人数
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer inviteMonth;

    /**
     * 本周邀请人数
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer inviteWeek;

    /**
     * 今日邀请人数
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer inviteToday;

    /**
     * 按照魅力等级分类列表，包括等级和根据等级的人数
     */
    @ProtoField(tag = 5, label = Label.REPEATED)
    public final List<InvitationLv> itemsCharm;

    /**
     * 按照激情等级分类列表，包括等级和根据等级的人数
     */
    @ProtoField(tag = 6, label = Label.REPEATED)
    public final List<InvitationLv> itemsPassion;

    private InvitationRes(Builder builder) {
        this.inviteTotal = builder.inviteTotal;
        this.inviteMonth = builder.inviteMonth;
        this.inviteWeek = builder.inviteWeek;
        this.inviteToday = builder.inviteToday;
        // The lists are copied, so the message keeps its own lists whatever later builder edits
        // do. The four counts may stay null, because no defaults are applied.
        this.itemsCharm = immutableCopyOf(builder.itemsCharm);
        this.itemsPassion = immutableCopyOf(builder.itemsPassion);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InvitationRes)) return false;
        InvitationRes o = (InvitationRes) obj;
        return equals(inviteTotal, o.inviteTotal)
                && equals(inviteMonth, o.inviteMonth)
                && equals(inviteWeek, o.inviteWeek)
                && equals(inviteToday, o.inviteToday)
                && equals(itemsCharm, o.itemsCharm)
                && equals(itemsPassion, o.itemsPassion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = inviteTotal != null ? inviteTotal.hashCode() : 0;
            result = result * 37 + (inviteMonth != null ? inviteMonth.hashCode() : 0);
            result = result * 37 + (inviteWeek != null ? inviteWeek.hashCode() : 0);
            result = result * 37 + (inviteToday != null ? inviteToday.hashCode() : 0);
            // Null lists count as 1, while null counts add 0. With every count null and both lists
            // empty, the result runs 0, 0, 0, 0, then 0*37+1 = 1, then 1*37+1 = 38.
            result = result * 37 + (itemsCharm != null ? itemsCharm.hashCode() : 1);
            result = result * 37 + (itemsPassion != null ? itemsPassion.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<InvitationRes> {

        public Integer inviteTotal;
        public Integer inviteMonth;
        public Integer inviteWeek;
        public Integer inviteToday;
        public List<InvitationLv> itemsCharm;
        public List<InvitationLv> itemsPassion;

        public Builder() {
            super();
        }

        public Builder(InvitationRes message) {
            super(message);
            if (message == null) return;
            this.inviteTotal = message.inviteTotal;
            this.inviteMonth = message.inviteMonth;
            this.inviteWeek = message.inviteWeek;
            this.inviteToday = message.inviteToday;
            // copyOf gives the builder separate lists, so changing them before build() leaves the
            // source response untouched.
            this.itemsCharm = copyOf(message.itemsCharm);
            this.itemsPassion = copyOf(message.itemsPassion);
        }

        /**
         * 历史邀请人数总数
         */
        public Builder inviteTotal(Integer inviteTotal) {
            // Counts are uint32 on the wire but held in a signed Integer, so values past
            // Integer.MAX_VALUE would read as negative.
            this.inviteTotal = inviteTotal;
            return this;
        }

        /**
         * 本月邀请人数
         */
        public Builder inviteMonth(Integer inviteMonth) {
            this.inviteMonth = inviteMonth;
            return this;
        }

        /**
         * 本周邀请人数
         */
        public Builder inviteWeek(Integer inviteWeek) {
            this.inviteWeek = inviteWeek;
            return this;
        }

        /**
         * 今日邀请人数
         */
        public Builder inviteToday(Integer inviteToday) {
            this.inviteToday = inviteToday;
            return this;
        }

        /**
         * 按照魅力等级分类列表，包括等级和根据等级的人数
         */
        public Builder itemsCharm(List<InvitationLv> itemsCharm) {
            // Each list setter runs checkForNulls, which in Wire rejects a list holding a null
            // element, so a null InvitationLv entry is refused at the setter.
            this.itemsCharm = checkForNulls(itemsCharm);
            return this;
        }

        /**
         * 按照激情等级分类列表，包括等级和根据等级的人数
         */
        public Builder itemsPassion(List<InvitationLv> itemsPassion) {
            this.itemsPassion = checkForNulls(itemsPassion);
            return this;
        }

        @Override
        public InvitationRes build() {
            // There is no checkRequiredFields call here because no field is required, so a builder
            // with nothing set still builds.
            return new InvitationRes(this);
        }
    }
}
