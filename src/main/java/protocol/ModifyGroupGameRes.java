/*
 * Immutable Wire protobuf message carrying a required 64-bit group id plus two lists of 32-bit
 * game ids, one to add and one to remove. Callers fill a Builder through its chained setters.
 * build() checks the required field and hands the builder to the private constructor, which
 * freezes both lists with immutableCopyOf. equals and hashCode compare and hash the same three
 * fields, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ModifyGroupGameRes extends Message {
    @ProtoField(
            label = Label.REQUIRED,
            tag = 1,
            type = Datatype.UINT64
    )
    public final Long gid;
    @ProtoField(
            label = Label.REPEATED,
            tag = 2,
            type = Datatype.UINT32
    )
    public final List<Integer> addgameids;
    @ProtoField(
            label = Label.REPEATED,
            tag = 3,
            type = Datatype.UINT32
    )
    public final List<Integer> removegameids;
    /**
     * The constructor never applies these DEFAULT_ constants, so a field left unset on the builder
     * stays null in the built message.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final List<Integer> DEFAULT_ADDGAMEIDS = Collections.emptyList();
    public static final List<Integer> DEFAULT_REMOVEGAMEIDS = Collections.emptyList();

    private ModifyGroupGameRes(ModifyGroupGameRes.Builder builder) {
        this.gid = builder.gid;
        this.addgameids = immutableCopyOf(builder.addgameids);
        this.removegameids = immutableCopyOf(builder.removegameids);
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ModifyGroupGameRes)) {
            return false;
        } else {
            ModifyGroupGameRes other = (ModifyGroupGameRes)o;
            return this.equals(this.gid, other.gid) && this.equals(this.addgameids, other.addgameids) && this.equals(this.removegameids, other.removegameids);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the hash as not yet computed, so a message whose fields hash to 0 is
        // recomputed on every call.
        if(result == 0) {
            result = this.gid != null?this.gid.hashCode():0;
            // A null list adds 1 rather than 0, so gid 7 with both lists null hashes to
            // (7*37+1)*37+1 = 9621.
            result = result * 37 + (this.addgameids != null?this.addgameids.hashCode():1);
            result = result * 37 + (this.removegameids != null?this.removegameids.hashCode():1);
            this.hashCode = result;
        }

        return result;
    }

    public static ModifyGroupGameRes.Builder newBuilder() {
        return new ModifyGroupGameRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ModifyGroupGameRes> {
        public Long gid;
        public List<Integer> addgameids;
        public List<Integer> removegameids;

        public Builder() {
        }

        public Builder(ModifyGroupGameRes message) {
            super(message);
            if(message != null) {
                this.gid = message.gid;
                this.addgameids = ModifyGroupGameRes.copyOf(message.addgameids);
                this.removegameids = ModifyGroupGameRes.copyOf(message.removegameids);
            }

        }

        public ModifyGroupGameRes.Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public ModifyGroupGameRes.Builder addgameids(List<Integer> addgameids) {
            // The list passes through the base class's checkForNulls before it is stored on the
            // builder.
            this.addgameids = checkForNulls(addgameids);
            return this;
        }

        public ModifyGroupGameRes.Builder removegameids(List<Integer> removegameids) {
            this.removegameids = checkForNulls(removegameids);
            return this;
        }

        public ModifyGroupGameRes build() {
            // Rejects a builder whose gid is unset; the two lists are repeated fields and are not
            // required.
            this.checkRequiredFields();
            return new ModifyGroupGameRes(this);
        }
    }
}
