/*
 * Returns the outcome of an operation on a single present: the GroupPresent and a code string.
 * Both fields pass from the Builder into final fields at build(), and equality and the cached hash
 * cover both of them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupPresentOpRes extends Message {

  public static final String DEFAULT_CODE = "";

  @ProtoField(tag = 1)
  public final GroupPresent groupPresent;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String code;

  private GroupPresentOpRes(Builder builder) {
    this.groupPresent = builder.groupPresent;
    this.code = builder.code;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupPresentOpRes)) return false;
    GroupPresentOpRes o2 = (GroupPresentOpRes) o;
    return equals(groupPresent, o2.groupPresent)
        && equals(code, o2.code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      hash = hash * 37 + (groupPresent != null ? groupPresent.hashCode() : 0);
      // String hashes depend on content, so equal present and code give equal hashes; e.g. a null
      // present and code "ab" give (0*37+0)*37+3105 = 3105.
      hash = hash * 37 + (code != null ? code.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupPresentOpRes> {

    public GroupPresent groupPresent;
    public String code;

    public Builder() {
    }

    /**
     * Builder(null) leaves both fields null. Otherwise the present and the code are taken over by
     * reference, so the new builder starts from the message's values.
     */
    public Builder(GroupPresentOpRes message) {
      super(message);
      if (message == null) return;
      this.groupPresent = message.groupPresent;
      this.code = message.code;
    }

    public Builder groupPresent(GroupPresent groupPresent) {
      this.groupPresent = groupPresent;
      return this;
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    @Override
    public GroupPresentOpRes build() {
      return new GroupPresentOpRes(this);
    }
  }
}
