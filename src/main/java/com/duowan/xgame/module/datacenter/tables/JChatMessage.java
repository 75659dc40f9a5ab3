/*
 * Holds the columns and table logic shared by group and one-to-one chat messages; each subclass
 * adds its own key column at index 0 and its own Controller. On each cursor read, the Controller
 * rebuilds localMessage and json from the stored message and extjson text. It also builds the
 * cache key "id_reversion_seq", which Creator splits back into a fresh object. fromProto writes a
 * server message's fields through setValue and skips null ones, so a partial message leaves stored
 * values in place. newestFirst gives the query shape both kinds use to read a chat's latest rows.
 */
package com.duowan.xgame.module.datacenter.tables;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;
import com.squareup.wire.ProtoEnum;

import protocol.MessageContentType;

import unnamed.DbUtils;
import unnamed.ObjectCache;

/**
 * A chat message kept in the user database, keyed by its chat's id (index 0), reversion and seq.
 * Messages from the server have seq 0; messages not yet acknowledged have reversion 0 or a local seq.
 */
public abstract class JChatMessage extends JMessage {
	public static final String Kvo_reversion = "reversion";
	public static final String Kvo_seq = "seq";
	public static final String Kvo_msgtype = "msgtype";
	public static final String Kvo_contenttype = "contenttype";
	public static final String Kvo_timestamp = "timestamp";
	public static final String Kvo_storestamp = "storestamp";
	public static final String Kvo_message = "message";
	public static final String Kvo_extjson = "extjson";

	/**
	 * Local part of a message, kept as JSON in extjson.
	 */
	public static class MessageJson {
		public MessageMisc.UploadItem[] localKeys;
	}

	@KvoAnnotation(name = Kvo_reversion, flag = 2, index = 1)
	public long reversion;

	@KvoAnnotation(name = Kvo_seq, flag = 2, index = 2)
	public int seq;

	@KvoAnnotation(name = Kvo_msgtype, index = 4)
	public int msgtype;

	@KvoAnnotation(name = Kvo_contenttype, index = 5)
	public int contenttype;

	@KvoAnnotation(name = Kvo_timestamp, index = 6)
	public long timestamp;

	@KvoAnnotation(name = Kvo_storestamp, index = 7)
	public long storestamp;

	@KvoAnnotation(name = Kvo_state, index = 8)
	public int state;

	@KvoAnnotation(name = Kvo_message, index = 9)
	public String message;

	@KvoAnnotation(name = Kvo_extjson, index = 10)
	public String extjson;

	/**
	 * Parsed form of extjson and not a column; it stays null while extjson is null, and
	 * localKeys() then returns null.
	 */
	public MessageJson json;

	/**
	 * The table of a kind of chat message; its local part is read as jsonClass.
	 */
	abstract static class Controller<T extends JChatMessage> extends JDbTableController<T> {
		private final Class<? extends MessageJson> jsonClass;

		Controller(Class<T> clazz, int cacheId, Class<? extends MessageJson> jsonClass) {
			super(clazz, cacheId);
			this.jsonClass = jsonClass;
		}

		@Override
		public void fromCursor(JDb db, T t, Cursor c) {
			super.fromCursor(db, t, c);
			// The message text is parsed on each row read, so a row loaded from disk carries the
			// same parsed form that fromProto sets.
			t.localMessage = MessageDef.LocalMessage.fromJson(t.message);
			if (t.extjson != null) {
				// Parsed into the subclass's own json class, so each message kind can carry its
				// own local fields; a null extjson leaves json as it was.
				t.json = DbUtils.GSON_INSTANCE.fromJson(t.extjson, jsonClass);
			}
		}

		@Override
		public Object key(Object... args) {
			// Joins id, reversion and seq with underscores, e.g. (1001, 42, 0) gives "1001_42_0";
			// Creator.newObject splits on the same separator, so the two must change together.
			return args[0] + "_" + args[1] + "_" + args[2];
		}
	}

	/**
	 * Makes the cached message of a key "id_reversion_seq".
	 */
	abstract static class Creator extends ObjectCache.Creator {
		abstract JChatMessage newMessage(long id);

		@Override
		public Object newObject(Object key) {
			// Reverses Controller.key: "1001_42_0" yields id 1001, reversion 42 and seq 0, and the
			// subclass's newMessage puts the id in its own key column.
			String[] k = key.toString().split("_");
			JChatMessage msg = newMessage(Long.valueOf(k[0]));
			msg.reversion = Long.valueOf(k[1]);
			msg.seq = Integer.valueOf(k[2]);
			return msg;
		}
	}

	/**
	 * Copies what a server message of either kind carries alike.
	 */
	void fromProto(ProtoEnum msgtype, MessageContentType contentType, Long timestamp, Long storetime, String message) {
		if (msgtype != null) {
			setValue(Kvo_msgtype, msgtype.getValue());
		}
		if (contentType != null) {
			setValue(Kvo_contenttype, contentType.getValue());
		}
		if (timestamp != null) {
			setValue(Kvo_timestamp, timestamp);
		}
		if (storetime != null) {
			setValue(Kvo_storestamp, storetime);
		}
		if (message != null) {
			setValue(Kvo_message, message);
			// Re-parsed alongside the column so localMessage matches the text just set.
			localMessage = MessageDef.LocalMessage.fromJson(message);
		}
	}

	/**
	 * The newest messages of the chat whose column holds id, newest first.
	 */
	static JDbTableController.QueryRowsParams newestFirst(String column, long id, int limit) {
		JDbTableController.QueryRowsParams params = new JDbTableController.QueryRowsParams();
		params.columns = new String[] { column };
		params.values = new String[] { String.valueOf(id) };
		// Sorts by reversion and then by seq, both descending, so among rows sharing a reversion
		// the higher seq comes first.
		params.orderBy = Kvo_reversion + " DESC, " + Kvo_seq + " DESC";
		params.limit = limit;
		return params;
	}

	@Override
	public long timestamp() {
		return timestamp;
	}

	@Override
	public long reversion() {
		return reversion;
	}

	@Override
	public int seq() {
		return seq;
	}

	@Override
	public String message() {
		return message;
	}

	@Override
	public void setMessage(String s) {
		setValue(Kvo_message, s);
	}

	@Override
	public MessageMisc.UploadItem[] localKeys() {
		return json == null ? null : json.localKeys;
	}

	@Override
	public int msgType() {
		return msgtype;
	}

	@Override
	public int contentType() {
		return contenttype;
	}

	@Override
	public int state() {
		return state;
	}

	@Override
	public void setState(int state) {
		setValue(Kvo_state, state);
	}

	@Override
	public void clearLocalKeysWhenFileUploadDone() {
		if (json != null) {
			json.localKeys = null;
			// Re-serialises json so extjson holds the cleared keys; unlike the other setters this
			// assigns the field directly rather than through setValue, and the database sees it
			// only on a later save.
			extjson = DbUtils.GSON_INSTANCE.toJson(json);
		}
	}
}
