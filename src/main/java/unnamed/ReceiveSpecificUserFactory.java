/*
 * Builds the cached model for a Long user id and loads receive from DSetting, true by default; for
 * id 42 the lookup key is _42.
 */
package unnamed;

import com.duowan.xgame.module.DSetting;

final class ReceiveSpecificUserFactory extends KvoObjectCache.ObjectFactory {

	@Override
	public Object newObject(Object key) {
		ReceiveSpecificUserModel model = new ReceiveSpecificUserModel();
		model.forUser = (Long)key;
		model.receive = DSetting.getSettingValue("Receive_Specific_User_Message", "_" + (Long)key, true);

		return model;
	}

}
