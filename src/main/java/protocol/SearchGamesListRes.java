/*
 * Immutable Wire message answering a game search with a page of GameInfo entries, the page index
 * and a total count. Callers fill a Builder, and build() checks nothing because no field is
 * required. The constructor stores the list through Message.immutableCopyOf and assigns the two
 * counts directly.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class SearchGamesListRes
  extends Message
{
  public static final List<GameInfo> DEFAULT_GAMES = Collections.emptyList();
  public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
  
  @ProtoField(tag=1, label=Message.Label.REPEATED)
  public final List<GameInfo> games;
  @ProtoField(tag=2, type=Message.Datatype.UINT32)
  public final Integer index;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer total;
  
  private SearchGamesListRes(Builder builder)
  {
    this.games = Message.immutableCopyOf(builder.games);
    this.index = builder.index;
    this.total = builder.total;
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SearchGamesListRes)) {
      return false;
    }
    SearchGamesListRes res = (SearchGamesListRes)other;
    return (equals(this.games, res.games)) && (equals(this.index, res.index)) && (equals(this.total, res.total));
  }
  
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      // A null list starts the hash at 1, which is also what List.hashCode gives for an empty
      // list. So a null games list and an empty one produce the same hash.
      result = this.games != null ? this.games.hashCode() : 1;
      result = result * 37 + (this.index != null ? this.index.hashCode() : 0);
      result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }
  
  public static Builder newBuilder()
  {
    return new Builder();
  }
  
  public static final class Builder
    extends Message.Builder<SearchGamesListRes>
  {
    public List<GameInfo> games;
    public Integer index;
    public Integer total;
    
    public Builder() {}
    
    public Builder(SearchGamesListRes message)
    {
      super(message);
      if (message == null) {
        return;
      }
      this.games = Message.copyOf(message.games);
      this.index = message.index;
      this.total = message.total;
    }
    
    /**
     * Passes through checkForNulls, so a list containing null elements is rejected here rather
     * than when the message is encoded.
     */
    public Builder games(List<GameInfo> games)
    {
      this.games = checkForNulls(games);
      return this;
    }
    
    public Builder index(Integer index)
    {
      this.index = index;
      return this;
    }
    
    public Builder total(Integer total)
    {
      this.total = total;
      return this;
    }
    
    /**
     * No checkRequiredFields call is made, because every field is optional. An empty builder
     * therefore builds a message whose fields are all null.
     */
    public SearchGamesListRes build()
    {
      return new SearchGamesListRes(this);
    }
  }
}
