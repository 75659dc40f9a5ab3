/*
 * Immutable Wire protobuf response for the gift list. It holds a uint32 index and total, a
 * repeated list of YYGiftInfo messages, and a uint64 version. The nested Builder collects these
 * values, and build() passes them to the private constructor, which stores the list through Wire's
 * immutableCopyOf. equals compares the lists with List equality, which relies on YYGiftInfo.equals
 * for each element, and hashCode mixes in the list's own hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class YYGiftListRes extends Message {
   public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
   public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);
   /**
    * The constructor never applies these defaults, so an unset scalar field stays null in the
    * built response.
    */
   public static final List<YYGiftInfo> DEFAULT_YYGIFTS = Collections.emptyList();
   public static final Long DEFAULT_VERSION = Long.valueOf(0L);
   @ProtoField(
      tag = 1,
      type = Datatype.UINT32
   )
   public final Integer index;
   @ProtoField(
      tag = 2,
      type = Datatype.UINT32
   )
   public final Integer total;
   /**
    * This is a repeated message field, so each YYGiftInfo in the list is written as its own tag 3
    * entry.
    */
   @ProtoField(
      label = Label.REPEATED,
      tag = 3
   )
   public final List<YYGiftInfo> yygifts;
   @ProtoField(
      tag = 4,
      type = Datatype.UINT64
   )
   public final Long version;

   private YYGiftListRes(YYGiftListRes.Builder builder) {
      this.index = builder.index;
      this.total = builder.total;
      // Only the list goes through immutableCopyOf; the other three fields are taken from the
      // builder directly.
      this.yygifts = immutableCopyOf(builder.yygifts);
      this.version = builder.version;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftListRes)) {
            result = false;
         } else {
            YYGiftListRes res = (YYGiftListRes)other;
            if(!this.equals(this.index, res.index) || !this.equals(this.total, res.total) || !this.equals(this.yygifts, res.yygifts) || !this.equals(this.version, res.version)) {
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

         int totalHash;
         if(this.total != null) {
            totalHash = this.total.hashCode();
         } else {
            totalHash = 0;
         }

         int yygiftsHash;
         if(this.yygifts != null) {
            yygiftsHash = this.yygifts.hashCode();
         } else {
            // A null list uses 1, the same value List.hashCode gives an empty list, so a null list
            // and an empty list hash alike.
            yygiftsHash = 1;
         }

         int versionHash;
         if(this.version != null) {
            versionHash = this.version.hashCode();
         } else {
            versionHash = 0;
         }

         // For example, index = 1, total = 2, an empty list (hash 1) and version = 0L give ((1 *
         // 37 + 2) * 37 + 1) * 37 + 0 = 53428.
         result = ((indexHash * 37 + totalHash) * 37 + yygiftsHash) * 37 + versionHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftListRes.Builder newBuilder() {
      return new YYGiftListRes.Builder();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftListRes> {
      public Integer index;
      public Integer total;
      public List<YYGiftInfo> yygifts;
      public Long version;

      public Builder() {
      }

      public Builder(YYGiftListRes res) {
         super(res);
         if(res != null) {
            this.index = res.index;
            this.total = res.total;
            // Takes the list through copyOf, unlike the scalar fields, which are assigned
            // directly.
            this.yygifts = YYGiftListRes.copyOf(res.yygifts);
            this.version = res.version;
         }

      }

      public YYGiftListRes build() {
         return new YYGiftListRes(this);
      }

      public YYGiftListRes.Builder index(Integer index) {
         this.index = index;
         return this;
      }

      public YYGiftListRes.Builder total(Integer total) {
         this.total = total;
         return this;
      }

      public YYGiftListRes.Builder version(Long version) {
         this.version = version;
         return this;
      }

      public YYGiftListRes.Builder yygifts(List<YYGiftInfo> list) {
         // Stores whatever checkForNulls returns for the given list, rather than the argument
         // itself.
         this.yygifts = checkForNulls(list);
         return this;
      }
   }
}
