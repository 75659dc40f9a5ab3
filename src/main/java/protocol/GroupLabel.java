/*
 * Immutable message that pairs a uint64 group id with label and color strings, built only through
 * its nested Builder. Two labels are equal when all three fields match, checked in the order gid,
 * label, color. The hash mixes the same three fields with multiplier 37 and is cached in the
 * Message base field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupLabel extends Message {

    /**
     * The color and label defaults are empty strings, but the constructor does not fill them in,
     * so a builder that never sets them yields null fields.
     */
    public static final String DEFAULT_COLOR = "";

    public static final String DEFAULT_LABEL = "";

    public static final Long DEFAULT_GID = Long.valueOf(0L);

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String label;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String color;

    private GroupLabel(Builder builder) {
        this.gid = builder.gid;
        this.label = builder.label;
        this.color = builder.color;
        setBuilder(builder);
    }


    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupLabel)) {
            return false;
        }
        GroupLabel other = (GroupLabel) obj;
        if (!(equals(this.gid, other.gid) && equals(this.label, other.label) && equals(this.color, other.color))) {
            z = false;
        }
        return z;
    }


    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // With gid 1 and no label or color the hash is ((1*37)+0)*37 + 0 = 1369. Large field
        // hashes overflow the int and wrap silently, which is fine for a hash.
        int hashCode = (((this.gid != null ? this.gid.hashCode() : 0) * 37) + (this.label != null ? this.label.hashCode() : 0)) * 37;
        if (this.color != null) {
            i = this.color.hashCode();
        }
        int result2 = hashCode + i;
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupLabel> {
        public String color;
        public Long gid;
        public String label;

        public Builder() {
        }

        /**
         * A null message leaves every field null, the same as the no-argument constructor.
         */
        public Builder(GroupLabel message) {
            super(message);
            if (message != null) {
                this.gid = message.gid;
                this.label = message.label;
                this.color = message.color;
            }
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public GroupLabel build() {
            return new GroupLabel(this);
        }
    }
}
