/*
 * Decodes login events into typed event objects and delivers them to the watchers of the owning
 * LoginImpl. onEvent switches on the event id. Most ids build one event type, unmarshal the raw
 * bytes into it and pass it to LoginImpl.sendEvent. A few ids act differently: the raw bytes of
 * ids 33, 999 and 10004, and of a successful login result, also go to the media module. An auth
 * update rewrites the UAuth ticket, and an HTTP send request is queued on the shared thread pool.
 * Ids with no case are dropped.
 */
package com.bratevik.login;

import android.util.Log;

import com.duowan.mobile.uauth.UAuth;
import com.bratevik.base.ProtoThreadPool;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginEvent.*;

public class LoginEventHandler {
	public LoginEventHandler(LoginImpl impl) {
		mLogin = impl;
	}

	/**
	 * appid is passed on only to onLoginRes and to the direct media forwards; every other handler
	 * sees just the payload.
	 */
	public void onEvent(int appid, int evt, byte[] data) {

		// event ids as delivered by the native login module
		switch (evt) {
		case 1:
			onLoginRes(appid, evt, data);
			break;
		case 2:
			onLogout(data);
			break;
		case 3:
			onAuthUpdate(data);
			break;
		case 5:
			onSendHttpData(data);
			break;
		case 7:
			onDCChanged(data);
			break;
		case 8:
			onRecvSvcData(data);
			break;
		case 11:
			onGetMyInfo(data);
			break;
		case 12:
			onSyncList(data);
			break;
		case 13:
			onUserLogo(data);
			break;
		case 14:
			onLoginPicCode(data);
			break;
		case 15:
			onIMUInfo(data);
			break;
		case 16:
			onUInfoModRes(data);
			break;
		case 17:
			onAddSListRes(data);
			break;
		case 18:
			onRemoveSListRes(data);
			break;
		case 19:
			onLoginKickoff(data);
			break;
		case 20:
			onLinkConnErr(data);
			break;
		case 22:
			onMultiReqChannelInfoRes(data);
			break;
		case 23:
			onLeaveGuildRes(data);
			break;
		case 25:
			onRefreshPicCode(data);
			break;
		case 26:
			onDynamicToken(data);
			break;
		case 27:
			onDynamicTokenErr(data);
			break;
		case 28:
			onSmsCodeRes(data);
			break;
		case 29:
			onGetMyInfoAnonym(data);
			break;
		case 30:
			onAnonymLoginRes(data);
			break;
		case 31:
			onGetMyChanListRes(data);
			break;
		case 32: {
			ETLoginAuth2GetSMSRes res_sms = new ETLoginAuth2GetSMSRes();
			res_sms.unmarshal(data);
			mLogin.sendEvent(res_sms);
			break;
		}
		// The raw bytes are forwarded to media before the decoded result goes to watchers, so
		// media sees this response first.
		case 33: {
			ETLoginAuth2Res res = new ETLoginAuth2Res();
			res.unmarshal(data);
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(appid, evt, data);
			mLogin.sendEvent(res);
			Log.i("YYSDK", "handle login auth2 response" );
			break;
		}
		case 34: {
			ETLoginAuth2RefreshPicCodeRes res_pic = new ETLoginAuth2RefreshPicCodeRes();
			res_pic.unmarshal(data);
			mLogin.sendEvent(res_pic);
			break;
		}
		// Ids 999 and 10004 are not decoded here at all; the bytes go unchanged to media and no
		// watcher is told.
		case 999:
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(appid, evt, data);
			break;
		case 1000:
			onDbgData(data);
			break;
		case 10002:
			onTransmitData(data);
			break; 
		case 10004:
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(appid, evt, data);
			break;
		// Unknown ids are ignored without any logging.
		default:
			break;
		}

	}

	private void onUserLogo(byte[] data) {
		ETUInfoLogo evt = new ETUInfoLogo();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);		
	}

	private void onDCChanged(byte[] data) {
		LoginDCChanged changed = new LoginDCChanged();
		changed.unmarshall(data);
		mLogin.sendEvent(changed);
	}

	/**
	 * seq receives the appid from onEvent. Only rescode 200 counts as success; in that case saved
	 * login data is loaded, user activity is reported with the anonymous flag, and the raw bytes
	 * go to media. Watchers get the event only for a non-anonymous login, whatever the rescode.
	 * For example, a result with isAnonymous true and rescode 200 triggers the load, the report
	 * and the media forward, but watchers receive no LoginResEvent.
	 */
	public void onLoginRes(int seq, int evt, byte[] data) {
		LoginResEvent evtLogin = new LoginResEvent();
		evtLogin.unmarshall(data);
		
		if (evtLogin.rescode == 200) {
			LoginData.getInstance().load();
			mLogin.mProtoMgr.getReport().notifyUserActiveStats(evtLogin.isAnonymous);			
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(seq, evt, data);
		}
		Log.i("YYSDK", "loginImpl logineventHandler isAnony=" + evtLogin.isAnonymous);
		if (!evtLogin.isAnonymous) {
			mLogin.sendEvent(evtLogin);
		}
		
	}

	public void onAnonymLoginRes(byte[] data) {
		AnonymLoginResEvent evtLogin = new AnonymLoginResEvent();
		evtLogin.unmarshall(data);
		mLogin.sendEvent(evtLogin);
	}


	public void onLogout(byte[] data) {
		ETLogout evt = new ETLogout();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onLoginKickoff(byte[] data) {
		ETLoginKickoff evt = new ETLoginKickoff();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}
	
	public void onTransmitData(byte[] data) {
		ETLoginTransmitData evt = new ETLoginTransmitData();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onLinkConnErr(byte[] data) {
		ETLoginLinkConnErr evt = new ETLoginLinkConnErr();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}


	/**
	 * Passes the new credentials to UAuth instead of notifying watchers. The passport and passwd
	 * bytes become strings in the platform default charset.
	 */
	public void onAuthUpdate(byte[] data) {
		LoginUauthUpdate evt = new LoginUauthUpdate();
		evt.unmarshall(data);
		
		UAuth.setTicket(new String(evt.passport), new String(evt.passwd),
				evt.ticket);
	}

	/**
	 * Does not notify watchers. The uri, sequence id and body go into an HttpTask that runs on the
	 * shared pool and is given the ProtoMgrImpl.
	 */
	public void onSendHttpData(byte[] data) {
		LoginSendHttpData evt = new LoginSendHttpData();
		evt.unmarshall(data);
		
		ProtoThreadPool.getInstance().addTask(
				new HttpTask(evt.uri, evt.seqId, evt.data, mLogin.mProtoMgr));
	}

	public void onRecvSvcData(byte[] data) {
		LoginSvcData evt = new LoginSvcData();
		evt.unmarshall(data);
		
		mLogin.sendEvent(evt);
	}

	public void onGetUserInfo(byte[] data) {
		ETUserInfoRes evt = new ETUserInfoRes();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onGetUInfoKeyVal(byte[] data) {
		ETUInfoKeyVal evt = new ETUInfoKeyVal();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onGetMyInfo(byte[] data) {
		ETMyInfo evt = new ETMyInfo();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}
	
	public void onGetMyInfoAnonym(byte[] data) {
		ETMyInfoAnonym evt = new ETMyInfoAnonym();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onDbgData(byte[] data) {
		ETDebugStatus evt = new ETDebugStatus();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}

	public void onSyncList(byte[] data) {
		ETListKeyVal evt = new ETListKeyVal();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onLoginPicCode(byte[] data) {
		ETPicCode evt = new ETPicCode();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onRefreshPicCode(byte[] data) {
		ETRefreshPicCode evt = new ETRefreshPicCode();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onDynamicToken(byte[] data) {
		ETDynamicToken evt = new ETDynamicToken();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}

	public void onDynamicTokenErr(byte[] data) {
		ETDynamicTokenErr evt = new ETDynamicTokenErr();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onSmsCodeRes(byte[] data) {
		ETSmsCodeRes evt = new ETSmsCodeRes();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}

	public void onIMUInfo(byte[] data) {
		ETIMUInfoKeyVal evt = new ETIMUInfoKeyVal();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onUInfoModRes(byte[] data) {
		ETUInfoModRes evt = new ETUInfoModRes();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onAddSListRes(byte[] data) {
		ETAddSListRes evt = new ETAddSListRes();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	public void onRemoveSListRes(byte[] data) {
		ETRemoveSListRes evt = new ETRemoveSListRes();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}
	
	public void onMultiReqChannelInfoRes(byte[] data) {
		ETMultiReqChannelInfoRes evt = new ETMultiReqChannelInfoRes();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onLeaveGuildRes(byte[] data) {
		ETLeaveGuildRes evt = new ETLeaveGuildRes();
		evt.unmarshal(data);
		mLogin.sendEvent(evt);
	}
	
	public void onGetMyChanListRes(byte[] data) {
		ETMyChanList evt = new ETMyChanList();
		evt.unmarshall(data);
		mLogin.sendEvent(evt);
	}

	/**
	 * Owner whose sendEvent fans events out to watchers and whose mProtoMgr supplies reporting and
	 * the HTTP tasks' manager; set once in the constructor.
	 */
	private LoginImpl mLogin;
}
