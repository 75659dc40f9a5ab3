/*
 * Immutable protocol message with nine Wire-tagged fields: a revision number, a deleted flag,
 * three counters, two lists of ids, a list of ExtComment and a hit counter. The only way to create
 * an instance is build(). It takes a Builder that was either started empty through newBuilder or
 * seeded from an existing message, and passes it to the private constructor. Equality and hashing
 * cover all nine fields, so two messages built from the same values compare equal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ExtProps extends Message {

    /**
     * These defaults mirror the protobuf zero values, but the constructor does not apply them. A
     * field left unset on the builder stays null in the message.
     */
    public static final Long DEFAULT_REVISION = 0L;
    public static final Boolean DEFAULT_DELETED = false;
    public static final Integer DEFAULT_CONSENTCOUNT = 0;
    public static final List<Long> DEFAULT_CONSENTUIDS = Collections.emptyList();
    public static final Integer DEFAULT_DISSENTCOUNT = 0;
    public static final List<Long> DEFAULT_DISSENTUIDS = Collections.emptyList();
    public static final Integer DEFAULT_COMMENTCOUNT = 0;
    public static final List<ExtComment> DEFAULT_COMMENTS = Collections.emptyList();
    public static final Integer DEFAULT_HITCOUNT = 0;

    /**
     * Tag numbers are each field's identity in encoded data. Renumbering one breaks compatibility
     * with data already encoded, while renaming the Java field does not.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long revision;

    @ProtoField(tag = 2, type = Datatype.BOOL)
    public final Boolean deleted;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer consentCount;

    @ProtoField(tag = 4, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> consentUids;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer dissentCount;

    @ProtoField(tag = 6, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> dissentUids;

    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer commentCount;

    @ProtoField(tag = 8, label = Label.REPEATED)
    public final List<ExtComment> comments;

    @ProtoField(tag = 9, type = Datatype.UINT32)
    public final Integer hitCount;

    private ExtProps(Builder builder) {
        this.revision = builder.revision;
        this.deleted = builder.deleted;
        this.consentCount = builder.consentCount;
        // Only the three list fields go through immutableCopyOf. The scalar fields are taken from
        // the builder as they stand.
        this.consentUids = immutableCopyOf(builder.consentUids);
        this.dissentCount = builder.dissentCount;
        this.dissentUids = immutableCopyOf(builder.dissentUids);
        this.commentCount = builder.commentCount;
        this.comments = immutableCopyOf(builder.comments);
        this.hitCount = builder.hitCount;
        // Hands the builder to the base Message class; nothing in ExtProps reads it afterwards.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, and the instanceof test also makes a null argument
        // return false. The && chain stops at the first field that differs.
        if (o == this) return true;
        if (!(o instanceof ExtProps)) return false;
        ExtProps other = (ExtProps) o;
        return equals(revision, other.revision)
                && equals(deleted, other.deleted)
                && equals(consentCount, other.consentCount)
                && equals(consentUids, other.consentUids)
                && equals(dissentCount, other.dissentCount)
                && equals(dissentUids, other.dissentUids)
                && equals(commentCount, other.commentCount)
                && equals(comments, other.comments)
                && equals(hitCount, other.hitCount);
    }

    @Override
    public int hashCode() {
        // The computed hash is cached in the inherited hashCode field, where 0 means not yet
        // computed. A message whose hash really is 0 recomputes it on every call. The cache is
        // sound only because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (deleted != null ? deleted.hashCode() : 0);
            result = result * 37 + (consentCount != null ? consentCount.hashCode() : 0);
            // A null list adds 1 where a null scalar adds 0. If every field were null, the running
            // result would be 0, 0, 0, 1, 37, 1370, 50690, 1875531 and finally 69394647.
            result = result * 37 + (consentUids != null ? consentUids.hashCode() : 1);
            result = result * 37 + (dissentCount != null ? dissentCount.hashCode() : 0);
            result = result * 37 + (dissentUids != null ? dissentUids.hashCode() : 1);
            result = result * 37 + (commentCount != null ? commentCount.hashCode() : 0);
            result = result * 37 + (comments != null ? comments.hashCode() : 1);
            result = result * 37 + (hitCount != null ? hitCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ExtProps> {

        /**
         * These fields are public, so they can be set directly, which skips the checkForNulls step
         * that the list setters apply.
         */
        public Long revision;
        public Boolean deleted;
        public Integer consentCount;
        public List<Long> consentUids;
        public Integer dissentCount;
        public List<Long> dissentUids;
        public Integer commentCount;
        public List<ExtComment> comments;
        public Integer hitCount;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so it can be edited and rebuilt. With a null
         * message, the early return leaves every field unset.
         */
        public Builder(ExtProps message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.deleted = message.deleted;
            this.consentCount = message.consentCount;
            // Lists come through copyOf, unlike the scalar fields.
            this.consentUids = copyOf(message.consentUids);
            this.dissentCount = message.dissentCount;
            this.dissentUids = copyOf(message.dissentUids);
            this.commentCount = message.commentCount;
            this.comments = copyOf(message.comments);
            this.hitCount = message.hitCount;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder deleted(Boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public Builder consentCount(Integer consentCount) {
            this.consentCount = consentCount;
            return this;
        }

        /**
         * List setters run checkForNulls before storing the list. Scalar setters accept null,
         * which leaves that field unset.
         */
        public Builder consentUids(List<Long> consentUids) {
            this.consentUids = checkForNulls(consentUids);
            return this;
        }

        public Builder dissentCount(Integer dissentCount) {
            this.dissentCount = dissentCount;
            return this;
        }

        public Builder dissentUids(List<Long> dissentUids) {
            this.dissentUids = checkForNulls(dissentUids);
            return this;
        }

        public Builder commentCount(Integer commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder comments(List<ExtComment> comments) {
            this.comments = checkForNulls(comments);
            return this;
        }

        public Builder hitCount(Integer hitCount) {
            this.hitCount = hitCount;
            return this;
        }

        /**
         * There is no checkRequiredFields call here because none of the fields is REQUIRED, so a
         * builder with nothing set still builds.
         */
        @Override
        public ExtProps build() {
            return new ExtProps(this);
        }
    }
}
