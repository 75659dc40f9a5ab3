/*
 * An empty Wire message with no fields, so only its type carries meaning; a Builder creates it
 * without any checks.
 */
package protocol;

import com.squareup.wire.Message;

public final class ModifyGroupGameApkurlRes extends Message {

  private ModifyGroupGameApkurlRes(Builder builder) {
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ModifyGroupGameApkurlRes)) return false;
    // Having no fields, any two instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // A constant 0 keeps hashCode consistent with equals, which treats all instances alike.
    return 0;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<ModifyGroupGameApkurlRes> {

    public Builder() {
    }

    public Builder(ModifyGroupGameApkurlRes message) {
      super(message);
    }

    @Override
    public ModifyGroupGameApkurlRes build() {
      return new ModifyGroupGameApkurlRes(this);
    }
  }
}
