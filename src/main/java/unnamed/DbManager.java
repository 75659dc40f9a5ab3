package unnamed;

import com.duowan.xgame.module.datacenter.JDb;

/**
 * The data center's databases as the message and statistics code reach them.
 */
public class DbManager {

	public static JDb getUserDb() {
		return DbUtils.getUserDb();
	}

	public static JDb getAppDb() {
		return DbUtils.getAppDb();
	}

	/**
	 * The database of the user now logged in.
	 */
	public static JDb currentDb() {
		return DbUtils.getUserDb();
	}
}
