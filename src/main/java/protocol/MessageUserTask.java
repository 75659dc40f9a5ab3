/*
 * Holds an immutable Wire protobuf message with three unsigned integer fields and one string. It
 * is built through its nested Builder, whose chained setters feed the private constructor via
 * build(). equals and hashCode compare and hash only these four fields, and the hash is cached in
 * the hashCode field inherited from Message. The DEFAULT_ values are all 0 or empty and are not
 * filled in by build, so unset fields are null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MessageUserTask extends Message {
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";
    /**
     * These are declared final without an initializer and are assigned in the static block below,
     * while DEFAULT_TYPE is set inline.
     */
    public static final Integer DEFAULT_COINS;
    public static final Integer DEFAULT_PASSION;
    /**
     * UINT32 values are held in a signed Integer, so anything above 2147483647 reads back
     * negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer coins;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final java.lang.String name;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer passion;

    private MessageUserTask(MessageUserTask.Builder builder) {
        this.type = builder.type;
        this.coins = builder.coins;
        this.name = builder.name;
        this.passion = builder.passion;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if(obj == this) {
            result = true;
        } else if(!(obj instanceof MessageUserTask)) {
            result = false;
        } else {
            MessageUserTask o = (MessageUserTask)obj;
            if(!this.equals(this.type, o.type)
                    || !this.equals(this.coins, o.coins)
                    || !this.equals(this.name, o.name)
                    || !this.equals(this.passion, o.passion)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        // With every field null, the sum is 0, which is also the not-yet-computed marker, so such
        // a message rehashes on each call.
        if(result == 0) {
            int fieldHash = this.type != null?this.type.hashCode():0;
            int result1 = fieldHash * 37;
            fieldHash = this.coins != null?this.coins.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.name != null?this.name.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.passion != null?this.passion.hashCode():0;
            result = result1 + fieldHash;
            this.hashCode = result;
        }

        return result;
    }

    public static MessageUserTask.Builder newBuilder() {
        return new MessageUserTask.Builder();
    }

    static {
        DEFAULT_COINS = Integer.valueOf(0);
        DEFAULT_PASSION = Integer.valueOf(0);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageUserTask> {
        public Integer type;
        public Integer coins;
        public java.lang.String name;
        public Integer passion;

        public Builder() {
        }

        /**
         * Copies the four fields from an existing message. A null message leaves every builder
         * field null.
         */
        public Builder(MessageUserTask message) {
            super(message);
            if(message != null) {
                this.type = message.type;
                this.coins = message.coins;
                this.name = message.name;
                this.passion = message.passion;
            }

        }

        public MessageUserTask.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public MessageUserTask.Builder coins(Integer coins) {
            this.coins = coins;
            return this;
        }

        public MessageUserTask.Builder name(java.lang.String name) {
            this.name = name;
            return this;
        }

        public MessageUserTask.Builder passion(Integer passion) {
            this.passion = passion;
            return this;
        }

        /**
         * Each call builds a fresh message from the current values without checking any field for
         * presence.
         */
        public MessageUserTask build() {
            return new MessageUserTask(this);
        }
    }
}
