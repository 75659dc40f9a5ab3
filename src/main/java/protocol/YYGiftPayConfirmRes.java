/*
 * Immutable Wire protobuf response to a pay confirmation, holding an order id string and a
 * YYGiftPayConfirmOpType choice. Instances come only from the nested Builder, whose build() passes
 * itself to the private constructor. equals compares both fields, and hashCode combines them as
 * orderIdHash * 37 + opTypeHash, cached in the base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftPayConfirmRes extends Message {
   public static final String DEFAULT_ORDERID = "";
   /**
    * Set to Agree in the static block below. The constructor does not apply it, so an unset opType
    * stays null.
    */
   public static final YYGiftPayConfirmOpType DEFAULT_OPTYPE;
   @ProtoField(
      tag = 1,
      type = Datatype.STRING
   )
   public final String orderId;
   @ProtoField(
      tag = 2,
      type = Datatype.ENUM
   )
   public final YYGiftPayConfirmOpType opType;

   static {
      // Agree is the constant with wire number 1.
      DEFAULT_OPTYPE = YYGiftPayConfirmOpType.YYGiftPayConfirmOpType_Agree;
   }

   private YYGiftPayConfirmRes(YYGiftPayConfirmRes.Builder builder) {
      this.orderId = builder.orderId;
      this.opType = builder.opType;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftPayConfirmRes)) {
            result = false;
         } else {
            YYGiftPayConfirmRes res = (YYGiftPayConfirmRes)other;
            if(!this.equals(this.orderId, res.orderId) || !this.equals(this.opType, res.opType)) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         int orderIdHash;
         if(this.orderId != null) {
            orderIdHash = this.orderId.hashCode();
         } else {
            orderIdHash = 0;
         }

         int opTypeHash;
         // Enum.hashCode is the object identity hash, so this message's hash with a non-null
         // opType can differ between JVM runs.
         if(this.opType != null) {
            opTypeHash = this.opType.hashCode();
         } else {
            opTypeHash = 0;
         }

         // A result of 0, as when both fields are null, is never cached and is recomputed on each
         // call.
         result = orderIdHash * 37 + opTypeHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftPayConfirmRes.Builder newBuilder() {
      return new YYGiftPayConfirmRes.Builder();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftPayConfirmRes> {
      public YYGiftPayConfirmOpType opType;
      public String orderId;

      public Builder() {
      }

      /**
       * Seeds a builder from an existing response. With a null response both fields stay null.
       */
      public Builder(YYGiftPayConfirmRes res) {
         super(res);
         if(res != null) {
            this.orderId = res.orderId;
            this.opType = res.opType;
         }

      }

      public YYGiftPayConfirmRes build() {
         return new YYGiftPayConfirmRes(this);
      }

      public YYGiftPayConfirmRes.Builder opType(YYGiftPayConfirmOpType opType) {
         this.opType = opType;
         return this;
      }

      public YYGiftPayConfirmRes.Builder orderId(String orderId) {
         this.orderId = orderId;
         return this;
      }
   }
}
