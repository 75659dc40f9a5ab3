/*
 * Carries the list of keywords returned by a group keyword search, as repeated string field tag 1.
 * Instances are made only through Builder. The builder's list goes through checkForNulls in the
 * setter and is then wrapped by immutableCopyOf in the private constructor.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

// 搜索关键字 响应
public final class GroupSearchKeywordsRes extends Message {

  public static final List<String> DEFAULT_KEYWORDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REPEATED)
  public final List<String> keywords;

  private GroupSearchKeywordsRes(Builder builder) {
    super();
    this.keywords = immutableCopyOf(builder.keywords);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this){
    	return true;
    }
    if(!(other instanceof GroupSearchKeywordsRes)){
    	return false;
    }
    else
    	return equals(keywords, ((GroupSearchKeywordsRes)other).keywords);
  }

  @Override
  public int hashCode() {
	  int tmpHashCode = hashCode;
	  if (tmpHashCode == 0) {
		  // A null list hashes to 1 rather than 0. The result is cached in the inherited hashCode
		  // field, where 0 means not yet computed.
		  tmpHashCode = (keywords != null ? keywords.hashCode() : 1);
	      hashCode = tmpHashCode;
	    }
	  return hashCode;
  }
  
  public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupSearchKeywordsRes> {

	    public List<String> keywords;

      public Builder() {
        super();
      }

      public Builder(GroupSearchKeywordsRes message) {
        super(message);
        if (message != null) {
            this.keywords = copyOf(message.keywords);
        }
      }
      
      public Builder keywords(List<String> keywords) {
        this.keywords = checkForNulls(keywords);
        return this;
      }

      @Override
      public GroupSearchKeywordsRes build() {
        return new GroupSearchKeywordsRes(this);
      }
    }

}
