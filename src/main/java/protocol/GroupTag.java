/*
 * A user's group tag message with a numeric id, a title, a description and a color, all optional.
 * The builder collects the values, and build() hands them unchanged to the private constructor.
 * equals and hashCode cover all four fields, and the hash is cached once it is nonzero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// 用户的群标签
public final class GroupTag extends Message {

  public static final Integer DEFAULT_ID = 0;   //标签ID
  public static final String DEFAULT_TITLE = ""; //标签文字
  public static final String DEFAULT_DESC = ""; //标签说明
  /**
   * These defaults are protobuf zero values. The constructor does not apply them, so unset fields
   * read as null.
   */
  public static final Integer DEFAULT_COLOR = 0; //颜色

  @ProtoField(tag = 1, type = Datatype.UINT32) public final Integer id;

  @ProtoField(tag = 2, type = Datatype.STRING) public final String title;

  @ProtoField(tag = 3, type = Datatype.STRING) public final String desc;
  
  
  @ProtoField(tag = 4, type = Datatype.UINT32) public final Integer color;  
  
  private GroupTag(Builder builder) {
    super();
    this.id = builder.id;
    this.title = builder.title;
    this.desc = builder.desc;
    this.color = builder.color;
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
	if (other == this){
		return true;
	}
	if( !(other instanceof GroupTag) ){
		return false;
	}
	else{
		GroupTag tar = (GroupTag)other;
		return equals(id, tar.id) &&
        equals(title, tar.title) &&
        equals(desc, tar.desc) &&
        equals(color, tar.color);
	}
    
  }

  @Override
  public int hashCode() {
	int tmpHashCode = hashCode;
    if (tmpHashCode == 0) {
      // Hash example: with id 1 and every other field null, the hash starts at 1, then becomes 1 *
      // 37 = 37, then 37 * 37 = 1369, then 1369 * 37 = 50653, which is cached in the inherited
      // hashCode field.
      tmpHashCode = (id != null ? id.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (title != null ? title.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (desc != null ? desc.hashCode() : 0);
      tmpHashCode = tmpHashCode * 37 + (color != null ? color.hashCode() : 0);
      hashCode = tmpHashCode;
    }
    return tmpHashCode;
  }
  
	
  public static Builder newBuilder() {
		return new Builder();
	}

  public static final class Builder extends Message.Builder<GroupTag> {

    public Integer id;

    public String title;

    public String desc;
    
    public Integer color;
    
    public Builder() {
      super();
    }

    /**
     * Starts from an existing tag so fields can be changed and a new tag built. Fields are copied
     * only for a non-null message.
     */
    public Builder(GroupTag message) {
      super(message);
      if (message !=null) {
          this.id = message.id;
          this.title = message.title;
          this.desc = message.desc;
          this.color =message.color;
      }
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    
    public Builder color(Integer color) {
      this.color = color;
      return this;
    }

    @Override
    public GroupTag build() {
      return new GroupTag(this);
    }
  }

}
