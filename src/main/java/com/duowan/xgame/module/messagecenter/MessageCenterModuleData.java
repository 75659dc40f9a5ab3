/*
 * Builds and parses the string keys that identify message-center notices: the root key, group keys
 * and user keys. Each enum constant pairs a format string with a regex. matchFormat picks a
 * constant for a key, and extractId uses that choice to strip the prefix. The module data also
 * exposes the observed root notice list and the total unread count.
 */
package com.duowan.xgame.module.messagecenter;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.BaseModule2;

public class MessageCenterModuleData extends BaseModule2 {

	public static enum MessageNoticeKeyFormat {
		root("MC://", Pattern.compile("^(MC://)$")), 
		group("MC://G/%d", Pattern.compile("^(MC://G/)(-*)(\\d+)$")), 
		user("MC://U/%d", Pattern.compile("^(MC://U/)(-*)(\\d+)$")),
        unknown("unknown", Pattern.compile("unknown"));

        private String prefix;
        private Pattern pattern;
		
		MessageNoticeKeyFormat(String prefix, Pattern pattern) {
			this.prefix = prefix;
			this.pattern = pattern;
		}
		
		public String getPrefix() {
			return prefix;
		}

        private static HashMap<String, MessageNoticeKeyFormat> formatsByPrefix = new HashMap<String, MessageNoticeKeyFormat>();

        static {
            for (MessageNoticeKeyFormat x : values()) {
                formatsByPrefix.put(x.prefix, x);
            }
        }
        
        public static MessageNoticeKeyFormat fromPrefix(String prefix) {
        	return formatsByPrefix.get(prefix);
        }
		
		public String buildKey(long ...ids) {
			if (this == root) {
				return prefix;
			} else {
				return String.format(Locale.getDefault(), prefix, ids[0]);
			}
		}
		
		public static String extractId(String key) {
			MessageNoticeKeyFormat format = matchFormat(key);
			String idStr = null;
			switch (format) {
			case user: {
				// 去掉 "MC://U/" 前缀
				idStr = key.substring(7);
				break;
			}
			case group: {
				// 去掉 "MC://G/" 前缀
				idStr = key.substring(7);
				break;
			}
            default: {
            	break;
            }
			}
			return idStr;
        }

		/**
		 * Tries constants in declaration order (root, group, user, unknown) and keeps the first
		 * match. A key that matches none falls back to unknown.
		 */
		public static MessageNoticeKeyFormat matchFormat(String key) {
			MessageNoticeKeyFormat format = MessageNoticeKeyFormat.unknown;
			for (MessageNoticeKeyFormat f : MessageNoticeKeyFormat.values()) {
				if (f.pattern.matcher(key).matches()) {
					format = f;
					break;
				}
			}
			return format;
		}
    }

	public static final String Kvo_allRootNotices = "allRootNotices";
	/**
	 * The annotation name must equal the constant passed to the KvoList, so that observers
	 * registered under Kvo_allRootNotices see list changes.
	 */
	@KvoAnnotation(name = Kvo_allRootNotices)
	public KvoArray.KvoList<JMessageCenterNotice> allRootNotices = new KvoArray.KvoList<JMessageCenterNotice>(this, Kvo_allRootNotices);

	public final static String Kvo_allMessageUnreadCount = "allMessageUnreadCount";
	@KvoAnnotation(name = Kvo_allMessageUnreadCount)
	public long allMessageUnreadCount = 0;
}
