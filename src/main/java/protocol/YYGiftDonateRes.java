/*
 * Immutable Wire protobuf message carrying the result of a gift donation: two uint64 ids (touid,
 * gid), a gift id string, a uint32 count, an order id string, an auth URL string, and two int64
 * ids (sid, ssid). Instances are made only through the nested Builder. Callers set fields with
 * chained setters, then build() hands the builder to the private constructor, which copies each
 * field as-is. equals compares all eight fields, and hashCode folds them with a factor of 37 and
 * caches the result in the base class's hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftDonateRes extends Message {
   /**
    * The constructor never applies these DEFAULT_ constants, so a field left unset on the builder
    * stays null in the built message.
    */
   public static final String DEFAULT_AUTHURL = "";
   public static final String DEFAULT_GIFTID = "";
   public static final String DEFAULT_ORDERID = "";
   public static final Long DEFAULT_TOUID = 0L;
   public static final Long DEFAULT_GID = 0L;
   public static final Integer DEFAULT_NUM = 0;
   public static final Long DEFAULT_SID = 0L;
   public static final Long DEFAULT_SSID = 0L;
   @ProtoField(tag = 1,
      type = Datatype.UINT64
   )
   public final Long touid;
   @ProtoField(tag = 2,
      type = Datatype.UINT64
   )
   public final Long gid;
   @ProtoField(tag = 3,
      type = Datatype.STRING
   )
   public final String giftId;
   /**
    * Num holds a uint32 from the wire in a signed Integer, so wire values above 2147483647 read as
    * negative numbers here.
    */
   @ProtoField(tag = 4,
      type = Datatype.UINT32
   )
   public final Integer Num;
   @ProtoField(tag = 5,
      type = Datatype.STRING
   )
   public final String orderId;
   @ProtoField(tag = 6,
      type = Datatype.STRING
   )
   public final String authurl;
   @ProtoField(tag = 7,
      type = Datatype.INT64
   )
   public final Long sid;
   @ProtoField(tag = 8,
      type = Datatype.INT64
   )
   public final Long ssid;

   /**
    * The constructor is private, so the Builder is the only way to create a message. setBuilder
    * runs after the field copies so the Wire base class can take over the state it keeps on the
    * builder.
    */
   private YYGiftDonateRes(YYGiftDonateRes.Builder builder) {
      this.touid = builder.touid;
      this.gid = builder.gid;
      this.giftId = builder.giftId;
      this.Num = builder.Num;
      this.orderId = builder.orderId;
      this.authurl = builder.authurl;
      this.sid = builder.sid;
      this.ssid = builder.ssid;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftDonateRes)) {
            result = false;
         } else {
            YYGiftDonateRes res = (YYGiftDonateRes)other;
            // The check stops at the first field that differs, comparing in declaration order from
            // touid to ssid. Each pair goes through the base class's two-argument equals.
            if(!this.equals(this.touid, res.touid) || !this.equals(this.gid, res.gid) || !this.equals(this.giftId, res.giftId) || !this.equals(this.Num, res.Num) || !this.equals(this.orderId, res.orderId) || !this.equals(this.authurl, res.authurl) || !this.equals(this.sid, res.sid) || !this.equals(this.ssid, res.ssid)) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // A cached value of 0 means the hash has not been computed yet. A message whose fields all
      // hash to 0 is recomputed on every call and gets 0 again.
      int result = this.hashCode;
      if(result == 0) {
         int touidHash;
         if(this.touid != null) {
            touidHash = this.touid.hashCode();
         } else {
            touidHash = 0;
         }

         int gidHash;
         if(this.gid != null) {
            gidHash = this.gid.hashCode();
         } else {
            gidHash = 0;
         }

         int giftIdHash;
         if(this.giftId != null) {
            giftIdHash = this.giftId.hashCode();
         } else {
            giftIdHash = 0;
         }

         int numHash;
         if(this.Num != null) {
            numHash = this.Num.hashCode();
         } else {
            numHash = 0;
         }

         int orderIdHash;
         if(this.orderId != null) {
            orderIdHash = this.orderId.hashCode();
         } else {
            orderIdHash = 0;
         }

         int authurlHash;
         if(this.authurl != null) {
            authurlHash = this.authurl.hashCode();
         } else {
            authurlHash = 0;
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

         // This is a Horner-style fold with factor 37 in int arithmetic, which may wrap. For
         // example, with only sid = 1L and ssid = 5L set, the result is 1 * 37 + 5 = 42.
         result = ((((((touidHash * 37 + gidHash) * 37 + giftIdHash) * 37 + numHash) * 37 + orderIdHash) * 37 + authurlHash) * 37 + sidHash) * 37 + ssidHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftDonateRes.Builder newBuilder() {
      return new YYGiftDonateRes.Builder();
   }

   /**
    * Mutable holder with public fields. Each setter assigns one field and returns this for
    * chaining, and every call to build() creates a new message from the current values.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftDonateRes> {
      public String authurl;
      public String giftId;
      public Long gid;
      public Integer Num;
      public String orderId;
      public Long sid;
      public Long ssid;
      public Long touid;

      public Builder() {
      }

      /**
       * Seeds a builder from an existing message so a modified copy can be built. The null check
       * skips the field copies, leaving every field null.
       */
      public Builder(YYGiftDonateRes res) {
         super(res);
         if(res != null) {
            this.touid = res.touid;
            this.gid = res.gid;
            this.giftId = res.giftId;
            this.Num = res.Num;
            this.orderId = res.orderId;
            this.authurl = res.authurl;
            this.sid = res.sid;
            this.ssid = res.ssid;
         }

      }

      public YYGiftDonateRes.Builder Num(Integer num) {
         this.Num = num;
         return this;
      }

      public YYGiftDonateRes.Builder authurl(String authurl) {
         this.authurl = authurl;
         return this;
      }

      public YYGiftDonateRes build() {
         return new YYGiftDonateRes(this);
      }

      public YYGiftDonateRes.Builder gid(Long gid) {
         this.gid = gid;
         return this;
      }

      public YYGiftDonateRes.Builder giftId(String giftId) {
         this.giftId = giftId;
         return this;
      }

      public YYGiftDonateRes.Builder orderId(String orderId) {
         this.orderId = orderId;
         return this;
      }

      public YYGiftDonateRes.Builder sid(Long sid) {
         this.sid = sid;
         return this;
      }

      public YYGiftDonateRes.Builder ssid(Long ssid) {
         this.ssid = ssid;
         return this;
      }

      public YYGiftDonateRes.Builder touid(Long touid) {
         this.touid = touid;
         return this;
      }
   }
}
