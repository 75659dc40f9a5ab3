/*
 * Names the three pay-confirm choices, agree, remember and disagree, with the protobuf numbers 1,
 * 2 and 3 that Wire reads through getValue.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum YYGiftPayConfirmOpType implements ProtoEnum {
   YYGiftPayConfirmOpType_Agree(1),
   YYGiftPayConfirmOpType_Remember(2),
   YYGiftPayConfirmOpType_Disagree(3);

   public static final int YYGiftPayConfirmOpType_Agree_VALUE = 1;
   public static final int YYGiftPayConfirmOpType_Disagree_VALUE = 3;
   public static final int YYGiftPayConfirmOpType_Remember_VALUE = 2;
   private final int value;

   private YYGiftPayConfirmOpType(int value) {
      this.value = value;
   }

   public int getValue() {
      return this.value;
   }

   /**
    * Reverse lookup from a wire number to a constant. Any number outside 1 to 3, such as 0 or 4,
    * returns null, so callers must check for null.
    */
   public static YYGiftPayConfirmOpType valueOf(int value) {
      YYGiftPayConfirmOpType type;
      switch(value) {
      case 1:
         type = YYGiftPayConfirmOpType_Agree;
         break;
      case 2:
         type = YYGiftPayConfirmOpType_Remember;
         break;
      case 3:
         type = YYGiftPayConfirmOpType_Disagree;
         break;
      default:
         type = null;
      }

      return type;
   }
}
