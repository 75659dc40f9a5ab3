/*
 * Immutable Wire message for a game search, holding which game library to search, optional
 * keywords, and a paging start index and fetch count. Callers fill a Builder, and build() rejects
 * it if the required searchType is unset. It then passes the builder to the private constructor,
 * which copies each field and hands the builder to setBuilder. Optional fields left unset stay
 * null on the message, and the DEFAULT_ constants hold the values a reader should assume in their
 * place.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SearchGamesListReq
  extends Message
{
  public static final GameLibType DEFAULT_SEARCHTYPE = GameLibType.GameLibOur;
  public static final String DEFAULT_KEYWORDS = "";
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
  
  /**
   * Tag 1 is REQUIRED and is the only field build() enforces. Tags 2 to 4 are optional and may be
   * null.
   */
  @ProtoField(tag=1, type=Message.Datatype.ENUM, label=Message.Label.REQUIRED)
  public final GameLibType searchType;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String keywords;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer index;
  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer fetchs;
  
  private SearchGamesListReq(Builder builder)
  {
    this.searchType = builder.searchType;
    this.keywords = builder.keywords;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SearchGamesListReq)) {
      return false;
    }
    SearchGamesListReq req = (SearchGamesListReq)other;
    return (equals(this.searchType, req.searchType)) && (equals(this.keywords, req.keywords)) && (equals(this.index, req.index)) && (equals(this.fetchs, req.fetchs));
  }
  
  /**
   * Computed once and cached in the inherited hashCode field. Fields are folded in as result * 37
   * + next, with a null field counting 0. Because 0 marks the hash as not yet computed, a hash
   * that really comes out as 0 is recomputed on every call.
   */
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = this.searchType != null ? this.searchType.hashCode() : 0;
      result = result * 37 + (this.keywords != null ? this.keywords.hashCode() : 0);
      result = result * 37 + (this.index != null ? this.index.hashCode() : 0);
      result = result * 37 + (this.fetchs != null ? this.fetchs.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<SearchGamesListReq>
  {
    public GameLibType searchType;
    public String keywords;
    public Integer index;
    public Integer fetchs;
    
    public Builder() {}
    
    /**
     * Copy constructor for editing an existing message. A null message leaves an empty builder
     * once super has run.
     */
    public Builder(SearchGamesListReq message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.searchType = message.searchType;
      this.keywords = message.keywords;
      this.index = message.index;
      this.fetchs = message.fetchs;
    }
    
    public Builder searchType(GameLibType searchType)
    {
      this.searchType = searchType;
      return this;
    }
    
    public Builder keywords(String keywords)
    {
      this.keywords = keywords;
      return this;
    }
    
    public Builder index(Integer index)
    {
      this.index = index;
      return this;
    }
    
    public Builder fetchs(Integer fetchs)
    {
      this.fetchs = fetchs;
      return this;
    }
    
    public SearchGamesListReq build()
    {
      checkRequiredFields();
      return new SearchGamesListReq(this);
    }
  }
}
