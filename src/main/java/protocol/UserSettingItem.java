/*
 * One key/value setting pair with both string fields marked required. The setters accept anything,
 * null included, and leave validation to build(), which checks the required fields before
 * constructing. An item missing its key or its value therefore cannot be built. Equality and
 * hashing both use the two strings.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserSettingItem extends Message {

  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_VALUE = "";

  /** required */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String key;

  /** required */
  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String value;

  private UserSettingItem(Builder builder) {
    this.key = builder.key;
    this.value = builder.value;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserSettingItem)) return false;
    return equals(key, ((UserSettingItem) other).key)
        && equals(value, ((UserSettingItem) other).value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Combines the two hashes as key*37 + value, with a null counting as 0; for key "a" and value
    // "b" this is 97*37 + 98 = 3687, which is cached after the first call.
    return result != 0 ? result : (hashCode = (key != null ? key.hashCode() : 0) * 37 + (value != null ? value.hashCode() : 0));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<UserSettingItem> {

    public String key;
    public String value;

    public Builder() {
    }

    public Builder(UserSettingItem message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.value = message.value;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public UserSettingItem build() {
      // This throws if key or value was never set, since both carry the required label.
      checkRequiredFields();
      return new UserSettingItem(this);
    }
  }
}
