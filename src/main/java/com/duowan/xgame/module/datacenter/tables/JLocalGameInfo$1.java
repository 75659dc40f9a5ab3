/*
 * Database table controller for local game rows. fromProto copies the game id and any non-null
 * package names from a GameInfo proto, then recomputes the install status from the names now on
 * the row. key uses the first argument as the row key.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import protocol.GameInfo;

final class JLocalGameInfo$1 extends JDbTableController<JLocalGameInfo> {
	@Override
	public void fromProto(JDb db, JLocalGameInfo localGameInfo, Object obj) {
		GameInfo proto = GameInfo.class.cast(obj);
		localGameInfo.gameid = proto.gameid;
		//游戏信息（官方包名，本地包名）记录
		if(proto.yyPackname != null){
			localGameInfo.setValue(JLocalGameInfo.Kvo_officialPackageName, proto.yyPackname);
		}
		if(proto.reportPackname != null){
			localGameInfo.setValue(JLocalGameInfo.Kvo_localPackageName, proto.reportPackname);
		}
		// Status is Installed only when both names are set and equal, and Not_Install otherwise. A
		// null proto field keeps the name the row already had. For example, with an official name
		// set and a local name of null, the status falls to Not_Install.
		if(localGameInfo.officialPackageName != null && localGameInfo.localPackageName != null){
			localGameInfo.setValue(JLocalGameInfo.Kvo_status, localGameInfo.localPackageName.equals(localGameInfo.officialPackageName) ? JLocalGameInfo.Local_Game_Status_Installed : JLocalGameInfo.Local_Game_Status_Not_Install);
		} else {
			localGameInfo.setValue(JLocalGameInfo.Kvo_status, JLocalGameInfo.Local_Game_Status_Not_Install);
		}
	}

	@Override
	public Object key(Object... args) {
		return args[0]; //key
	}

	JLocalGameInfo$1(Class pclass, int version) {
		super(pclass, version);
	}
}
