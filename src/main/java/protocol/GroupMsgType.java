/*
 * Maps the group message kinds carried in the protocol to their integer wire codes and back. Each
 * constant stores its code, and getValue returns it when encoding. valueOf turns a decoded integer
 * into the matching constant and returns null for codes it does not know. The _VALUE ints repeat
 * the same codes as compile-time constants, so they can be used as switch labels.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgType
  implements ProtoEnum
{
  /**
   * Codes run from 0 to 17 with no gaps. A new kind needs its code here, a matching _VALUE
   * constant and a case in valueOf; without the case, decoding returns null for it.
   */
  GroupMsgNormal(0),  GroupMsgBroadcast(1),  GroupDestroy(2),  GroupInfoUpdate(3),  GroupTopicCreate(4),  GroupMsgNotice(5),  GroupMemberNotice(6),  GroupGameDownloadUrl(7),  GroupConsentNotice(8),  GroupGiftNotice(9),  GroupShowTopMessage(10),  GroupShowLike(11),  GroupShowGiftDonate(12),  GroupRolerNotice(13),  GroupHallShare(14),  GroupFamilyDynamic(15),  GroupEventNotice(16),  GroupNoticeChange(17);
  
  public static final int GroupConsentNotice_VALUE = 8;
  public static final int GroupDestroy_VALUE = 2;
  public static final int GroupEventNotice_VALUE = 16;
  public static final int GroupFamilyDynamic_VALUE = 15;
  public static final int GroupGameDownloadUrl_VALUE = 7;
  public static final int GroupGiftNotice_VALUE = 9;
  public static final int GroupHallShare_VALUE = 14;
  public static final int GroupInfoUpdate_VALUE = 3;
  public static final int GroupMemberNotice_VALUE = 6;
  public static final int GroupMsgBroadcast_VALUE = 1;
  public static final int GroupMsgNormal_VALUE = 0;
  public static final int GroupMsgNotice_VALUE = 5;
  public static final int GroupNoticeChange_VALUE = 17;
  public static final int GroupRolerNotice_VALUE = 13;
  public static final int GroupShowGiftDonate_VALUE = 12;
  public static final int GroupShowLike_VALUE = 11;
  public static final int GroupShowTopMessage_VALUE = 10;
  public static final int GroupTopicCreate_VALUE = 4;
  private final int value;
  
  private GroupMsgType(int value)
  {
    this.value = value;
  }
  
  /**
   * Switches on the raw code. For example, 10 yields GroupShowTopMessage, while 18 or -1 fall to
   * default and yield null, so callers must handle null for codes they do not recognise.
   */
  public static GroupMsgType valueOf(int value)
  {
    switch (value)
    {
    default: 
      return null;
    case 0: 
      return GroupMsgNormal;
    case 1: 
      return GroupMsgBroadcast;
    case 2: 
      return GroupDestroy;
    case 3: 
      return GroupInfoUpdate;
    case 4: 
      return GroupTopicCreate;
    case 5: 
      return GroupMsgNotice;
    case 6: 
      return GroupMemberNotice;
    case 7: 
      return GroupGameDownloadUrl;
    case 8: 
      return GroupConsentNotice;
    case 9: 
      return GroupGiftNotice;
    case 10: 
      return GroupShowTopMessage;
    case 11: 
      return GroupShowLike;
    case 12: 
      return GroupShowGiftDonate;
    case 13: 
      return GroupRolerNotice;
    case 14: 
      return GroupHallShare;
    case 15: 
      return GroupFamilyDynamic;
    case 16: 
      return GroupEventNotice;
    case 17: 
      return GroupNoticeChange;
    }
  }
  
  public int getValue()
  {
    return this.value;
  }
}
