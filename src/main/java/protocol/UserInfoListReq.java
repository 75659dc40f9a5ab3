/*
 * Carries a request holding a repeated list of unsigned 64-bit uids plus an optional UserInfo
 * template, as a Wire protobuf message. Callers fill the public Builder by setter or by field,
 * then build() hands the builder to the private constructor, which fixes the fields and passes the
 * builder on to setBuilder. Equality compares uids and template, and hashCode caches its result in
 * the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserInfoListReq extends Message {

    /**
     * Shared empty list from Collections.emptyList, offered as the default for uids.
     */
    public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, type = UINT64)
    public final List<Long> uids;

    /**
     * Tag 3 follows tag 1; no field in this message uses tag 2.
     */
    @ProtoField(tag = 3)
    public final UserInfo template;

    private UserInfoListReq(Builder builder) {
        uids = immutableCopyOf(builder.uids);
        template = builder.template;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoListReq)) return false;
        UserInfoListReq other = (UserInfoListReq) o;
        return equals(uids, other.uids)
                && equals(template, other.template);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a hash that really comes out 0 is recomputed on each
        // call. A null uids counts as 1, the same as an empty list's hash, so with both fields
        // null the result is 1*37+0 = 37.
        if (result == 0) {
            result = uids != null ? uids.hashCode() : 1;
            result = result * 37 + (template != null ? template.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoListReq> {

        public List<Long> uids;
        public UserInfo template;

        public Builder() {
        }

        public Builder(UserInfoListReq message) {
            super(message);
            if (message == null) return;
            this.uids = copyOf(message.uids);
            this.template = message.template;
        }

        public Builder uids(List<Long> uids) {
            // checkForNulls vets the list before it is stored; assigning the public field directly
            // skips that check.
            this.uids = checkForNulls(uids);
            return this;
        }

        public Builder template(UserInfo template) {
            this.template = template;
            return this;
        }

        @Override
        public UserInfoListReq build() {
            return new UserInfoListReq(this);
        }
    }
}
