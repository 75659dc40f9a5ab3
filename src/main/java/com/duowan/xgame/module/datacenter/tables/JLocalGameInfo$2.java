/*
 * Cache creator that builds a blank JLocalGameInfo whose gameid is the Integer key; both refresh
 * hooks do nothing.
 */
package com.duowan.xgame.module.datacenter.tables;

import unnamed.ObjectCache;

final class JLocalGameInfo$2 extends ObjectCache.Creator {
	@Override
	public Object newObject(Object key) {
		JLocalGameInfo jLocalGameInfo = new JLocalGameInfo();
		jLocalGameInfo.gameid = (Integer)key;
		return jLocalGameInfo;
	}

	@Override
	public void refreshValues(Object target, Object newValue) { }

	@Override
	public void cacheKWB() { }
}
