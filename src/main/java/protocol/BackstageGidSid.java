/*
 * Wire protobuf message for one entry that holds two 64-bit ids (gid and sid), an owner id and two
 * strings (name and ownerName), all five of them required. It is assembled through the nested
 * Builder, whose build() will not go on until every field is set. The entry is used as the
 * repeated element of BackstageGidSidRes. equals and hashCode cover all five fields, and the hash
 * is cached after it is first computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BackstageGidSid extends Message {

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_OWNERNAME = "";
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_OWNERID = 0L;
    public static final Long DEFAULT_SID = 0L;

    /**
     * Because the field is REQUIRED, build() rejects a builder where it is still null.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String name;

    @ProtoField(tag = 3, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long ownerId;

    @ProtoField(tag = 4, type = Datatype.STRING, label = Label.REQUIRED)
    public final String ownerName;

    @ProtoField(tag = 5, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long sid;

    private BackstageGidSid(final Builder builder) {
        this.gid = builder.gid;
        this.name = builder.name;
        this.ownerId = builder.ownerId;
        this.ownerName = builder.ownerName;
        this.sid = builder.sid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BackstageGidSid)) {
            return false;
        }
        final BackstageGidSid o = (BackstageGidSid) other;
        return equals(gid, o.gid)
                && equals(name, o.name)
                && equals(ownerId, o.ownerId)
                && equals(ownerName, o.ownerName)
                && equals(sid, o.sid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode xors the high and low 32 bits, so small ids hash to themselves. Each
            // later field is added after the running value is multiplied by 37, so the order
            // matters, and swapping gid and sid usually changes the hash.
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (ownerId != null ? ownerId.hashCode() : 0);
            result = result * 37 + (ownerName != null ? ownerName.hashCode() : 0);
            result = result * 37 + (sid != null ? sid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BackstageGidSid> {

        public Long gid;
        public String name;
        public Long ownerId;
        public String ownerName;
        public Long sid;

        public Builder() {
        }

        /**
         * A null message leaves all five fields null, so the builder then needs every setter
         * called before build() will succeed.
         */
        public Builder(final BackstageGidSid message) {
            super(message);
            if (message != null) {
                this.gid = message.gid;
                this.name = message.name;
                this.ownerId = message.ownerId;
                this.ownerName = message.ownerName;
                this.sid = message.sid;
            }
        }

        public Builder gid(final Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder ownerId(final Long ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder ownerName(final String ownerName) {
            this.ownerName = ownerName;
            return this;
        }

        public Builder sid(final Long sid) {
            this.sid = sid;
            return this;
        }

        @Override
        public BackstageGidSid build() {
            // checkRequiredFields fails the build if any of the five fields is null. It runs
            // before the constructor, so no partial message is ever created.
            checkRequiredFields();
            return new BackstageGidSid(this);
        }
    }
}
