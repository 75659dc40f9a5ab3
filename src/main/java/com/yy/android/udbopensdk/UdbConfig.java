/*
 * Holds SDK configuration in a single enum instance: version strings, app id and key, debug host
 * and flags. Many setters do not keep their value here. Instead they write static fields on the
 * connection and request classes, so a change reaches only work that reads those fields after the
 * call. Setters that check their argument ignore a null or negative value and keep the previous
 * setting.
 */
package com.yy.android.udbopensdk;

import com.yy.android.sdkServices.SharedPreferencesHelper;
import com.yy.android.udbopensdk.connect.SocketConnect;
import com.yy.android.udbopensdk.connect.SocketThread;
import com.yy.android.udbopensdk.connect.request.SMS2LoginReq;
import com.yy.android.udbopensdk.connect.request.UdbLoginReq2;
import com.yy.android.udbopensdk.connect.request.UdbRegister4PhoneReq;
import com.yy.android.udbopensdk.connect.request.UdbSendSmsReq4Reg;
import com.yy.android.udbopensdk.connect.request.sendSMS4LoginReq;

public enum UdbConfig {
	INSTANCE();

	private String appKey = "YOUR_APP_KEY";// 产品key
	private String from = "official";

	protected String getAppKey() {
		return appKey;
	}

	protected void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	protected String getFrom() {
		return from;
	}

	protected void setFrom(String from) {
		this.from = from;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	private String verUDB = "4.2.2b";
	/**
	 * Relies on verUDB being declared above it. Field initializers run in source order, so moving
	 * verUDB below this line would build the string with null.
	 */
	private String verStr = "mob_and_sdk_" + verUDB;
	private int verInt = 1;
	private String verProto = "V4.0.0";
	private String appId = "";

	private boolean isDebug = false;
	private boolean isreportms1log = false;
	private String debugAddress;
	private int debugPort;
	


	/**
	 * Read back through isReport.
	 */
	public void setIsReportMS1log(boolean isreportms1log) {
		this.isreportms1log = isreportms1log;
	}

	/**
	 * @param https
	 *            true 使用httpsdns更新ip false 不使用httpsdns更新ip
	 */
	@Deprecated
	public void setHttpDNS(boolean https) {
		SocketConnect.openhttpsdns = https;
	}

	/**
	 * 设置发送报文链接超时时间
	 */
	public void setConnetTimeout(int timeout) {
		// Zero is accepted; a negative timeout is ignored.
		if (timeout >= 0) {
			SocketConnect.INSTANCE.connnettimeout = timeout;
		}
	}

	public void setRealIPaddress(String[] ips) {
		// A null or empty array leaves the current address list unchanged.
		if (ips != null && ips.length > 0) {
			// A saved IP is appended after the given ones. For example, two addresses plus a
			// stored one give a three-element list with the stored IP last. With nothing stored,
			// the given array is used as is.
			String ip = SharedPreferencesHelper.readIp();
			if (ip != null && ip.length() > 0) {
				String[] newips = new String[ips.length + 1];
				for (int i = 0; i < ips.length; i++) {
					newips[i] = ips[i];
				}
				newips[newips.length - 1] = SharedPreferencesHelper.readIp();
				SocketConnect.releaseAddress_LOL = newips;

			} else {
				SocketConnect.releaseAddress_LOL = ips;
			}

		}
	}

	public String getDebugAddress() {
		return debugAddress;
	}

	public void setDebugAddress(String debugAddress) {
		this.debugAddress = debugAddress;
	}

	public int getDebugPort() {
		return debugPort;
	}

	public void setDebugPort(int debugPort) {
		this.debugPort = debugPort;
	}

	public boolean isDebug() {
		return isDebug;
	}

	public boolean isReport() {
		return isreportms1log;
	}

	public void setDebug(boolean debug) {
		this.isDebug = debug;
	}

	public String getVerStr() {
		return verStr;
	}

	public int getVerInt() {
		return verInt;
	}

	public String getVerProto() {
		return verProto;
	}

	public String getVerUDB() {
		return verUDB;
	}

	/**
	 * 设置服务器名称，登录使用
	 */
	public void setServerName(String moduleName) {
		if (moduleName != null) {
			UdbLoginReq2.DST_MODULE = moduleName;
		}
	}

	/**
	 * 设置服务器名称，手机注册使用
	 */
	public void setRegServerName(String moduleName) {
		if (moduleName != null) {
			UdbSendSmsReq4Reg.DST_MODULE = moduleName;
			UdbRegister4PhoneReq.DST_MODULE = moduleName;
		}
	}

	/**
	 * 设置服务器名称，短信登录使用
	 */
	public void setSMSLoginName(String moduleName) {
		if (moduleName != null) {
			SMS2LoginReq.DST_MODULE = moduleName;
			// Both SMS login requests get the same module name.
			sendSMS4LoginReq.DST_MODULE = SMS2LoginReq.DST_MODULE;
		}
	}

	public void setRcvTimeOut(long recviver_interval) {
		// Zero is accepted; a negative interval is ignored.
		if (recviver_interval >= 0) {
			SocketThread.MAX_INTERVAL = recviver_interval;
		}
	}

}
