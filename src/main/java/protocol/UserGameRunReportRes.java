/*
 * A response with no fields of its own, so the Builder only passes unknown fields on through
 * setBuilder. Every instance equals every other instance of the class, and hashCode returns the
 * constant 0 to stay consistent with that equality.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserGameRunReportRes extends Message {

    private UserGameRunReportRes(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return (o == this || (o instanceof UserGameRunReportRes));
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGameRunReportRes> {

        public Builder() {
            super();
        }

        public Builder(UserGameRunReportRes message) {
            super(message);
        }

        @Override
        public UserGameRunReportRes build() {
            return new UserGameRunReportRes(this);
        }
    }

}
