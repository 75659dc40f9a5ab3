/*
 * Request message for searching groups, built only through Builder and compared and hashed field
 * by field. Builder setters store each value as given, and build() passes the builder to the
 * private constructor, which copies every field across unchanged. No default is applied there:
 * unset fields stay null, and the DEFAULT_ constants are separate values a reader can fall back
 * to.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// 查询群 请求
public final class GroupSearchReq extends Message {

  @ProtoField(tag = 1, type = Datatype.STRING) public final String keyword;

  /**
   * index and fetchs are unsigned 32-bit on the wire but held as Integer, so values above
   * Integer.MAX_VALUE appear negative in Java.
   */
  @ProtoField(tag = 2, type = Datatype.UINT32) public final Integer index;
  @ProtoField(tag = 3, type = Datatype.UINT32) public final Integer fetchs;
	
  //哪些类型的群
  @ProtoField(tag = 5, type = Datatype.ENUM) public final GroupType gtype;
  
  // 搜索类型
  @ProtoField(tag = 10, type = Datatype.ENUM) public final GroupSearchBy searchBy;
  
  // 排序
  @ProtoField(tag = 11, type = Datatype.ENUM) public final GroupSearchOrderBy orderBy;  
  
  /**
   * template carries a nested GroupInfo message, whose own equals and hashCode take part in this
   * message's comparison and hash.
   */
  @ProtoField(tag = 15, type = Datatype.MESSAGE) public final GroupInfo template;
  
  // 游戏ID
  @ProtoField(tag = 16, type = Datatype.UINT32) public final Integer gameid;
  
  /**
   * giftid is an unsigned 64-bit field held in a signed Long.
   */
  @ProtoField(tag = 17, type = Datatype.UINT64) public final Long giftid;
  
  // 分页搜索之缓存key
  @ProtoField(tag = 100, type = Datatype.UINT64) public final Long cacheKey;
  
  /**
   * These defaults are protobuf zero values, and DEFAULT_ORDERBY is the entry with wire number 0,
   * descending.
   */
  public static final String DEFAULT_KEYWORD = "";
  
  public static final Integer DEFAULT_INDEX = 0;
  
  public static final Integer DEFAULT_FETCHS = 0;
  
  public static final GroupType DEFAULT_GTYPE = GroupType.Group_Unknown;
  
  public static final GroupSearchBy DEFAULT_SEARCHBY = GroupSearchBy.GroupSearchByUnknown;
  
  public static final GroupSearchOrderBy DEFAULT_ORDERBY = GroupSearchOrderBy.GroupSearchOrderByDesc;
  
  public static final Integer DEFAULT_GAMEID = 0;
  
  public static final Long DEFAULT_GIFTID = 0L;
  
  public static final Long DEFAULT_CACHEKEY = 0L;
  
  private GroupSearchReq(Builder builder) {
    super();
    this.keyword = builder.keyword;
    this.index = builder.index;
    this.fetchs = builder.fetchs;
    this.gtype = builder.gtype;
    this.searchBy = builder.searchBy;
    this.orderBy = builder.orderBy;
    this.template = builder.template;
    this.gameid = builder.gameid;
    this.giftid = builder.giftid;
    this.cacheKey = builder.cacheKey;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this){
    	return true;
    }
    if (!(other instanceof GroupSearchReq)) {
    	return false;
    }
    else{
    	GroupSearchReq tar = (GroupSearchReq)other;
    	// Two requests are equal only when all ten fields match pairwise through the inherited
    	// two-argument equals helper.
    	return equals(keyword, tar.keyword) &&
        equals(index, tar.index) &&
        equals(fetchs, tar.fetchs) &&
        equals(gtype, tar.gtype) &&
        equals(searchBy, tar.searchBy) &&
        equals(orderBy, tar.orderBy) &&
        equals(template, tar.template) &&
        equals(gameid, tar.gameid) &&
        equals(giftid, tar.giftid) &&
        equals(cacheKey, tar.cacheKey);
    }
  }

  @Override
  public int hashCode() {
	int tmpHashCode = hashCode;
    // The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
    // computed. A request whose fields combine to 0, such as one with every field null, is
    // recomputed on each call.
    if (tmpHashCode == 0) {
      // Fields fold in declaration order with multiplier 37, and null counts as 0. For example,
      // with only cacheKey set to 7, every earlier step stays 0 and the result is 0 * 37 + 7 = 7.
      int result = (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
      result = result * 37 + (gtype != null ? gtype.hashCode() : 0);
      result = result * 37 + (searchBy != null ? searchBy.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      result = result * 37 + (template != null ? template.hashCode() : 0);
      result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
      result = result * 37 + (giftid != null ? giftid.hashCode() : 0);
      result = result * 37 + (cacheKey != null ? cacheKey.hashCode() : 0);
      hashCode = result;
      tmpHashCode = result;
    }
    return tmpHashCode;
  }
  
  public static Builder newBuilder() {
		return new Builder();
	}
  

  public static final class Builder extends Message.Builder<GroupSearchReq> {

    public String keyword;

    public Integer index;
    public Integer fetchs;
    
    public GroupType gtype;

    public GroupSearchBy searchBy;
    public GroupSearchOrderBy orderBy;
    
    public GroupInfo template;
    
    public Integer gameid;
    
    public Long giftid;
    
    public Long cacheKey;
    
    public Builder() {
      super();
    }

    /**
     * Copy constructor that starts a builder from an existing request, so single fields can be
     * changed and a new request built. Fields are copied only when message is non-null.
     */
    public Builder(GroupSearchReq message) {
      super(message);
      if (message != null) {
          this.keyword = message.keyword;
          this.index = message.index;
          this.fetchs = message.fetchs;
          this.gtype = message.gtype;
          this.searchBy = message.searchBy;
          this.orderBy = message.orderBy;
          this.template = message.template;
          this.gameid = message.gameid;
          this.giftid = message.giftid;
          this.cacheKey = message.cacheKey;
      }
    }
    
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }
    
    public Builder index(Integer index) {
        this.index = index;
        return this;
      }

    public Builder fetchs(Integer fetchs) {
      this.fetchs = fetchs;
      return this;
    }
    
    public Builder gtype(GroupType gtype) {
        this.gtype = gtype;
        return this;
      }
    
  	public Builder searchBy(GroupSearchBy searchBy) {
        this.searchBy = searchBy;
        return this;
      }
    
  	public Builder orderBy(GroupSearchOrderBy orderBy) {
        this.orderBy = orderBy;
        return this;
      }
  	
  	public Builder template(GroupInfo template) {
        this.template = template;
        return this;
    }
  	
  	public Builder gameid(Integer gameid) {
      this.gameid = gameid;
      return this;
    }
  	
  	public Builder giftid(Long giftid) {
      this.giftid = giftid;
      return this;
    }
  	
  	public Builder cacheKey(Long cacheKey) {
        this.cacheKey = cacheKey;
        return this;
      }

    /**
     * Nothing is validated before construction, so a request may be built with any field left
     * null.
     */
    @Override
    public GroupSearchReq build() {
      return new GroupSearchReq(this);
    }
  }

}
