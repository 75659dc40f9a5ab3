package com.duowan.xgame.module.datacenter.tables;

import android.text.TextUtils;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData.MessageNoticeKeyFormat;
import com.squareup.wire.Message;

import java.util.List;

import protocol.GroupMsg;
import protocol.UserMsg;

import unnamed.AppHub;
import unnamed.DbUtils;
import unnamed.KvoEvent;
import unnamed.ObjectCache;

/**
 * Message center entry forming a tree. xparent holds the parent's key, and unread is kept per
 * node.
 */
public class JMessageCenterNotice  extends KvoEvent.BaseMemberHolder {
	
	public static final int MsgCenterFlag_MakeTop = 1 << 0;  ///<说明该消息是否需要置顶

	///<主键
	@KvoAnnotation(name = "xkey", index = 0, flag = 2)
	public String xkey;	
	
	@KvoAnnotation(name = "xformat", index = 1)
	public String xformat;	///< 属于哪类消息
	
	@KvoAnnotation(name = "xparent", index = 2)
	public String xparent;	///<所属的父通告

	@KvoAnnotation(name = "xfrom", index = 3)
	public String xfrom; 	///< 未读消息计数的消息的id，比如userID, groupID

	@KvoAnnotation(name = "message", index = 4)
	public String message;	///<用于显示的文本消息

	@KvoAnnotation(name = "flag", index = 5)
	public long flag = 0;

	@KvoAnnotation(name = "timestamp", index = 6)
	public long timestamp = 0;

	@KvoAnnotation(name = "unread", index = 7)
	public long unread = 0;	///<未读消息数量
	
	@KvoAnnotation(name = "bytes", index = 8)
	public byte[] bytes;
	
	@KvoAnnotation(name = "childs", flag = 1)
	public KvoArray.KvoList<JMessageCenterNotice> childs = new KvoArray.KvoList<JMessageCenterNotice>(this, Kvo_childs);

	// KVO_BEGIN_MARKER
	public static final String Kvo_xkey = "xkey";
	public static final String Kvo_xfrom = "xfrom";
	public static final String Kvo_xformat = "xformat";
	public static final String Kvo_xparent = "xparent";
	public static final String Kvo_childs = "childs";
	public static final String Kvo_message = "message";
	public static final String Kvo_flag = "flag";
	public static final String Kvo_timeStamp = "timestamp";
	public static final String Kvo_unread = "unread";
	public static final String Kvo_bytes = "bytes";
	// KVO_END_MARKER
	
	public static final JDbTableController<JMessageCenterNotice> tableController = new JMessageCenterNotice$1(JMessageCenterNotice.class, 6);
	
	public static ObjectCache buildCache(){
		return ObjectCache.create(JMessageCenterNotice.class.getName(), new JMessageCenterNotice$2());
	}

	public static JMessageCenterNotice info(String key){
		return tableController.queryRow(DbUtils.getUserDb(), key);
	}
	
	public static JMessageCenterNotice info(JUserMessageNotice un){
		// The key comes from the user id in the user key format. The row is then filled from the
		// notice.
		String key = MessageNoticeKeyFormat.user.buildKey(un.uid);
		return tableController.queryTarget(DbUtils.getUserDb(), un, key);
	}

	public static JMessageCenterNotice info(JGroupMessageNotice gn){
		String key = MessageNoticeKeyFormat.group.buildKey(gn.gid);
		return tableController.queryTarget(DbUtils.getUserDb(), gn, key);
	}
	
	public static void create(JDb db) {
		tableController.create(db);
	}
	
	public static void save(JMessageCenterNotice notice) {
		tableController.save(DbUtils.getUserDb(), notice);
	}
	
	public static void delete(String key) {
		JMessageCenterNotice notice = info(key);
		delete(notice);
	}
	
	public static void delete(JMessageCenterNotice notice) {
		tableController.delete(DbUtils.getUserDb(), notice);
	}
	
	public static List<JMessageCenterNotice> queryAll() {
		return tableController.queryRows(DbUtils.getUserDb(), null, null);
	}
	
	public static void deleteAll() {
		tableController.deleteRows(DbUtils.getUserDb(), null, null);
	}
	
	/**
	 * Clears this notice's count, then takes exactly one off the parent, however many unread this
	 * notice had.
	 */
	public void markRead() {
		setValue(Kvo_unread, 0L);
		save(this);
		if(hasParent()){
			JMessageCenterNotice notice = info(xparent);
			onChildNoticeReadable(notice);
		}
	}
	
	private void onChildNoticeReadable(JMessageCenterNotice notice){
		// Clamped at 0. It moves up only when this node reaches 0. For example, parent 2 becomes 1
		// and stops, while parent 1 becomes 0 and its own parent loses one.
		notice.setValue(Kvo_unread, Math.max(notice.unread - 1, 0));
		save(notice);
		if(notice.unread == 0 && notice.hasParent()){
			JMessageCenterNotice parent = info(notice.xparent);
			onChildNoticeReadable(parent);
		}
	}
	
	public boolean isRoot() {
		String prefix = MessageNoticeKeyFormat.root.getPrefix();
		// The root prefix counts as root whether it appears as the format or as the whole key.
		return prefix.equals(xformat) || prefix.equals(xkey);
	}
	
	public boolean hasParent() {
		return !TextUtils.isEmpty(xparent);
	}
	
	public boolean isLeafNode() {
		// Every format except root counts as a leaf.
		switch (MessageNoticeKeyFormat.fromPrefix(xformat)) {
		case root:
			return false;
		default:
			return true;
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null || !(obj instanceof JMessageCenterNotice))
			return false;
		JMessageCenterNotice notice = (JMessageCenterNotice)obj;
		return xkey.equals(notice.xkey);
	}
	
	private byte[] mCacheBytes;
	private Object mCacheObject;
	private MessageDef.LocalMessage mLocalMessage;

	public <T extends Message> T messageOf(Class<T> cls) {
		if (bytes == null || bytes.length == 0){
			return null;
		}
		// Compares by reference, so bytes changed in place are not parsed again. A failed parse
		// leaves mCacheBytes unchanged, so the next call tries again.
		if (mCacheBytes == null || mCacheBytes != bytes) {
			try {
				mCacheObject = AppHub.wire.parseFrom(bytes, cls);
				mCacheBytes = bytes;
				// Only UserMsg and GroupMsg refresh the local message. Other classes leave the
				// previous value.
				if (cls == UserMsg.class) {
					UserMsg um = (UserMsg)mCacheObject;
					mLocalMessage = MessageDef.LocalMessage.fromJson(um.message);
				} else if (cls == GroupMsg.class) {
					GroupMsg gm = (GroupMsg)mCacheObject;
					mLocalMessage = MessageDef.LocalMessage.fromJson(gm.message);
				}
				return cls.cast(mCacheObject);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		} else {
			// The cache ignores cls, so asking for a different class than the one parsed throws
			// ClassCastException.
			return cls.cast(mCacheObject);
		}
	}
	
	/**
	 * Returns the last parsed local message. That is null if nothing was ever parsed, and stale
	 * when bytes are empty.
	 */
	public <T extends Message> MessageDef.LocalMessage localMessage(Class<T> cls) {
		messageOf(cls);
		return mLocalMessage;
	}
	
	public static <T extends Message> byte[] askBytes(T message) {
		if(message == null)
			return null;
		return message.toByteArray();
	}
	
}
