/*
 * Protobuf enum of seven user message kinds, each tied to a fixed wire number from 0 to 6.
 * Matching int constants mirror those numbers, and valueOf(int) looks up the constant for a
 * number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserMsgType implements ProtoEnum {

    UserMsgContactReceive(0),
    
    UserMsgContactSend(1),
    
    UserMsgSystemBroadcast(2),
 
    UserMsgDynamic(3),
    
    UserMsgSms(4),
    
    UserMsgBroadcast(5),

    UserMsgSystemBroadcastRef(6);
    
    
    public static final int UserMsgContactReceive_VALUE = 0;
    
    public static final int UserMsgContactSend_VALUE = 1;
    
    public static final int UserMsgSystemBroadcast_VALUE = 2;
    
    public static final int UserMsgDynamic_VALUE = 3;
    
    public static final int UserMsgSms_VALUE = 4;
    
    public static final int UserMsgBroadcast_VALUE = 5;

    public static final int UserMsgSystemBroadcastRef_VALUE = 6;
    
    
    /**
     * Holds the wire number that getValue returns for encoding.
     */
    private final int value;
    
    private UserMsgType(int value) {
      this.value = value;
    }
    
    @Override
    public int getValue() {
      return value;
    }
    
    /**
     * This overloads the built-in valueOf(String). Example: valueOf(4) yields UserMsgSms, while 7
     * or -1 falls to default and returns null, so callers must handle null for unknown numbers.
     */
    public static UserMsgType valueOf(int value) {
      switch (value) {
        case 0:
          return UserMsgContactReceive;
        case 1:
          return UserMsgContactSend;
        case 2:
          return UserMsgSystemBroadcast;
        case 3:
          return UserMsgDynamic;
        case 4:
          return UserMsgSms;
        case 5:
          return UserMsgBroadcast;
        case 6:
          return UserMsgSystemBroadcastRef;
        default:
          return null;
      }
    }
}
