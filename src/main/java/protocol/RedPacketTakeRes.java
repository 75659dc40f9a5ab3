/*
 * An immutable response message holding a nested user record, an unsigned 64-bit coin count and a
 * nested bless record at protobuf tags 1, 2 and 3. The two message-typed fields carry no Datatype
 * because Wire infers it from the field type. Messages come only from the nested Builder, whose
 * build copies the three fields without any check, so any of them may be null. equals compares all
 * three fields in order, and hashCode folds them with a factor of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketTakeRes extends Message
{
    /**
     * Only coins gets a default constant; the nested-message fields have none, and build never
     * applies this one.
     */
    public static final Long DEFAULT_COINS = 0L;

    @ProtoField(tag = 1)
    public final UserInfo user;

    @ProtoField(tag = 2, type = Message.Datatype.UINT64)
    public final Long coins;

    @ProtoField(tag = 3)
    public final RedPacketBlessInfo bless;

    private RedPacketTakeRes(RedPacketTakeRes.Builder builder)
    {
        this.user = builder.user;
        this.coins = builder.coins;
        this.bless = builder.bless;
        this.setBuilder(builder);
        return;
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof RedPacketTakeRes)) {
                result = false;
            } else {
                // Short-circuit: the later fields are compared only once the earlier ones match.
                result = this.equals(this.user, ((RedPacketTakeRes) o).user);
                if (result && this.equals(this.coins, ((RedPacketTakeRes) o).coins) && this.equals(this.bless, ((RedPacketTakeRes) o).bless)) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            UserInfo userValue = this.user;
            // blessHash starts at 0 and also serves as the zero value for a null coins before it
            // takes bless's hash.
            int blessHash = 0;
            if (userValue != null) {
                result = this.user.hashCode();
            } else {
                result = 0;
            }

            // The user hash is scaled here, before coins is read, so user sits in the
            // highest-order position of the fold.
            int partial = result * 37;
            Long coinsValue = this.coins;
            result = blessHash;
            if (coinsValue != null) {
                result = this.coins.hashCode();
            }

            // The full value is (userHash * 37 + coinsHash) * 37 + blessHash; with user and bless
            // null and coins 5L that gives (0 + 5) * 37 + 0 = 185.
            result = (partial + result) * 37;
            RedPacketBlessInfo blessValue = this.bless;
            if (blessValue != null) {
                blessHash = this.bless.hashCode();
            }

            result += blessHash;
            // A computed 0 is stored but still reads as uncached, so it is recomputed on the next
            // call.
            this.hashCode = result;
        }

        return result;
    }

    public static RedPacketTakeRes.Builder newBuilder() {
        return new RedPacketTakeRes.Builder();
    }
    
    public static final class Builder extends Message.Builder<RedPacketTakeRes>
    {
        public UserInfo user;
        public Long coins;
        public RedPacketBlessInfo bless;

        public Builder()
        {
            super();
            return;
        }

        public Builder(RedPacketTakeRes res)
        {
            super(res);
            // A null res leaves all three fields null, which build accepts.
            if (res != null) {
                this.user = res.user;
                this.coins = res.coins;
                this.bless = res.bless;
            }

            return;
        }

        public RedPacketTakeRes.Builder user(UserInfo user)
        {
            this.user = user;
            return this;
        }

        public RedPacketTakeRes.Builder coins(Long coins)
        {
            this.coins = coins;
            return this;
        }

        public RedPacketTakeRes.Builder bless(RedPacketBlessInfo bless)
        {
            this.bless = bless;
            return this;
        }

        public RedPacketTakeRes build()
        {
            return new RedPacketTakeRes(this);
        }
    }
}
