/*
 * Sort direction for group search, sent as a protobuf enum where descending is wire number 0 and
 * ascending is 1.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupSearchOrderBy implements ProtoEnum {
  GroupSearchOrderByDesc(0),
  GroupSearchOrderByAsc(1);

  private final int value;

  private GroupSearchOrderBy(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }
  
  public static final int GroupSearchOrderByDesc_VALUE = 0;
  public static final int GroupSearchOrderByAsc_VALUE = 1;
  
  /**
   * Any number other than 0 or 1 yields null, not an exception.
   */
  public static GroupSearchOrderBy valueOf(int value) {
	    switch (value) {
	      case 0: return GroupSearchOrderByDesc;
	      case 1: return GroupSearchOrderByAsc;
	      default: return null;
	    }
	  }
}
