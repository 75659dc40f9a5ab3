/*
 * An immutable request that reports one event for one game. gameid is REQUIRED and type, a
 * GameRunReportType, is optional. The Builder collects both values, and build() enforces gameid
 * through checkRequiredFields before the private constructor copies the values and calls
 * setBuilder. equals and hashCode use exactly these two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGameRunReportReq extends Message {

    public static final Integer DEFAULT_GAMEID = 0;
    /**
     * The default type is the install report. The constructor does not apply it, so an unset type
     * stays null on the message.
     */
    public static final GameRunReportType DEFAULT_TYPE = GameRunReportType.GameRunReportType_InstallGame;

    /**
     * 需要汇报的游戏id
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer gameid;

    /**
     * 汇报类型
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GameRunReportType type;

    private UserGameRunReportReq(Builder builder) {
        gameid = builder.gameid;
        type = builder.type;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGameRunReportReq)) return false;
        UserGameRunReportReq other = (UserGameRunReportReq) o;
        return equals(gameid, other.gameid)
                && equals(type, other.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // For gameid 5 and a null type, the hash is 5 and then 5*37 = 185. The cached value is
            // reused until it would be 0.
            result = gameid != null ? gameid.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGameRunReportReq> {

        public Integer gameid;
        public GameRunReportType type;

        public Builder() {
            super();
        }

        public Builder(UserGameRunReportReq message) {
            super(message);
            // A null source leaves both fields null.
            if (message == null) return;
            gameid = message.gameid;
            type = message.type;
        }

        /**
         * 需要汇报的游戏id
         */
        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        /**
         * 汇报类型
         */
        public Builder type(GameRunReportType type) {
            this.type = type;
            return this;
        }

        @Override
        public UserGameRunReportReq build() {
            // This fails while gameid is null. type may stay unset.
            checkRequiredFields();
            return new UserGameRunReportReq(this);
        }
    }

}
