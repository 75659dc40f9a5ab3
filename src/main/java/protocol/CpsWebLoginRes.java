/*
 * Empty login response with no fields; its Builder exists only to create instances and pass itself
 * to setBuilder.
 */
package protocol;

import com.squareup.wire.Message;

public final class CpsWebLoginRes extends Message {


    private CpsWebLoginRes(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Every instance equals every other, which is why hashCode can return the constant 0.
        return other instanceof CpsWebLoginRes;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CpsWebLoginRes> {


        public Builder() {
        }

        public Builder(CpsWebLoginRes message) {
            super(message);
        }


        @Override
        public CpsWebLoginRes build() {
            return new CpsWebLoginRes(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
