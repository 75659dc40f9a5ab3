/*
 * Runs per-message side work when `ChatMessageList` merges new messages in. Group notice messages
 * update the group's stored inform and its unread count. Images and videos from other users are
 * warmed into the image loader cache when the device is connected and the chat is not on screen.
 * The chat type passed in chooses whether group or user activity checks apply, with 1 handled as a
 * group.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.nostra13.universalimageloader.core.ImageLoader;

import protocol.GroupMsgType;

public class MessagePreloader {
	public static void preloadMedia(JMessage message, int chatType, long chatId) {
		if (message.isGroupMsg()) {
			handleGroupMessage(message, chatType, chatId);
		} else if (message.isUserMsg()) {
			handleUserMessage(message);
		}

		// Preload media file
		switch (message.contentType()) {
			case 2:
				onAudioMessage(message, chatType, chatId);
				break;
			case 1:
				preloadImage(message, chatType, chatId);
				break;
			case 3:
				preloadVideo(message, chatType, chatId);
				break;
			case 4:
				onPubMessage(message, chatType, chatId);
				break;
			default:
				break;
		}
	}

	private static void onAudioMessage(JMessage message, int chatType, long chatId) {
	}

	private static void preloadVideo(JMessage message, int chatType, long chatId) {
		// Runs only when connected, when the message is not the current user's own, and when a
		// video with hashes is present.
		if (Boolean.valueOf(true) && AppHub.isConnected() && message.uid() != UserSession.getUid()
				&& message.localMessage.video != null && !TextUtils.isEmpty(message.localMessage.video.hashs)) {

			// Don`t preload if the chat is active
			if (chatType == 1 ? ChatMessageHelper.isGroupChatActive(chatId) : ChatMessageHelper
					.isUserChatActive(chatId)) {
				return;
			}
			MessageDef.VideoInfo video = message.localMessage.video;
			if (video.hashs != null) {
				ImageLoader.getInstance().loadImage(MediaApi.buildImageUrl(video.hashs, video.prefix), null);
			}
		}
	}

	private static void preloadImage(JMessage message, int chatType, long chatId) {
		if (Boolean.valueOf(true) && AppHub.isConnected() && message.uid() != UserSession.getUid()) {
			MessageDef.ImageInfo img = message.localMessage.img;
			if (img != null && !StringUtils2.isEmpty(img.hashs)) {
				final String[] tempHashs = img.hashs;
				for (String hash : tempHashs) {
					String url = MediaApi.buildUrl(hash, message.localMessage.getImagePrefix());

					// Don`t preload if the chat is active
					if (chatType == 1 ? !ChatMessageHelper.isCurrentGroupChat(chatId) : !ChatMessageHelper
							.isUserChatActive(chatId)) {
						// Requests a 324 by 324 view, since 162 * 2 is added to the string as
						// "324". Group chats skip only when the chat is at the top of the chat
						// stack, whatever the foreground state; user chats use the
						// foreground-aware check.
						ImageLoader.getInstance().loadImage(url + "?imageview/2/w/" + + 162 * 2 + "/h/" + + 162 * 2, null);
					}
				}
			}
		}
	}

	private static void onPubMessage(JMessage message, int chatType, long chatId) {
	}

	/**
	 * The chat id is used as the group id; other group message types are ignored.
	 */
	private static void handleGroupMessage(JMessage message, int chatType, long chatId) {
		switch (GroupMsgType.valueOf(message.msgType())) {
			case GroupMsgNotice: {
				GroupState groupState = GroupState.getByGid(chatId);
				JMessage oldInform = groupState.inform;
				// Only a newer notice, by revision, replaces the stored inform, and each
				// replacement adds one to the unread count.
				if (oldInform == null || oldInform.reversion() < message.reversion()) {
					groupState.setValue("inform", message);
					groupState.setValue("unreadInformCount", groupState.unreadInformCount + 1L);
				}
				break;
			}
		}
	}

	private static void handleUserMessage(JMessage message) {
	}
}
