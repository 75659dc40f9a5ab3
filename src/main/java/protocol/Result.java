/*
 * Immutable Wire message describing a request's outcome: a success flag, an ErrCode, two texts and
 * three UINT64 ids. A Builder collects the values through chained setters, and build() passes it
 * to the private constructor, which assigns all seven fields. equals and hashCode compare every
 * field, so two results that differ only in remarks are unequal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Outcome of a request, sent next to the response body.
 */
public final class Result extends Message {

    /**
     * These defaults are not applied by the constructor. An unset success is null on the message,
     * and nothing here ties success to code, so the two are set and read independently.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final ErrCode DEFAULT_CODE = ErrCode.Success;
    public static final String DEFAULT_REASON = "";
    public static final String DEFAULT_REMARKS = "";
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_REVISION = 0L;

    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean success;

    /**
     * Enum field encoded as the ErrCode's getValue number.
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final ErrCode code;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String reason;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String remarks;

    /**
     * gid, uid and revision are UINT64 in a Long, so values at or above 2^63 read back as
     * negative.
     */
    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 6, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 7, type = Datatype.UINT64)
    public final Long revision;

    private Result(Builder builder) {
        this.success = builder.success;
        this.code = builder.code;
        this.reason = builder.reason;
        this.remarks = builder.remarks;
        this.gid = builder.gid;
        this.uid = builder.uid;
        this.revision = builder.revision;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Result)) return false;
        Result o = (Result) other;
        return equals(success, o.success)
                && equals(code, o.code)
                && equals(reason, o.reason)
                && equals(remarks, o.remarks)
                && equals(gid, o.gid)
                && equals(uid, o.uid)
                && equals(revision, o.revision);
    }

    @Override
    public int hashCode() {
        // Boolean hashes to 1231 for true and 1237 for false, so success alone separates the
        // hashes from the first step. A result with every field null hashes to 0 and is recomputed
        // on each call.
        int result = hashCode;
        if (result == 0) {
            result = success != null ? success.hashCode() : 0;
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            result = result * 37 + (remarks != null ? remarks.hashCode() : 0);
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<Result> {

        public Boolean success;
        public ErrCode code;
        public String reason;
        public String remarks;
        public Long gid;
        public Long uid;
        public Long revision;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. A null message leaves every field null;
         * otherwise the seven values are taken over as they are.
         */
        public Builder(Result message) {
            super(message);
            if (message == null) return;
            this.success = message.success;
            this.code = message.code;
            this.reason = message.reason;
            this.remarks = message.remarks;
            this.gid = message.gid;
            this.uid = message.uid;
            this.revision = message.revision;
        }

        /**
         * Each setter returns this, so a call such as
         * Result.newBuilder().success(true).code(ErrCode.Success).build() sets the fields in one
         * chain.
         */
        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder code(ErrCode code) {
            this.code = code;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder remarks(String remarks) {
            this.remarks = remarks;
            return this;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        @Override
        public Result build() {
            return new Result(this);
        }
    }
}
