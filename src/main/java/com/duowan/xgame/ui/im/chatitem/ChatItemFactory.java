/*
 * Maps a chat message to a list-row view type id and lists the view classes behind those ids.
 * getViewType derives a direction from the content type, flag and sender uid, and a public-message
 * layout from the message's pub entries. It packs these with the message and content types into
 * one int and looks that int up in a table filled once by the static block, falling back to the
 * Unknown type on a miss. The nested enum gives each type an id in declaration order plus a view
 * class, and getViewClasses returns those classes in id order.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.util.SparseArray;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;

import java.util.LinkedHashMap;

import unnamed.Logger;
import unnamed.StringUtils2;
import unnamed.UserSession;

public class ChatItemFactory
{
    /**
     * Lookup table from packed key to view type; it is declared above the static block so it
     * already exists when that block fills it, and is only read afterwards.
     */
    private static final SparseArray<ChatItemViewType> viewTypes = new SparseArray<ChatItemViewType>();

    /**
     * Sizes the array to the enum's class map and copies its values in insertion order, so index i
     * holds the class for id i; ChatItemFromText appears twice, at ids 1 and 14.
     */
    public static Class<? extends ChatItemView>[] getViewClasses()
    {
        Class<? extends ChatItemView>[] clazzs = new Class[ChatItemViewType.sViewTypeClassMap.size()];
        ChatItemViewType.sViewTypeClassMap.values().toArray(clazzs);
        return clazzs;
    }

    /**
     * Each row is (direction, flag, msgType, contentType[, pub layout]); only flags 1 and 2 ever
     * produce direction 0 or 1, every other flag is keyed under direction 2.
     */
    static
    {
        // Because subtype is shifted left 3 bits, Integer.MAX_VALUE becomes -8 and OR-ing the
        // other fields keeps -8, so this row sits under key -8; misses still fall back to Unknown
        // in getViewType.
        viewTypes.put(packViewKey(2, 0, 0, Integer.MAX_VALUE),
                ChatItemViewType.ChatItemViewType_Unknown);

        viewTypes.put(packViewKey(2, 9, 10, 0),
                ChatItemViewType.ChatItemViewType_HallText);
        viewTypes.put(packViewKey(2, 9, 10, 2),
                ChatItemViewType.ChatItemViewType_HallVoice);
        viewTypes.put(packViewKey(2, 9, 0, 0),
                ChatItemViewType.ChatItemViewType_HallText);
        viewTypes.put(packViewKey(2, 9, 0, 2),
                ChatItemViewType.ChatItemViewType_HallVoice);

        // Flags 5 and 33 follow one pattern: msgType 0 with contentType 0 maps to text, msgType 16
        // with contentType 7 to a gift, and msgType 6 to the shared LiveNotice view.
        viewTypes.put(packViewKey(2, 5, 0, 0),
                ChatItemViewType.ChatItemViewType_LiveLobbyText);
        viewTypes.put(packViewKey(2, 5, 16,
                7), ChatItemViewType.ChatItemViewType_LiveLobbyGift);
        viewTypes.put(packViewKey(2, 5, 6, 0),
                ChatItemViewType.ChatItemViewType_LiveNotice);

        viewTypes.put(packViewKey(2, 33, 0, 0),
                ChatItemViewType.ChatItemViewType_LiveVideoText);
        viewTypes.put(packViewKey(2, 33, 16,
                7), ChatItemViewType.ChatItemViewType_LiveVideoGift);
        viewTypes.put(packViewKey(2, 33, 6, 0),
                ChatItemViewType.ChatItemViewType_LiveNotice);

        // For flag 2, received rows use msgType 0 and sent rows msgType 1, so a message whose
        // direction and msgType disagree finds no row and shows as Unknown.
        viewTypes.put(packViewKey(0, 2, 0, 0),
                ChatItemViewType.ChatItemViewType_FromText);
        viewTypes.put(packViewKey(0, 2, 0, 1),
                ChatItemViewType.ChatItemViewType_FromImage);
        viewTypes.put(packViewKey(0, 2, 0, 2),
                ChatItemViewType.ChatItemViewType_FromVoice);
        viewTypes.put(packViewKey(0, 2, 0, 3),
                ChatItemViewType.ChatItemViewType_FromVideo);

        viewTypes.put(packViewKey(1, 2, 1, 0),
                ChatItemViewType.ChatItemViewType_ToText);
        viewTypes.put(packViewKey(1, 2, 1, 1),
                ChatItemViewType.ChatItemViewType_ToImage);
        viewTypes.put(packViewKey(1, 2, 1, 2),
                ChatItemViewType.ChatItemViewType_ToVoice);
        viewTypes.put(packViewKey(1, 2, 1, 3),
                ChatItemViewType.ChatItemViewType_ToVideo);

        viewTypes.put(packViewKey(0, 2, 5, 0),
                ChatItemViewType.ChatItemViewType_FromText);

        // These rows carry direction 2 because getMessageDirection returns 2 for contentType 4;
        // the fifth field is the layout from getPubLayout.
        viewTypes.put(packViewKeyWithSub(2, 2, 2,
                4, 0), ChatItemViewType.ChatItemViewType_PubMessageSingleText);
        viewTypes.put(packViewKeyWithSub(2, 2, 2,
                4, 1), ChatItemViewType.ChatItemViewType_PubMessageSingleImage);
        viewTypes.put(packViewKeyWithSub(2, 2, 2,
                4, 2), ChatItemViewType.ChatItemViewType_PubMessageMultiImage);

        // Unlike flag 2, flag 1 uses msgType 0 for both received and sent rows.
        viewTypes.put(packViewKey(0, 1, 0, 0),
                ChatItemViewType.ChatItemViewType_FromText);
        viewTypes.put(packViewKey(0, 1, 0, 1),
                ChatItemViewType.ChatItemViewType_FromImage);
        viewTypes.put(packViewKey(0, 1, 0, 2),
                ChatItemViewType.ChatItemViewType_FromVoice);
        viewTypes.put(packViewKey(0, 1, 0, 3),
                ChatItemViewType.ChatItemViewType_FromVideo);

        viewTypes.put(packViewKey(1, 1, 0, 0),
                ChatItemViewType.ChatItemViewType_ToText);
        viewTypes.put(packViewKey(1, 1, 0, 1),
                ChatItemViewType.ChatItemViewType_ToImage);
        viewTypes.put(packViewKey(1, 1, 0, 2),
                ChatItemViewType.ChatItemViewType_ToVoice);
        viewTypes.put(packViewKey(1, 1, 0, 3),
                ChatItemViewType.ChatItemViewType_ToVideo);

        viewTypes.put(packViewKey(2, 1, 0, 11),
                ChatItemViewType.ChatItemViewType_GroupNotice);

        viewTypes.put(packViewKeyWithSub(2, 1, 1,
                4, 0), ChatItemViewType.ChatItemViewType_PubMessageSingleText);
        viewTypes.put(packViewKeyWithSub(2, 1, 1,
                4, 1), ChatItemViewType.ChatItemViewType_PubMessageSingleImage);
        viewTypes.put(packViewKeyWithSub(2, 1, 1,
                4, 2), ChatItemViewType.ChatItemViewType_PubMessageMultiImage);
    }

    /**
     * The fifth field is 0, which is what getPubLayout returns for every contentType other than 4.
     */
    private static int packViewKey(final int direction, final int flag, final int type, final int subtype)
    {
        return packViewKeyWithSub(direction, flag, type, subtype, 0);
    }

    // 按位拼成查表用的键: direction | flag | type | subtype | subsubtype
    private static int packViewKeyWithSub(final int direction, final int flag, final int type, final int subtype,
            final int subsubtype)
    {
        // Fields sit at bits 0-2 (subsubtype), 3-7 (subtype), 8-12 (type), 13-18 (flag) and 19 up
        // (direction), so values above 7, 31, 31 or 63 spill into the next field. Example: (0, 2,
        // 0, 1, 0) gives 2<<13 | 1<<3 = 16384 + 8 = 16392.
        return (direction << 19) | (flag << 13) | (type << 8) | (subtype << 3) | subsubtype;
    }

    /**
     * A null message, or one whose cached group app is marked deleted, returns the Unknown id
     * before any key field is read.
     */
    public static int getViewType(JMessage msg)
    {
        if (msg == null)
        {
            return ChatItemViewType.ChatItemViewType_Unknown.getId();
        }

        if (msg.cachedGroupApp != null && msg.cachedGroupApp.deleted)
        {
            return ChatItemViewType.ChatItemViewType_Unknown.getId();
        }

        final int flag = msg.msgFlag();
        final int direction = getMessageDirection(flag, msg);
        int pubLayout = getPubLayout(msg);
        // msgType fills the type field and contentType the subtype field; a received flag 1 image
        // (0, 1, 0, 1, 0) packs to 8192 + 8 = 8200 and finds FromImage.
        int key = packViewKeyWithSub(direction, flag, msg.msgType(), msg.contentType(), pubLayout);
        ChatItemViewType itemType = viewTypes.get(key);
        // A miss is logged at debug level and shown with the Unknown view; the logged "type" is
        // the contentType.
        if (itemType == null)
        {
            Logger.d(ChatItemFactory.class, "getViewTypeFromMsg unknown type: " + "direction:" + direction
                    + ", flag:" + flag + ", type:" + msg.contentType() + ", msg:" + msg);
            itemType = ChatItemViewType.ChatItemViewType_Unknown;
        }
        return itemType.getId();
    }

    /**
     * contentType 4 or 11 gives 2 before the flag is checked; flags 1 and 2 compare the sender uid
     * with the signed-in user's, giving 1 for own messages and 0 otherwise; any other flag gives
     * 2.
     */
    final private static int getMessageDirection(int flag, JMessage msg)
    {
        int direction = 2;

        switch (msg.contentType())
        {
            case 4:
            case 11:
            {
                return direction;
            }
        }

        switch (flag)
        {
            case 1:
            case 2:
            {
                long uid = msg.uid();
                direction = (uid == UserSession.getMyUid()) ? 1 : 0;

                return direction;
            }
            default:
            {

                return direction;
            }
        }
    }

    /**
     * Only contentType 4 reads the pub array, which must then be non-null: one entry without
     * images gives 0, one with images gives 1, any other length, zero included, gives 2.
     */
    private static int getPubLayout(JMessage msg)
    {
        if (msg.contentType() == 4)
        {
            final MessageDef.PubInfo[] pubInfos = msg.localMessage.pub;

            if (pubInfos.length == 1)
            {
                if (StringUtils2.isEmpty(pubInfos[0].images))
                {
                    return 0;
                }
                else
                {
                    return 1;
                }
            }
            else
            {
                return 2;
            }
        }

        return 0;
    }

    /**
     * Ids come from nextId() as each constant is built, so they run 0 to 20 in declaration order;
     * inserting a constant shifts every later id.
     */
    public static enum ChatItemViewType
    {
        ChatItemViewType_Unknown(nextId(), ChatItemUnknown.class), // 未知
        ChatItemViewType_FromText(nextId(), ChatItemFromText.class), // 收到的文字消息
        ChatItemViewType_ToText(nextId(), ChatItemToText.class), // 发出的文字消息
        ChatItemViewType_FromImage(nextId(), ChatItemFromImage.class), // 收到的图片消息
        ChatItemViewType_ToImage(nextId(), ChatItemToImage.class), // 发出的图片消息
        ChatItemViewType_FromVoice(nextId(), ChatItemFromVoice.class), // 收到的语音消息
        ChatItemViewType_ToVoice(nextId(), ChatItemToVoice.class), // 发出的语音消息
        ChatItemViewType_FromVideo(nextId(), ChatItemFromVideo.class), // 收到的视频消息
        ChatItemViewType_ToVideo(nextId(), ChatItemToVideo.class), // 发出的视频消息
        ChatItemViewType_LiveLobbyText(nextId(), ChatItemLobbyLiveText.class), // 游戏直播间聊天大厅文字消息
        ChatItemViewType_LiveNotice(nextId(), ChatItemLiveNotice.class), // 直播间系统通告消息
        ChatItemViewType_LiveLobbyGift(nextId(), ChatItemLobbyLiveGift.class), // 游戏直播间礼物消息
        ChatItemViewType_LiveVideoText(nextId(), ChatItemVideoLiveText.class), // 主播直播间文字消息
        ChatItemViewType_LiveVideoGift(nextId(), ChatItemVideoLiveGift.class), // 主播直播间礼物消息
        ChatItemViewType_PubText(nextId(), ChatItemFromText.class), // 单条公共文字消息
        ChatItemViewType_PubMessageSingleText(nextId(), ChatItemPubText.class), // 单条公共文字消息
        ChatItemViewType_PubMessageSingleImage(nextId(), ChatItemPubSingleImage.class), // 单条带图片的公共消息
        ChatItemViewType_PubMessageMultiImage(nextId(), ChatItemPubMultiImage.class), // 多条公共消息
        ChatItemViewType_HallText(nextId(), ChatItemHallText.class), // 游戏聊天大厅文字消息
        ChatItemViewType_HallVoice(nextId(), ChatItemHallVoice.class), // 游戏聊天大厅语音消息
        ChatItemViewType_GroupNotice(nextId(), ChatItemGroupNotice.class), // 群通知消息
        ;

        private int viewTypeId;
        private static int sNextId = 0; // 这个是随着枚举的定义顺序而递增的.
        private Class<? extends ChatItemView> viewClass;

        /**
         * Filled once from values(), and the LinkedHashMap keeps that order for getViewClasses.
         */
        public static LinkedHashMap<Integer, Class<? extends ChatItemView>> sViewTypeClassMap = new LinkedHashMap<Integer, Class<? extends ChatItemView>>();
        static
        {
            ChatItemViewType[] vts = ChatItemViewType.values();
            for (ChatItemViewType vt : vts)
            {
                sViewTypeClassMap.put(vt.getId(), vt.getViewClass());
            }
        }

        private static int nextId()
        {
            return sNextId++;
        }

        ChatItemViewType(int viewTypeId, Class<? extends ChatItemView> viewClass)
        {
            this.viewTypeId = viewTypeId;
            this.viewClass = viewClass;
        }

        public int getId()
        {
            return viewTypeId;
        }

        public Class<? extends ChatItemView> getViewClass()
        {
            return viewClass;
        }
    }
}
