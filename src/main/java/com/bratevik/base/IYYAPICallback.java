/*
 * Declares callbacks that host code implements to supply and cache byte-array data keyed by lbsid
 * or kind, and to receive events and server time.
 */
package com.bratevik.base;

public interface IYYAPICallback
{
	 byte[] getLbsIp(int lbsid);
	 void cacheLbsIp(int lbsid, byte[] data);
	 
	 byte[] getCliConfig();
	 void cacheCliConfig(byte[] data);
	 
	 byte[] getToken();
	 
	 byte[] getDynDefLbs();
	 void cacheDynDefLbs(byte[] data);

     byte[] getAntiRes(byte[] req);
	 
	 void onEvent(int evtId, int resId, byte[] data);
	 
	 void synServerTime(int time);
}
