/*
 * Immutable Wire protobuf request that confirms a gift payment. It carries an order id string, a
 * YYGiftPayConfirmOpType choice and two int64 ids, sid and ssid. Callers fill the nested Builder
 * and call build(), which passes the builder to the private constructor, which copies each field
 * as-is. equals compares all four fields, and hashCode folds them with a factor of 37 and caches
 * the result in the base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftPayConfirmReq extends Message {
   public static final String DEFAULT_ORDERID = "";
   /**
    * Set to Agree in the static block below. Like the other defaults, the constructor does not
    * apply it, so an unset opType stays null.
    */
   public static final YYGiftPayConfirmOpType DEFAULT_OPTYPE;
   public static final Long DEFAULT_SID = Long.valueOf(0L);
   public static final Long DEFAULT_SSID = Long.valueOf(0L);
   @ProtoField(
      tag = 1,
      type = Datatype.STRING
   )
   public final String orderId;
   /**
    * An enum field, encoded as the number that YYGiftPayConfirmOpType.getValue returns.
    */
   @ProtoField(
      tag = 2,
      type = Datatype.ENUM
   )
   public final YYGiftPayConfirmOpType opType;
   @ProtoField(
      tag = 3,
      type = Datatype.INT64
   )
   public final Long sid;
   @ProtoField(
      tag = 4,
      type = Datatype.INT64
   )
   public final Long ssid;

   static {
      // Agree is the constant with wire number 1.
      DEFAULT_OPTYPE = YYGiftPayConfirmOpType.YYGiftPayConfirmOpType_Agree;
   }

   private YYGiftPayConfirmReq(YYGiftPayConfirmReq.Builder builder) {
      this.orderId = builder.orderId;
      this.opType = builder.opType;
      this.sid = builder.sid;
      this.ssid = builder.ssid;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftPayConfirmReq)) {
            result = false;
         } else {
            YYGiftPayConfirmReq req = (YYGiftPayConfirmReq)other;
            if(!this.equals(this.orderId, req.orderId) || !this.equals(this.opType, req.opType) || !this.equals(this.sid, req.sid) || !this.equals(this.ssid, req.ssid)) {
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
         if(this.opType != null) {
            // Enum.hashCode is the object identity hash, so the hash of a message with a non-null
            // opType can change from one JVM run to the next.
            opTypeHash = this.opType.hashCode();
         } else {
            opTypeHash = 0;
         }

         int sidHash;
         if(this.sid != null) {
            sidHash = this.sid.hashCode();
         } else {
            sidHash = 0;
         }

         int ssidHash;
         if(this.ssid != null) {
            ssidHash = this.ssid.hashCode();
         } else {
            ssidHash = 0;
         }

         // For example, with orderId and opType null, sid = 1L and ssid = 5L, the result is ((0 *
         // 37 + 0) * 37 + 1) * 37 + 5 = 42.
         result = ((orderIdHash * 37 + opTypeHash) * 37 + sidHash) * 37 + ssidHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftPayConfirmReq.Builder newBuilder() {
      return new YYGiftPayConfirmReq.Builder();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftPayConfirmReq> {
      public YYGiftPayConfirmOpType opType;
      public String orderId;
      public Long sid;
      public Long ssid;

      public Builder() {
      }

      /**
       * Seeds a builder from an existing request for a modified copy. The null check skips the
       * field copies, leaving every field null.
       */
      public Builder(YYGiftPayConfirmReq req) {
         super(req);
         if(req != null) {
            this.orderId = req.orderId;
            this.opType = req.opType;
            this.sid = req.sid;
            this.ssid = req.ssid;
         }

      }

      public YYGiftPayConfirmReq build() {
         return new YYGiftPayConfirmReq(this);
      }

      public YYGiftPayConfirmReq.Builder opType(YYGiftPayConfirmOpType opType) {
         this.opType = opType;
         return this;
      }

      public YYGiftPayConfirmReq.Builder orderId(String orderId) {
         this.orderId = orderId;
         return this;
      }

      public YYGiftPayConfirmReq.Builder sid(Long sid) {
         this.sid = sid;
         return this;
      }

      public YYGiftPayConfirmReq.Builder ssid(Long ssid) {
         this.ssid = ssid;
         return this;
      }
   }
}
