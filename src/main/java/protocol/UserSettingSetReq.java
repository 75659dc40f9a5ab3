/*
 * Request message carrying a repeated list of setting items under tag 1. Items are set through the
 * builder, which rejects a list containing null elements. build() stores an immutable copy, so
 * neither the caller's list nor the builder can change the message afterwards. The copy
 * constructor copies the list out again for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserSettingSetReq extends Message {

  public static final List<UserSettingItem> DEFAULT_ITEMS = Collections.emptyList();

  @ProtoField(tag = 1, label = REPEATED)
  public final List<UserSettingItem> items;

  private UserSettingSetReq(Builder builder) {
    // The copy is what keeps the message unaffected by later changes to builder.items.
    this.items = immutableCopyOf(builder.items);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSettingSetReq)) return false;
    return equals(items, ((UserSettingSetReq) other).items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the cached field means not yet computed, so a list whose hash is zero is hashed
    // again on every call.
    return result != 0 ? result : (hashCode = (items != null ? items.hashCode() : 1));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingSetReq> {

    public List<UserSettingItem> items;

    public Builder() {
    }

    public Builder(UserSettingSetReq message) {
      super(message);
      if (message == null) return;
      this.items = copyOf(message.items);
    }

    public Builder items(List<UserSettingItem> items) {
      this.items = checkForNulls(items);
      return this;
    }

    @Override
    public UserSettingSetReq build() {
      return new UserSettingSetReq(this);
    }
  }
}
