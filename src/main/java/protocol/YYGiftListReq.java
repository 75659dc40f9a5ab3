/*
 * Immutable Wire protobuf request for one page of the gift list. It holds two uint32 values, index
 * and fetchs, set through the nested Builder and copied as-is by the private constructor. equals
 * compares both values, and hashCode combines them as index * 37 + fetchs, cached in the base
 * class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftListReq extends Message {
   /**
    * The constructor never applies these defaults, so an unset index or fetchs stays null in the
    * built request.
    */
   public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
   public static final Integer DEFAULT_FETCHS = Integer.valueOf(0);
   @ProtoField(
      tag = 1,
      type = Datatype.UINT32
   )
   public final Integer index;
   @ProtoField(
      tag = 2,
      type = Datatype.UINT32
   )
   public final Integer fetchs;

   private YYGiftListReq(YYGiftListReq.Builder builder) {
      this.index = builder.index;
      this.fetchs = builder.fetchs;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftListReq)) {
            result = false;
         } else {
            YYGiftListReq req = (YYGiftListReq)other;
            if(!this.equals(this.index, req.index) || !this.equals(this.fetchs, req.fetchs)) {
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
         int indexHash;
         if(this.index != null) {
            indexHash = this.index.hashCode();
         } else {
            indexHash = 0;
         }

         int fetchsHash;
         if(this.fetchs != null) {
            fetchsHash = this.fetchs.hashCode();
         } else {
            fetchsHash = 0;
         }

         // Integer hashes equal their values, so index = 2 and fetchs = 10 give 2 * 37 + 10 = 84.
         // A result of 0 is never cached, so it is recomputed on each call.
         result = indexHash * 37 + fetchsHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftListReq.Builder newBuilder() {
      return new YYGiftListReq.Builder();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftListReq> {
      public Integer fetchs;
      public Integer index;

      public Builder() {
      }

      /**
       * Seeds a builder from an existing request. With a null request both fields stay null.
       */
      public Builder(YYGiftListReq req) {
         super(req);
         if(req != null) {
            this.index = req.index;
            this.fetchs = req.fetchs;
         }

      }

      public YYGiftListReq build() {
         return new YYGiftListReq(this);
      }

      public YYGiftListReq.Builder fetchs(Integer fetchs) {
         this.fetchs = fetchs;
         return this;
      }

      public YYGiftListReq.Builder index(Integer index) {
         this.index = index;
         return this;
      }
   }
}
