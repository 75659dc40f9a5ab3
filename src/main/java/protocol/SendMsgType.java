/*
 * Wire enum for a send target, with all as 0 and a list of uids as 1. getValue gives the number to
 * encode, and valueOf returns null for any number other than 0 or 1.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SendMsgType
  implements ProtoEnum
{
  SendMsgTypeAll(0),  SendMsgTypeUids(1);
  
  public static final int SendMsgTypeAll_VALUE = 0;
  public static final int SendMsgTypeUids_VALUE = 1;
  private final int value;
  
  private SendMsgType(int value)
  {
    this.value = value;
  }
  
  public int getValue()
  {
    return this.value;
  }
  
  public static SendMsgType valueOf(int value)
  {
    switch (value)
    {
    case 0: 
      return SendMsgTypeAll;
    case 1: 
      return SendMsgTypeUids;
    default: 
      return null;
    }
  }
}
