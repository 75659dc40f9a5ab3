/*
 * Sends one keyword string for a group search. The message is built through the nested Builder and
 * compared by that keyword alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupSearchKeywordsReq extends Message {

  public static final String DEFAULT_KEYWORD = "";

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String keyword;

  private GroupSearchKeywordsReq(Builder builder) {
    this.keyword = builder.keyword;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupSearchKeywordsReq)) return false;
    GroupSearchKeywordsReq o2 = (GroupSearchKeywordsReq) o;
    return equals(keyword, o2.keyword);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = 0;
      // Uses String's content hash, so equal keywords give equal hashes; e.g. keyword "a" gives
      // 0*37+97 = 97, which is cached after the first call.
      hash = hash * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = hash;
      hashCode = hash;
    }
    return result;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder extends Message.Builder<GroupSearchKeywordsReq> {

    public String keyword;

    public Builder() {
    }

    public Builder(GroupSearchKeywordsReq message) {
      super(message);
      // A null source message leaves keyword null, the same as the no-argument constructor.
      if (message == null) return;
      this.keyword = message.keyword;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    @Override
    public GroupSearchKeywordsReq build() {
      return new GroupSearchKeywordsReq(this);
    }
  }
}
