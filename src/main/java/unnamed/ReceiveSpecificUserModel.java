/*
 * Per-user observable receive flag, cached by user id and saved in DSetting under the keys the
 * factory reads.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.DSetting;

public class ReceiveSpecificUserModel extends KvoEvent.BaseMemberHolder {
	public static KvoObjectCache cache = KvoObjectCache.create("KvoReceiveSpecificUserMessage", new ReceiveSpecificUserFactory());

	public long forUser;

	// 默认消息会提醒
	@KvoAnnotation(name = "receive")
	public boolean receive = true;
	
	public static ReceiveSpecificUserModel forUser(long forUser) {
		return cache.get(forUser, true).get(ReceiveSpecificUserModel.class);
	}

	/**
	 * Updates the cached model through setValue, then writes the same value to DSetting, which the
	 * factory reads when it builds a new model.
	 */
	public static void setReceive(long forUid, boolean value) {
		ReceiveSpecificUserModel model = forUser(forUid);

		model.setValue("receive", value);

		DSetting.setSettingValue("Receive_Specific_User_Message", "_" + forUid, value);
	}
}
