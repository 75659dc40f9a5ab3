/*
 * Per-group statistics message holding a message count, login user and mac counts, a sign-in
 * count, two coin totals and a hot value, each an optional unsigned field. Values go through
 * Builder setters into the private constructor unchanged. equals and hashCode then work over all
 * seven fields, and the hash is cached after its first nonzero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupStatInfo extends Message {
  public static final Integer DEFAULT_MSGCOUNT = 0;
  public static final Integer DEFAULT_LOGINUSERS = 0;
  public static final Integer DEFAULT_LOGINMACIDS = 0;
  public static final Integer DEFAULT_SIGNCOUNT = 0;
  /**
   * The two coin fields are 64-bit and use Long defaults, while the counts use 32-bit Integer
   * defaults; all of them are zero.
   */
  public static final Long DEFAULT_COINS = 0L;
  public static final Long DEFAULT_INCCOINS = 0L;
  public static final Integer DEFAULT_HOT = 0;
  
  /** 群消息个数 */
  @ProtoField(tag = 1, type = Datatype.UINT32)
  public final Integer msgcount;
  
  /** 群登录用户总数 */
  @ProtoField(tag = 2, type = Datatype.UINT32)
  public final Integer loginusers;
  
  /** 群登录mac总数 */
  @ProtoField(tag = 3, type = Datatype.UINT32)
  public final Integer loginmacids;
  
  /** 群签到人数 */
  @ProtoField(tag = 4, type = Datatype.UINT32)
  public final Integer signcount;
  
  /** 群银豆 */
  @ProtoField(tag = 5, type = Datatype.UINT64)
  public final Long coins;
  
  /** 群增加银豆 */
  @ProtoField(tag = 6, type = Datatype.UINT64)
  public final Long inccoins;
  
  /** 热度 */
  @ProtoField(tag = 9, type = Datatype.UINT32)
  public final Integer hot;

  /**
   * The constructor copies references only, so a field the builder never set stays null rather
   * than taking its DEFAULT_ value.
   */
  private GroupStatInfo(Builder builder) {
    super();
    this.msgcount = builder.msgcount;
    this.loginusers = builder.loginusers;
    this.loginmacids = builder.loginmacids;
    this.signcount = builder.signcount;
    this.coins = builder.coins;
    this.inccoins = builder.inccoins;
    this.hot = builder.hot;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
	if(other == this){
		return true;
	}
	if (!(other instanceof GroupStatInfo)) {
		return false;
	}
	else{
		GroupStatInfo tar = (GroupStatInfo)other;
		// Equality requires all seven fields to match pairwise, so two messages that differ only
		// in hot are unequal.
		return equals(msgcount, tar.msgcount) &&
        equals(loginusers, tar.loginusers) &&
        equals(loginmacids, tar.loginmacids) &&
        equals(signcount, tar.signcount) &&
        equals(coins, tar.coins) &&
        equals(inccoins, tar.inccoins) &&
        equals(hot, tar.hot);
	}
  }

  @Override
  public int hashCode() {    
	int tmpHashCode = hashCode;
    // 0 marks the cached hash as not yet computed, so a message whose hash folds to 0, such as one
    // with every field null, is recomputed on every call.
    if (tmpHashCode == 0) {
      // Each field is folded in with multiplier 37, and null counts as 0. For example, with only
      // hot set to 3, all earlier steps stay 0 and the hash is 3. Larger values overflow and wrap
      // silently under int arithmetic.
      tmpHashCode = (msgcount != null ? msgcount.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (loginusers != null ? loginusers.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (loginmacids != null ? loginmacids.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (signcount != null ? signcount.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (coins != null ? coins.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (inccoins != null ? inccoins.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (hot != null ? hot.hashCode() : 0);
      hashCode = tmpHashCode;
    }
    return tmpHashCode;
  }
  public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupStatInfo> {
		public Integer msgcount;
		public Integer loginusers;
		public Integer loginmacids;
		public Integer signcount;
		public Long coins;
		public Long inccoins;
		public Integer hot;

      public Builder() {
        super();
      }

      /**
       * Copy constructor for editing an existing message; fields are taken over only when message
       * is non-null.
       */
      public Builder(GroupStatInfo message) {
        super(message);
        if (message != null) {
        	this.msgcount = message.msgcount;
        	this.loginusers = message.loginusers;
        	this.loginmacids = message.loginmacids;
        	this.signcount = message.signcount;
        	this.coins = message.coins;
        	this.inccoins = message.inccoins;
        	this.hot = message.hot;
        }
      }
  	
      public Builder msgcount(Integer msgcount) {
        this.msgcount = msgcount;
        return this;
      }

      public Builder loginusers(Integer loginusers) {
    	  this.loginusers = loginusers;
  		  return this;
	  }
      
      public Builder loginmacids(Integer loginmacids){
    	  this.loginmacids = loginmacids;
    	  return this;
      }
      
      public Builder signcount(Integer signcount){
    	  this.signcount = signcount;
    	  return this;
      }
      
      public Builder coins(Long coins){
    	  this.coins = coins;
    	  return this;
      }
      
      public Builder inccoins(Long inccoins){
    	  this.inccoins = inccoins;
    	  return this;
      }
      
      public Builder hot(Integer hot){
    	  this.hot = hot;
    	  return this;
      }
      
      @Override
      public GroupStatInfo build() {
        return new GroupStatInfo(this);
      }
    }

}
