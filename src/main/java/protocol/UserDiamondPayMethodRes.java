/*
 * Wraps a repeated list of UserDiamondPayMethod entries as its only field. The Builder takes the
 * list through checkForNulls, and the constructor stores it through immutableCopyOf. equals and
 * hashCode depend on that list alone, and the hash is cached after first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserDiamondPayMethodRes extends Message {

    public static final List<UserDiamondPayMethod> DEFAULT_METHODS = Collections.emptyList();

    @ProtoField(label = Label.REPEATED, tag = 1)
    public final List<UserDiamondPayMethod> methods;

    private UserDiamondPayMethodRes(Builder builder) {
        methods = immutableCopyOf(builder.methods);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondPayMethodRes)) return false;
        UserDiamondPayMethodRes o2 = (UserDiamondPayMethodRes)o;
        return equals(methods, o2.methods);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1. A list's own hash follows the java.util.List contract, so
            // an empty list also gives 1, and the two cases share a hash.
            result = methods != null ? methods.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondPayMethodRes> {

        public List<UserDiamondPayMethod> methods;

        public Builder() {
        }

        public Builder(UserDiamondPayMethodRes message) {
            super(message);
            if (message == null) return;
            // Seeds a builder from a message; a null message leaves methods unset.
            this.methods = copyOf(message.methods);
        }

        public Builder methods(List<UserDiamondPayMethod> methods) {
            this.methods = checkForNulls(methods);
            return this;
        }

        @Override
        public UserDiamondPayMethodRes build() {
            // There is no required field, so build does not call checkRequiredFields and the list
            // may be left unset.
            return new UserDiamondPayMethodRes(this);
        }
    }
}
