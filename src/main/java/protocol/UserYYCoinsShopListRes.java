/*
 * Wire reply carrying one page of the YY-coin shop. It holds the page index, the total item count
 * and a repeated list of UserYYCoinsShopItem records. A Builder collects the values, build()
 * checks the two required counts, and the constructor freezes the record list so the message
 * cannot change after it is built.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 用以获取商城列表
 */
public final class UserYYCoinsShopListRes extends Message {

    /**
     * 查询商城的页索引,返回请求中携带的索引
     */
    public static final Integer DEFAULT_INDEX = 0;
    /**
     * 列表总数量
     */
    public static final Integer DEFAULT_TOTAL = 0;
    /**
     * Shared empty list. The records field itself is not null after build, because immutableCopyOf
     * turns a null builder list into an empty one.
     */
    public static final List<UserYYCoinsShopItem> DEFAULT_RECORDS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer total;
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<UserYYCoinsShopItem> records;

    private UserYYCoinsShopListRes(Builder builder) {
        this.index = builder.index;
        this.total = builder.total;
        // immutableCopyOf takes a read-only copy, so later changes to the builder's list do not
        // reach the message.
        this.records = immutableCopyOf(builder.records);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsShopListRes)) return false;
        UserYYCoinsShopListRes o2 = (UserYYCoinsShopListRes) o;
        return equals(index, o2.index)
                && equals(total, o2.total)
                && equals(records, o2.records);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // Falling back to 1 for a null list matches the hash of an empty List, which is also
            // 1. Example: index 0, total 0 and no records give (0*37+0)*37+1 = 1.
            result = result * 37 + (records != null ? records.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserYYCoinsShopListRes> {

        public Integer index;

        public Integer total;

        public List<UserYYCoinsShopItem> records;

        public Builder() {
        }

        public Builder(UserYYCoinsShopListRes message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.total = message.total;
            // copyOf gives the builder its own list, since the message's list is read-only and
            // must not be edited in place.
            this.records = copyOf(message.records);
        }

        /**
         * 查询商城的页索引, 返回请求中携带的索引
         */
        public Builder index(Integer value) {
            this.index = value;
            return this;
        }

        /**
         * 列表总数量
         */
        public Builder total(Integer value) {
            this.total = value;
            return this;
        }

        public Builder records(List<UserYYCoinsShopItem> value) {
            // checkForNulls throws NullPointerException if any element of the list is null, so a
            // bad record fails here rather than while encoding.
            this.records = checkForNulls(value);
            return this;
        }

        @Override
        public UserYYCoinsShopListRes build() {
            // Checks index and total only; an empty or unset records list is allowed.
            checkRequiredFields();
            return new UserYYCoinsShopListRes(this);
        }
    }
}
