/*
 * Wire enum for the kind of content a message body holds. Each constant keeps its wire number, and
 * valueOf(int) maps the number back, so getValue, not ordinal(), must be used when encoding.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * Kind of content a message body carries, numbered as the local message store numbers it.
 */
public enum MessageContentType implements ProtoEnum {
    MessageContentTypeTxt(0),
    MessageContentTypeImage(1),
    MessageContentTypeVoice(2),
    MessageContentTypeVideo(3),
    MessageContentTypePub(4),
    /**
     * Numbering skips 5 and 7 to 10. As a result this constant has ordinal 5 but wire number 6,
     * and valueOf(5) returns null.
     */
    MessageContentTypeHiddenImage(6),
    MessageContentTypeGroupNotice(11),
    MessageContentTypeUserApply(12),
    MessageContentTypeGroupApply(13);

    public static final int MessageContentTypeTxt_VALUE = 0;
    public static final int MessageContentTypeImage_VALUE = 1;
    public static final int MessageContentTypeVoice_VALUE = 2;
    public static final int MessageContentTypeVideo_VALUE = 3;
    public static final int MessageContentTypePub_VALUE = 4;
    public static final int MessageContentTypeHiddenImage_VALUE = 6;
    public static final int MessageContentTypeGroupNotice_VALUE = 11;
    public static final int MessageContentTypeUserApply_VALUE = 12;
    public static final int MessageContentTypeGroupApply_VALUE = 13;

    private final int value;

    private MessageContentType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Overloads Enum.valueOf(String) with a lookup by wire number. For example, 11 gives
     * MessageContentTypeGroupNotice.
     */
    public static MessageContentType valueOf(int value) {
        switch (value) {
            case 0: return MessageContentTypeTxt;
            case 1: return MessageContentTypeImage;
            case 2: return MessageContentTypeVoice;
            case 3: return MessageContentTypeVideo;
            case 4: return MessageContentTypePub;
            case 6: return MessageContentTypeHiddenImage;
            case 11: return MessageContentTypeGroupNotice;
            case 12: return MessageContentTypeUserApply;
            case 13: return MessageContentTypeGroupApply;
            // Any unlisted number, including the gaps 5 and 7 to 10, yields null, so callers must
            // check for it.
            default: return null;
        }
    }
}
