/*
 * Wire message that asks for one page of the YY-coin shop list, giving a page index and a page
 * size. Both fields are required, so build() refuses to produce a request until index and fetchs
 * are set. equals and hashCode work over the same two values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 用以获取商城列表
 */
public final class UserYYCoinsShopListReq extends Message {

    /**
     * 查询商城的页索引，从0开始
     */
    public static final Integer DEFAULT_INDEX = 0;
    /**
     * 单次查询数量
     */
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * The uint32 is held in an Integer. Both tags are REQUIRED, so a null in either leaves the
     * builder unable to build.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    private UserYYCoinsShopListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsShopListReq)) return false;
        UserYYCoinsShopListReq o2 = (UserYYCoinsShopListReq) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            // Integer hashes are the values themselves. Example: index 0 and fetchs 20 hash to 0 *
            // 37 + 20 = 20, while index 1 and fetchs 20 give 57.
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserYYCoinsShopListReq> {

        public Integer index;

        public Integer fetchs;

        public Builder() {
        }

        public Builder(UserYYCoinsShopListReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        /**
         * 查询商城的页索引, 从0开始
         */
        public Builder index(Integer value) {
            this.index = value;
            return this;
        }

        /**
         * 单次查询数量
         */
        public Builder fetchs(Integer value) {
            this.fetchs = value;
            return this;
        }

        @Override
        public UserYYCoinsShopListReq build() {
            // Throws IllegalStateException when index or fetchs is still null, so callers must set
            // both even when asking for page 0.
            checkRequiredFields();
            return new UserYYCoinsShopListReq(this);
        }
    }
}
