/*
 * Two-valued apply type for group presents, mapping User to wire code 0 and Config to 1. valueOf
 * returns null for any other code, and getValue gives the code back for encoding.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupPresentApplyType
  implements ProtoEnum
{
  GroupPresentApplyType_User(0),  GroupPresentApplyType_Config(1);
  
  public static final int GroupPresentApplyType_Config_VALUE = 1;
  public static final int GroupPresentApplyType_User_VALUE = 0;
  private final int value;
  
  private GroupPresentApplyType(int value)
  {
    this.value = value;
  }
  
  public static GroupPresentApplyType valueOf(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return GroupPresentApplyType_User;
    case 1: 
      return GroupPresentApplyType_Config;
    }
  }
  
  public int getValue()
  {
    return this.value;
  }
}
