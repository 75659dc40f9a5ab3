/*
 * Static helpers that track which group and user chats are open, fetch each chat's message list
 * and send cache from the app's message stores, and build display text for messages. Opening a
 * chat pushes its id onto a stack held by the message service, clears its notices, and asks the
 * store to load or refresh it; closing pops that stack. `isGroupChatActive`, `isUserChatActive`
 * and the preloader in this package read the same stacks, so pushes and pops must stay paired.
 * Other helpers turn message content into summary text and map link style keys to drawable
 * resources.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.message.MessageDef;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageHelper {

	/**
	 * Each map holds one entry, filled in the static block below; lookups for any other key fall
	 * back to the plane drawables in `getIconResId` and `getBackgroundResId`.
	 */
	private static final Map<String, Integer> iconResIds = new HashMap<String, Integer>(1);
	private static final Map<String, Integer> backgroundResIds = new HashMap<String, Integer>(1);

	static {
		iconResIds.put("icon_plane", R.drawable.icon_text_link_plane);
		backgroundResIds.put("bg_plane", R.drawable.background_text_link_plane);
	}

	/**
	 * Pushing the gid makes it the current chat, so `isCurrentGroupChat` and `peekGroupChat`
	 * report it until the matching `popGroupChat`.
	 */
	public static void pushGroupChat(Long gid) {
		GroupMsgData groupMessageService = ModuleKeys.groupMessageService.get(GroupMsgData.class);
		groupMessageService.currentChatGidStack.push(gid);
		ChatMessageList chatList = getGroupChatList(gid);
		// A load state of 0 means the list has not been loaded yet; see
		// `ChatMessageList.loadState`.
		if (chatList.loadState == 0) {
			GroupMessageStore store = Apps.groupMessage.get(GroupMessageStore.class);
			store.deleteMessage(gid);
		}
		// Notices for this group are dropped, and then every shown notification is cleared, not
		// only this chat's.
		Apps.messageCenter.get(MessageNoticeCallback.class).removeGroupNotices(gid);
		MessageNotifier.clearAllNotifications();

		Apps.groupMessage.get(GroupMessageStore.class).removeMessages(gid);
	}

	/**
	 * Mirrors `pushGroupChat` for one-to-one chats: the uid is pushed, an unloaded list triggers
	 * `reloadLatest`, and `fetchNewer` always runs afterward.
	 */
	public static void pushUserChat(Long uid) {
		UserMessageStore userMessageService = ModuleKeys.userMessageService.get(UserMessageStore.class);
		userMessageService.currentChatUidStack.push(uid);
		ChatMessageList chatList = getUserChatList(uid);
		if (chatList.loadState == 0) {

			UserMessageApi store = Apps.userMessage.get(UserMessageApi.class);
			store.reloadLatest(uid);
		}
		Apps.messageCenter.get(MessageNoticeCallback.class).removeUserNotices(uid);
		MessageNotifier.clearAllNotifications();

		Apps.userMessage.get(UserMessageApi.class).fetchNewer(uid);
	}

	/**
	 * Returns -1 instead of throwing when no group chat is on the stack, so callers can pop
	 * without checking first.
	 */
	public static Long popGroupChat() {
		Long ret = -1L;
		try {
			ret = ModuleKeys.groupMessageService.get(GroupMsgData.class).currentChatGidStack.pop();
			return ret;
		} catch (EmptyStackException ex) {

		}

		return ret;
	}

	/**
	 * Same as `popGroupChat` for the user stack; an empty stack yields -1.
	 */
	public static Long popUserChat() {
		Long ret = -1L;
		try {
			ret = ModuleKeys.userMessageService.get(UserMessageStore.class).currentChatUidStack.pop();
			return ret;
		} catch (EmptyStackException ex) {

		}

		return ret;
	}

	/**
	 * A chat counts as active only while the app is in the foreground and its gid is anywhere on
	 * the stack, not just at the top.
	 */
	public static boolean isGroupChatActive(long gid) {
		return Apps.app.get(ActivityTracker.class).isForeground() ? ModuleKeys.groupMessageService.get(GroupMsgData.class).currentChatGidStack.contains(gid) : false;
	}

	public static boolean isUserChatActive(long uid) {
		return Apps.app.get(ActivityTracker.class).isForeground() ? ModuleKeys.userMessageService.get(UserMessageStore.class).currentChatUidStack.contains(uid) : false;
	}

	/**
	 * Reads the top gid without removing it; an empty stack gives -1.
	 */
	public static Long peekGroupChat() {
		Long ret = -1L;
		try {
			ret = ModuleKeys.groupMessageService.get(GroupMsgData.class).currentChatGidStack.peek();
			return ret;
		} catch (EmptyStackException ex) {

		}

		return ret;
	}

	/**
	 * Compares only against the top of the stack and ignores foreground state, unlike
	 * `isGroupChatActive`; with an empty stack the peek value -1 is compared.
	 */
	public static boolean isCurrentGroupChat(long gid) {
		return peekGroupChat().equals(gid);
	}

	/**
	 * The send cache's list and the chat list's list are separate objects; these two getters read
	 * the cache, the next two read the loaded chat list.
	 */
	public static List<JMessage> getGroupMessages(long gid) {
		return getGroupChatStore(gid).mList;
	}

	public static List<JMessage> getUserMessages(long uid) {
		return getUserChatStore(uid).mList;
	}

	public static List<JMessage> getGroupChatMessages(long gid) {
		return getGroupChatList(gid).mList;
	}

	public static List<JMessage> getUserChatMessages(long uid) {
		return getUserChatList(uid).mList;
	}

	public static ChatMessageList getGroupChatList(long gid) {
		GroupMessageStore groupMessage = Apps.groupMessage.get(GroupMessageStore.class);
		return groupMessage.loadMessage(gid);
	}

	public static UserSendCache getGroupChatStore(long gid) {
		GroupMessageStore groupMessage = Apps.groupMessage.get(GroupMessageStore.class);
		return groupMessage.loadSession(gid);
	}

	public static ChatMessageList getUserChatList(long uid) {
		UserMessageApi userMessage = Apps.userMessage.get(UserMessageApi.class);
		return userMessage.getContainer(uid);
	}

	public static UserSendCache getUserChatStore(long uid) {
		UserMessageApi userMessage = Apps.userMessage.get(UserMessageApi.class);
		return userMessage.getSendCache(uid);
	}

	/**
	 * Routes by message kind: user messages go to `insertMessage`, all others to the group store's
	 * `updateMessage`.
	 */
	public static void storeMessage(JMessage message) {
		if (message.isUserMsg()) {
			UserMessageApi userMessage = Apps.userMessage.get(UserMessageApi.class);
			userMessage.insertMessage(message);
		} else {

			GroupMessageStore groupMessage = Apps.groupMessage.get(GroupMessageStore.class);
			groupMessage.updateMessage(message);
		}
	}

	/**
	 * Builds a one-line summary from the local message's content type. For example, type 0 returns
	 * the raw text, type 12 fills the applicant's nickname into the contact-apply format, and any
	 * unlisted type gives the unknown-message string.
	 */
	public static String describeMessage(MessageDef.LocalMessage lm) {
		String text;
		switch (lm.contentType) {
			case 0:
				text = lm.txt;
				break;
			case 1:
				text = BaseModule.appContext.getString(R.string.image_message);
				break;
			case 4:
				// Uses the title of the first pub entry.
				text = lm.pub[0].title;
				break;
			case 13:
				text = describeGroupApply(BaseModule.appContext, lm);
				break;
			case 12:
				text = String.format(BaseModule.appContext.getString(R.string.contact_apply_message_format),
						JUserInfo.info(lm.userApply.userInfo).nickname);
				break;
			case 3:
				text = BaseModule.appContext.getString(R.string.video_message);
				break;
			case 2:
				text = BaseModule.appContext.getString(R.string.audio_message);
				break;
			case 6:
				text = BaseModule.appContext.getString(R.string.hidden_image_message);
				break;
			case 11:
				text = BaseModule.appContext.getString(R.string.group_notice_message);
				break;
			default:
				text = BaseModule.appContext.getString(R.string.unknow_message);
		}
		return text;
	}

	/**
	 * Picks text by the group apply operation type: types 1 and 7 insert the user's nickname into
	 * a format string, 5 describes the new role, and unlisted types give the unknown-message
	 * string.
	 */
	private static String describeGroupApply(Context context, MessageDef.LocalMessage lm) {
		String text;
		switch (lm.groupApply.optype) {
			case 1:
				text = String.format(context.getString(R.string.guild_apply_message_format),
						JUserInfo.info(lm.groupApply.userInfo).nickname);
				break;
			case 2:
				text = context.getString(R.string.guild_add_message);
				break;
			case 5:
				text = describeRole(context, lm.groupApply.roler);
				break;
			case 6:
				text = context.getString(R.string.guild_kick_message);
				break;
			case 7:
				text = String.format(context.getString(R.string.guild_quit_message_format),
						JUserInfo.info(lm.groupApply.userInfo).nickname);
				break;
			case 8:
				text = context.getString(R.string.guild_destroy_message);
				break;
			default:
				text = context.getString(R.string.unknow_message);
				break;
		}
		return text;
	}

	/**
	 * Maps a role code to a role name and fills it into the upgrade format. For example, 60 gives
	 * the manager name and 99 the owner name; any other code, such as 40, falls back to the plain
	 * member name.
	 */
	private static String describeRole(Context context, final int role) {
		int resId;
		switch (role) {
			case 30:
				resId = R.string.guild_member_roler_senior;
				break;
			case 35:
				resId = R.string.guild_member_roler_eilte;
				break;
			case 60:
				resId = R.string.guild_member_roler_manager;
				break;
			case 99:
				resId = R.string.guild_member_roler_owner;
				break;
			case 70:
				resId = R.string.guild_member_roler_assistant;
				break;
			default:
				resId = R.string.guild_member_roler_member;
		}
		return String.format(context.getString(R.string.guild_upgrade_message_format), context.getString(resId));
	}

	/**
	 * Returns null unless the pub info exists and its op equals "txtlink", ignoring case. The
	 * images array is read by position: index 0 is the icon, 1 the background, 2 the color. With
	 * two images, icon and bg are set and color keeps its default.
	 */
	public static MessageDef.TxtLink toTxtLink(MessageDef.PubInfo pubInfo) {
		MessageDef.TxtLink txtLink = null;
		if (pubInfo != null && "txtlink".equalsIgnoreCase(pubInfo.op)) {
			txtLink = new MessageDef.TxtLink();
			txtLink.txt = pubInfo.title;
			txtLink.url = pubInfo.url;
			txtLink.desc = pubInfo.summary;
			if (pubInfo.images != null && pubInfo.images.length > 0) {
				txtLink.icon = pubInfo.images[0];
				if (pubInfo.images.length > 1) txtLink.bg = pubInfo.images[1];
				if (pubInfo.images.length > 2) txtLink.color = pubInfo.images[2];
			}
		}
		return txtLink;
	}

	/**
	 * Unknown or null keys return the plane icon, so callers always get a usable drawable id.
	 */
	public static int getIconResId(String iconKey) {
		Integer resId = iconResIds.get(iconKey);
		if (resId == null) return R.drawable.icon_text_link_plane;
		return resId;
	}

	/**
	 * Same fallback as `getIconResId`, using the plane background.
	 */
	public static int getBackgroundResId(String bgKey) {
		Integer bgId = backgroundResIds.get(bgKey);
		if (bgId == null) return R.drawable.background_text_link_plane;
		return bgId;
	}
}
