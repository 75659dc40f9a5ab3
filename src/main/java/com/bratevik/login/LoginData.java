package com.bratevik.login;

import com.bratevik.db.DCHelper;
import com.bratevik.db.IRow;
import com.bratevik.db.ProtoTable;

/**
 * The logged-in user as the login module stores it (row 1 of its login user table), read again
 * after each successful login.
 */
public class LoginData {
	private static final LoginData sInstance = new LoginData();

	private int mUid = 0;
	private byte[] mCookie = new byte[0];

	public static LoginData getInstance() {
		return sInstance;
	}

	public void load() {
		IRow row = DCHelper.createDatabase(0).getTable(ProtoTable.TABLE_ID.E_TBL_LOGINUINFO.ordinal()).getRow(1);
		synchronized (this) {
			mUid = row.getInt32(ProtoTable.LOGINUINFO.dwUid.ordinal());
			mCookie = row.getBytes(ProtoTable.LOGINUINFO.strCookie.ordinal());
		}
	}

	public synchronized int getUid() {
		return mUid;
	}

	public synchronized byte[] getCookie() {
		return mCookie;
	}
}
