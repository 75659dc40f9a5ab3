/*
 * Immutable record for one activity message entry, used as the element type of
 * ActMsgListRes.items. Its eight optional fields, five UINT32 numbers and three strings, map to
 * tags 1 through 8. Values are set on the nested Builder and copied unchanged by the private
 * constructor, so unset fields stay null. equals compares every field, and hashCode folds them in
 * tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ActMsgList extends Message {

    /**
     * Defaults for readers to use when a field is null; nothing in this class substitutes them.
     */
    public static final Integer DEFAULT_REVISION = 0;
    public static final Integer DEFAULT_GID = 0;
    public static final Integer DEFAULT_UID = 0;
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_TYPE = 0;
    public static final String DEFAULT_DESCRIPTION = "";
    public static final Integer DEFAULT_ACT = 0;
    public static final String DEFAULT_CREATETIME = "";

    /**
     * UINT32 fields are held in a signed Integer, so wire values above 2147483647 appear negative
     * here.
     */
    @ProtoField(type = UINT32, tag = 1)
    public final Integer revision;

    @ProtoField(type = UINT32, tag = 2)
    public final Integer gid;

    @ProtoField(type = UINT32, tag = 3)
    public final Integer uid;

    /**
     * url and createTime are carried as free text; no format is checked here.
     */
    @ProtoField(type = STRING, tag = 4)
    public final String url;

    @ProtoField(type = UINT32, tag = 5)
    public final Integer type;

    @ProtoField(type = STRING, tag = 6)
    public final String description;

    @ProtoField(type = UINT32, tag = 7)
    public final Integer act;

    @ProtoField(type = STRING, tag = 8)
    public final String createTime;

    private ActMsgList(Builder builder) {
        this.revision = builder.revision;
        this.gid = builder.gid;
        this.uid = builder.uid;
        this.url = builder.url;
        this.type = builder.type;
        this.description = builder.description;
        this.act = builder.act;
        this.createTime = builder.createTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActMsgList)) return false;
        ActMsgList o2 = (ActMsgList) o;
        // Equality ignores the cached hash and compares field by field with the null-safe equals
        // helper, so two entries built separately from the same values are equal.
        return equals(revision, o2.revision)
                && equals(gid, o2.gid)
                && equals(uid, o2.uid)
                && equals(url, o2.url)
                && equals(type, o2.type)
                && equals(description, o2.description)
                && equals(act, o2.act)
                && equals(createTime, o2.createTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields fold in tag order as result*37 + hash, with null counting as 0; an entry with
            // only revision 2 and act 5 set gives 2*37^7 + 5*37, computed in int arithmetic that
            // wraps on overflow.
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (act != null ? act.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            // The hash is stored so later calls skip the work; a computed 0 cannot be told apart
            // from unset and is recomputed.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ActMsgList> {

        public Integer revision;
        public Integer gid;
        public Integer uid;
        public String url;
        public Integer type;
        public String description;
        public Integer act;
        public String createTime;

        public Builder() {
        }

        /**
         * Copies every field from an existing entry so one value can be changed and the entry
         * rebuilt; a null message leaves all fields null.
         */
        public Builder(ActMsgList message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.gid = message.gid;
            this.uid = message.uid;
            this.url = message.url;
            this.type = message.type;
            this.description = message.description;
            this.act = message.act;
            this.createTime = message.createTime;
        }

        public Builder revision(Integer revision) {
            this.revision = revision;
            return this;
        }

        public Builder gid(Integer gid) {
            this.gid = gid;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder act(Integer act) {
            this.act = act;
            return this;
        }

        public Builder createTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public ActMsgList build() {
            // No field is required, so build() skips checkRequiredFields and always succeeds.
            return new ActMsgList(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
