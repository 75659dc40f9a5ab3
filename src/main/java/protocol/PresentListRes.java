/*
 * Immutable Wire protobuf message with two unsigned 32-bit fields and a repeated list of
 * PresentInfo messages. The nested Builder collects values through chained setters, and build()
 * passes it to the private constructor, which freezes the list with immutableCopyOf. equals and
 * hashCode cover all three fields, and the hash is cached in the base class after its first
 * non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    /**
     * Unset fields are not replaced by these defaults during build(); they stay null on the built
     * message.
     */
    public static final List<PresentInfo> DEFAULT_PRESENTS = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer total;

    /**
     * With no type given, each list element is written as an embedded PresentInfo message under
     * tag 3.
     */
    @ProtoField(tag = 3, label = REPEATED)
    public final List<PresentInfo> presents;

    private PresentListRes(PresentListRes.Builder builder) {
        this.index = builder.index;
        this.total = builder.total;
        // The message keeps an unmodifiable list of its own, so later edits to the builder's list
        // do not change it.
        this.presents = immutableCopyOf(builder.presents);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentListRes && this.equals(this.index, ((PresentListRes) obj).index) && this.equals(this.total, ((PresentListRes) obj).total) && this.equals(this.presents, ((PresentListRes) obj).presents);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.index != null ? this.index.hashCode() : 0;
            result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
            // A null list adds 1, matching an empty list's hashCode. For example, index 1, total 0
            // and empty presents give (1*37+0)*37+1 = 1370.
            result = result * 37 + (this.presents != null ? this.presents.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentListRes.Builder newBuilder() {
        return new PresentListRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentListRes> {

        public Integer index;
        public Integer total;
        public List<PresentInfo> presents;

        public Builder() {
        }

        public Builder(PresentListRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.total = message.total;
                // PresentListRes.copyOf is the same static helper inherited from Message that the
                // other builders call without the class name.
                this.presents = PresentListRes.copyOf(message.presents);
            }
        }

        public PresentListRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public PresentListRes.Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public PresentListRes.Builder presents(List<PresentInfo> presents) {
            // checkForNulls rejects a list with a null element, so the message never holds null
            // PresentInfo entries.
            this.presents = checkForNulls(presents);
            return this;
        }

        public PresentListRes build() {
            return new PresentListRes(this);
        }
    }
}
