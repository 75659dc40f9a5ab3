/*
 * Wire reply for one page of the ranking: the page index, the number of entries returned and a
 * repeated list of WeiLianGoddess entries. build() checks the two required counts, and the
 * constructor stores a read-only copy of the list. The Builder(message) constructor gives back an
 * editable copy so a reply can be changed and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 分页女神排行榜回复
 */
public final class WeiLianGoddessRankRes extends Message {

    //bodery页数
    public static final Integer DEFAULT_INDEX = 0;
    //实际返回条数
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * 排行榜女神列表
     */
    public static final List<WeiLianGoddess> DEFAULT_RES = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    /**
     * fetchs is set separately from the list, and nothing here ties it to res.size().
     */
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    /**
     * 排行榜女神列表
     */
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<WeiLianGoddess> res;

    private WeiLianGoddessRankRes(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        // immutableCopyOf turns a null builder list into an empty one and otherwise takes a
        // read-only copy.
        this.res = immutableCopyOf(builder.res);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeiLianGoddessRankRes)) return false;
        WeiLianGoddessRankRes o2 = (WeiLianGoddessRankRes) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(res, o2.res);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            // Using 1 for a null list matches an empty list's hash of 1. Example: index 0, fetchs
            // 0 and an empty res hash to (0*37+0)*37+1 = 1.
            result = result * 37 + (res != null ? res.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WeiLianGoddessRankRes> {

        public Integer index;

        public Integer fetchs;

        public List<WeiLianGoddess> res;

        public Builder() {
        }

        public Builder(WeiLianGoddessRankRes message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
            // copyOf gives the builder a separate list, so edits do not touch the built message.
            this.res = copyOf(message.res);
        }

        /**
         * bodery页数
         */
        public Builder index(Integer value) {
            this.index = value;
            return this;
        }

        /**
         * 实际返回条数
         */
        public Builder fetchs(Integer value) {
            this.fetchs = value;
            return this;
        }

        /**
         * 排行榜女神列表
         */
        public Builder res(List<WeiLianGoddess> value) {
            // checkForNulls throws NullPointerException on any null element, keeping null entries
            // out of the list.
            this.res = checkForNulls(value);
            return this;
        }

        @Override
        public WeiLianGoddessRankRes build() {
            // Only index and fetchs are checked; res may be left unset and becomes an empty list.
            checkRequiredFields();
            return new WeiLianGoddessRankRes(this);
        }
    }
}
