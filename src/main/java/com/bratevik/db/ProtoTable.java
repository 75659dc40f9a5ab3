package com.bratevik.db;

/**
 * Table ids and column ids of the tables the native modules keep; both go by ordinal.
 */
public class ProtoTable {
	public enum TABLE_ID {
		E_TBL_LOGINUINFO
	}

	public enum LOGINUINFO {
		dwUid,
		strPassport,
		strCookie
	}
}
