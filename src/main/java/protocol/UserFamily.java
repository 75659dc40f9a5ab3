/*
 * Wraps a repeated list of GroupInfo entries as an immutable Wire message. The Builder's families
 * setter rejects lists with null elements, and the constructor stores the list through
 * immutableCopyOf.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserFamily extends Message {

  public static final List<GroupInfo> DEFAULT_FAMILIES = Collections.emptyList();

  @ProtoField(tag = 1, label = Label.REPEATED)
  public final List<GroupInfo> families;

  private UserFamily(Builder builder) {
    this.families = immutableCopyOf(builder.families);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserFamily)) return false;
    UserFamily o = (UserFamily)other;
    return equals(families, o.families);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, the same value List.hashCode gives an empty list, so null and
      // empty families hash alike.
      result = families != null ? families.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserFamily> {

    public List<GroupInfo> families;

    public Builder() {
    }

    public Builder(UserFamily message) {
      super(message);
      if (message == null) return;
      this.families = copyOf(message.families);
    }

    public Builder families(List<GroupInfo> families) {
      // Assigning the public families field directly skips this null-element check.
      this.families = checkForNulls(families);
      return this;
    }

    @Override
    public UserFamily build() {
      return new UserFamily(this);
    }
  }
}
