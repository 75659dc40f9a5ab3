/*
 * Pairs two image kinds with wire numbers 0 and 1; valueOf(int) maps the numbers back and returns
 * null for any other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum MessageImageType implements ProtoEnum {
  MessageImageTypeImage(0),
  MessageImageTypeGif(1);

  public static final int MessageImageTypeImage_VALUE = 0;
  public static final int MessageImageTypeGif_VALUE = 1;

  private final int value;

  private MessageImageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static MessageImageType valueOf(int value) {
    switch (value) {
      case 0: return MessageImageTypeImage;
      case 1: return MessageImageTypeGif;
      default: return null;
    }
  }
}
