/*
 * Immutable Wire protobuf message pairing one nested PresentInfo with a repeated list of strings.
 * The nested Builder takes both through chained setters. build() hands it to the private
 * constructor, which keeps the nested message by reference and freezes the list with
 * immutableCopyOf. equals and hashCode use both fields, and the hash is cached after its first
 * non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentModifyReq extends Message {

    /**
     * build() does not apply this default; an unset codes list is handled by immutableCopyOf in
     * the constructor.
     */
    public static final List<String> DEFAULT_CODES = Collections.emptyList();
    @ProtoField(tag = 1)
    public final PresentInfo present;
    @ProtoField(tag = 2, type = STRING, label = REPEATED)
    public final List<String> codes;

    private PresentModifyReq(PresentModifyReq.Builder builder) {
        this.present = builder.present;
        // This list is independent of the codes field inside present; equals and hashCode take
        // both into account.
        this.codes = immutableCopyOf(builder.codes);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentModifyReq && this.equals(this.present, ((PresentModifyReq) obj).present) && this.equals(this.codes, ((PresentModifyReq) obj).codes);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.present != null ? this.present.hashCode() : 0;
            // With present unset and codes empty, the hash is 0*37+1 = 1.
            result = result * 37 + (this.codes != null ? this.codes.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentModifyReq.Builder newBuilder() {
        return new PresentModifyReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentModifyReq> {

        public PresentInfo present;
        public List<String> codes;

        public Builder() {
        }

        public Builder(PresentModifyReq message) {
            super(message);
            if (message != null) {
                this.present = message.present;
                // copyOf keeps the builder's list apart from the message's unmodifiable list, so
                // builder edits do not reach the original message.
                this.codes = copyOf(message.codes);
            }
        }

        public PresentModifyReq.Builder present(PresentInfo present) {
            this.present = present;
            return this;
        }

        public PresentModifyReq.Builder codes(List<String> codes) {
            this.codes = checkForNulls(codes);
            return this;
        }

        public PresentModifyReq build() {
            return new PresentModifyReq(this);
        }
    }
}
