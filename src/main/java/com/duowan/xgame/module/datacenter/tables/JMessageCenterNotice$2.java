/*
 * Cache creator for message-center notices. It keeps the String key as xkey, takes xformat from
 * the prefix of the key format that matches it, and takes xfrom from the id extracted from the
 * key; the refresh hooks are empty.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;

import unnamed.ObjectCache;

final class JMessageCenterNotice$2 extends ObjectCache.Creator {
	@Override
	public Object newObject(Object key) {
		String keyStr = (String)key;
		JMessageCenterNotice mc = new JMessageCenterNotice();
		mc.xkey = keyStr;
		mc.xformat = MessageCenterModuleData.MessageNoticeKeyFormat.matchFormat(mc.xkey).getPrefix();
		mc.xfrom = MessageCenterModuleData.MessageNoticeKeyFormat.extractId(mc.xkey);
		return mc;
	}

	@Override
	public void refreshValues(Object target, Object newValue) { }

	@Override
	public void cacheKWB() { }
}
