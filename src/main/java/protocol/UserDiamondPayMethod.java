/*
 * Describes one payment method entry with three required strings (name, chId and payMethod) and
 * two optional flags (tel and card). It is built through its Builder, whose build rejects a
 * message missing any required string. It appears as an element of the list carried by
 * UserDiamondPayMethodRes. equals and hashCode cover all five fields in declaration order, and the
 * hash is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondPayMethod extends Message {

    public static final String DEFAULT_CHID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PAYMETHOD = "";
    /**
     * The flags default to false only for readers that substitute these constants. The constructor
     * leaves an unset tel or card as null, so for equals a null flag and a false flag are
     * different values.
     */
    public static final Boolean DEFAULT_TEL = false;
    public static final Boolean DEFAULT_CARD = false;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.STRING)
    public final String name;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public final String chId;

    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.STRING)
    public final String payMethod;

    /**
     * The flags are optional, so one left null is simply not written when the message is encoded,
     * which differs from sending false.
     */
    @ProtoField(tag = 4, type = Datatype.BOOL)
    public final Boolean tel;

    @ProtoField(tag = 5, type = Datatype.BOOL)
    public final Boolean card;

    private UserDiamondPayMethod(Builder builder) {
        name = builder.name;
        chId = builder.chId;
        payMethod = builder.payMethod;
        tel = builder.tel;
        card = builder.card;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondPayMethod)) return false;
        UserDiamondPayMethod o2 = (UserDiamondPayMethod)o;
        return equals(name, o2.name)
                && equals(chId, o2.chId)
                && equals(payMethod, o2.payMethod)
                && equals(tel, o2.tel)
                && equals(card, o2.card);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (chId != null ? chId.hashCode() : 0);
            result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
            // Boolean.hashCode is 1231 for true and 1237 for false, and null adds 0. If the three
            // strings fold to S, then tel true and card false give (S * 37 + 1231) * 37 + 1237.
            result = result * 37 + (tel != null ? tel.hashCode() : 0);
            result = result * 37 + (card != null ? card.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondPayMethod> {

        public String name;
        public String chId;
        public String payMethod;
        public Boolean tel;
        public Boolean card;

        public Builder() {
        }

        /**
         * Copies every field of an existing entry. A null message leaves all five unset, and build
         * then throws until the three required strings are supplied.
         */
        public Builder(UserDiamondPayMethod message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.chId = message.chId;
            this.payMethod = message.payMethod;
            this.tel = message.tel;
            this.card = message.card;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder chId(String chId) {
            this.chId = chId;
            return this;
        }

        public Builder payMethod(String payMethod) {
            this.payMethod = payMethod;
            return this;
        }

        public Builder tel(Boolean tel) {
            this.tel = tel;
            return this;
        }

        public Builder card(Boolean card) {
            this.card = card;
            return this;
        }

        @Override
        public UserDiamondPayMethod build() {
            // Throws if name, chId or payMethod is null; tel and card may stay unset.
            checkRequiredFields();
            return new UserDiamondPayMethod(this);
        }
    }
}
