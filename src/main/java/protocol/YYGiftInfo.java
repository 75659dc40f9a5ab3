/*
 * Immutable Wire protobuf message describing one gift: a string id and name, a float price, a
 * uint32 position, three image URL strings, a description and an extra JSON string. Values enter
 * only through the nested Builder, whose build() passes itself to the private constructor, which
 * copies each field unchanged. YYGiftListRes holds a repeated list of these, so the equals and
 * hashCode here decide how whole gift lists compare and hash. hashCode combines the nine fields
 * with a factor of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftInfo extends Message {
   /**
    * The constructor never applies these DEFAULT_ constants, so a field left unset on the builder
    * stays null in the built message.
    */
   public static final String DEFAULT_DESCRIPTION = "";
   public static final String DEFAULT_DYNAMICURL = "";
   public static final String DEFAULT_EXTJSON = "";
   public static final String DEFAULT_ID = "";
   public static final String DEFAULT_NAME = "";
   public static final String DEFAULT_NORMALURL = "";
   public static final String DEFAULT_THUMBNAILURL = "";
   public static final Float DEFAULT_PRICE = Float.valueOf(0.0F);
   public static final Integer DEFAULT_POSITION = Integer.valueOf(0);
   @ProtoField(
      tag = 1,
      type = Datatype.STRING
   )
   public final String id;
   @ProtoField(
      tag = 2,
      type = Datatype.STRING
   )
   public final String name;
   @ProtoField(
      tag = 3,
      type = Datatype.FLOAT
   )
   public final Float price;
   /**
    * position holds a uint32 in a signed Integer, so wire values above 2147483647 read as negative
    * numbers.
    */
   @ProtoField(
      tag = 4,
      type = Datatype.UINT32
   )
   public final Integer position;
   /**
    * The tag number, not the order of the Java fields, identifies each field on the wire. Changing
    * a tag breaks reading of data that is already encoded.
    */
   @ProtoField(
      tag = 6,
      type = Datatype.STRING
   )
   public final String thumbnailUrl;
   @ProtoField(
      tag = 7,
      type = Datatype.STRING
   )
   public final String normalUrl;
   @ProtoField(
      tag = 8,
      type = Datatype.STRING
   )
   public final String dynamicUrl;
   @ProtoField(
      tag = 9,
      type = Datatype.STRING
   )
   public final String description;
   /**
    * extJson is kept as an opaque string, and nothing in this class parses it.
    */
   @ProtoField(
      tag = 10,
      type = Datatype.STRING
   )
   public final String extJson;

   /**
    * The constructor is private, so the Builder is the only way to create a message. setBuilder
    * runs after the field copies so the Wire base class can take its state from the builder.
    */
   private YYGiftInfo(YYGiftInfo.Builder builder) {
      this.id = builder.id;
      this.name = builder.name;
      this.price = builder.price;
      this.position = builder.position;
      this.thumbnailUrl = builder.thumbnailUrl;
      this.normalUrl = builder.normalUrl;
      this.dynamicUrl = builder.dynamicUrl;
      this.description = builder.description;
      this.extJson = builder.extJson;
      this.setBuilder(builder);
   }

   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else {
         if(!(other instanceof YYGiftInfo)) {
            result = false;
         } else {
            YYGiftInfo info = (YYGiftInfo)other;
            // The check stops at the first of the nine fields that differs, starting with id, and
            // compares each pair through the base class's two-argument equals.
            if(!this.equals(this.id, info.id) || !this.equals(this.name, info.name) || !this.equals(this.price, info.price) || !this.equals(this.position, info.position) || !this.equals(this.thumbnailUrl, info.thumbnailUrl) || !this.equals(this.normalUrl, info.normalUrl) || !this.equals(this.dynamicUrl, info.dynamicUrl) || !this.equals(this.description, info.description) || !this.equals(this.extJson, info.extJson)) {
               result = false;
            } else {
               result = true;
            }
         }
      }

      return result;
   }

   public int hashCode() {
      // A cached value of 0 means the hash has not been computed yet, so a message whose hash
      // really is 0 is recomputed on every call.
      int result = this.hashCode;
      if(result == 0) {
         int idHash;
         if(this.id != null) {
            idHash = this.id.hashCode();
         } else {
            idHash = 0;
         }

         int nameHash;
         if(this.name != null) {
            nameHash = this.name.hashCode();
         } else {
            nameHash = 0;
         }

         int priceHash;
         // Float.hashCode is based on the float's bit pattern, so prices of 0.0F and -0.0F give
         // different hashes.
         if(this.price != null) {
            priceHash = this.price.hashCode();
         } else {
            priceHash = 0;
         }

         int positionHash;
         if(this.position != null) {
            positionHash = this.position.hashCode();
         } else {
            positionHash = 0;
         }

         int thumbnailUrlHash;
         if(this.thumbnailUrl != null) {
            thumbnailUrlHash = this.thumbnailUrl.hashCode();
         } else {
            thumbnailUrlHash = 0;
         }

         int normalUrlHash;
         if(this.normalUrl != null) {
            normalUrlHash = this.normalUrl.hashCode();
         } else {
            normalUrlHash = 0;
         }

         int dynamicUrlHash;
         if(this.dynamicUrl != null) {
            dynamicUrlHash = this.dynamicUrl.hashCode();
         } else {
            dynamicUrlHash = 0;
         }

         int descriptionHash;
         if(this.description != null) {
            descriptionHash = this.description.hashCode();
         } else {
            descriptionHash = 0;
         }

         int extJsonHash;
         if(this.extJson != null) {
            extJsonHash = this.extJson.hashCode();
         } else {
            extJsonHash = 0;
         }

         // This is a fold with factor 37 in int arithmetic, which may wrap. For example, with only
         // position = 2 set, the result is 2 * 37^5 = 138687914.
         result = (((((((idHash * 37 + nameHash) * 37 + priceHash) * 37 + positionHash) * 37 + thumbnailUrlHash) * 37 + normalUrlHash) * 37 + dynamicUrlHash) * 37 + descriptionHash) * 37 + extJsonHash;
         this.hashCode = result;
      }

      return result;
   }

   public static YYGiftInfo.Builder newBuilder() {
      return new YYGiftInfo.Builder();
   }

   /**
    * Mutable holder with public fields. Each setter assigns one field and returns this for
    * chaining, and every call to build() creates a new message from the current values.
    */
   public static final class Builder extends com.squareup.wire.Message.Builder<YYGiftInfo> {
      public String description;
      public String dynamicUrl;
      public String extJson;
      public String id;
      public String name;
      public String normalUrl;
      public Integer position;
      public Float price;
      public String thumbnailUrl;

      public Builder() {
      }

      /**
       * Seeds a builder from an existing gift for a modified copy. The null check skips the field
       * copies, leaving every field null.
       */
      public Builder(YYGiftInfo info) {
         super(info);
         if(info != null) {
            this.id = info.id;
            this.name = info.name;
            this.price = info.price;
            this.position = info.position;
            this.thumbnailUrl = info.thumbnailUrl;
            this.normalUrl = info.normalUrl;
            this.dynamicUrl = info.dynamicUrl;
            this.description = info.description;
            this.extJson = info.extJson;
         }

      }

      public YYGiftInfo build() {
         return new YYGiftInfo(this);
      }

      public YYGiftInfo.Builder description(String description) {
         this.description = description;
         return this;
      }

      public YYGiftInfo.Builder dynamicUrl(String dynamicUrl) {
         this.dynamicUrl = dynamicUrl;
         return this;
      }

      public YYGiftInfo.Builder extJson(String extJson) {
         this.extJson = extJson;
         return this;
      }

      public YYGiftInfo.Builder id(String id) {
         this.id = id;
         return this;
      }

      public YYGiftInfo.Builder name(String name) {
         this.name = name;
         return this;
      }

      public YYGiftInfo.Builder normalUrl(String normalUrl) {
         this.normalUrl = normalUrl;
         return this;
      }

      public YYGiftInfo.Builder position(Integer position) {
         this.position = position;
         return this;
      }

      public YYGiftInfo.Builder price(Float price) {
         this.price = price;
         return this;
      }

      public YYGiftInfo.Builder thumbnailUrl(String thumbnailUrl) {
         this.thumbnailUrl = thumbnailUrl;
         return this;
      }
   }
}
