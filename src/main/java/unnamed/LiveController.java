/*
 * Drives an audio room through the YCMedia singleton and copies its state into
 * LiveRoomModel.LiveRoom via setValue. onEnter registers a LiveMessageHandler and then logs in;
 * onExit unregisters, closes the mic and logs out. Engine messages reach handleMessage through the
 * handler's weak reference and are routed by msg.what to mic-state, speaking and re-login updates.
 * micState 0 and 3 count as closed and 1 and 2 as open: openMic writes 2, closeMic writes 3, and
 * engine notifications write 0 or 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.zalsaza.live.YCMedia;
import com.zalsaza.live.YCMediaRequest;
import com.zalsaza.live.YCMessage;
import com.zalsaza.live.utils.YCLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class LiveController {
	
	private LiveMessageHandler msgHandler;
	/**
	 * Every use checks for null. It receives event 2 when the mic is closed and event 1 with a uid
	 * when someone starts speaking.
	 */
	private HierarchyEventDispatcher liveCallback;

	public LiveController() {
		initMedia();
    }
    
	private void initMedia() {
      YCLog.setDebug(true);
      YCMedia.getInstance().init(LiveRoomPresenter.appContext, LiveRoomModel.LIVE_LOG_PATH);
		
      Map<Integer, Integer> configs = new HashMap<Integer, Integer>();
      configs.put(0, 0);
      configs.put(201, 1);
      configs.put(11, 350);
      configs.put(12, 800);
      configs.put(14, 700);
      configs.put(13, 1200);
      configs.put(15, 1);
      // The same integer constant is passed again as the first argument of YCLogin in login.
      YCMediaRequest.YCSetConfigs config = new YCMediaRequest.YCSetConfigs(1205746004, configs);
      YCMedia.getInstance().requestMethod(config);

		YCMedia.getInstance().setLoudspeakerStatus(true);
		YCMedia.getInstance().setAudioMode(true);
	}
	
	private LiveRoomModel.LiveRoom getCurrentRoom() {
		return ModuleKeys.liveService.getData(LiveRoomModel.class).currentLiveRoom;
	}

	public void onEnter(long roomId, String channelKey) {
		registerHandler(roomId);
		login(roomId, channelKey);
	}
	
	public void onExit(long roomId) {
		unregisterHandler(roomId);
		closeMic(roomId);
		logout(roomId);
	}
	
	public void releaseMic(long roomId) {
		closeMic(roomId);
	}
	
	boolean closeMic(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
		boolean ret = false;
		int micState = liveRoom.micState;
		// Only an open mic (1 or 2) is closed, so a repeated call does nothing and returns false.
		if (micState == 1 || micState == 2) {
			YCMediaRequest.YCCloseMic param2 = new YCMediaRequest.YCCloseMic();
			YCMedia.getInstance().requestMethod(param2);
			setMicState(roomId, 3);
			if (liveCallback != null) {
				liveCallback.dispatchEvent(this, 2);
			}
			ret = true;
		}
		return ret;
	}
	
	boolean openMic(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
		int micState = liveRoom.micState;
		LiveLog.logInfo("openMic current mic state:" + micState);
		boolean ret = false;
		// Only a closed state (0 or 3) sends the open request, and unlike closeMic no listener
		// event is raised.
		if (micState == 0 || micState == 3) {
			YCMediaRequest.YCOpenMic param2 = new YCMediaRequest.YCOpenMic();
			YCMedia.getInstance().requestMethod(param2);
			setMicState(roomId, 2);
			ret = true;
		}
		return ret;
	}
	
	void toggleMic(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
		// Any other micState value matches neither group, so nothing happens.
		switch (liveRoom.micState) {
		case 0:
		case 3:
			openMic(roomId);
			break;
		case 1:
		case 2:
			closeMic(roomId);
			break;
		}
	}
	
	public void toggleMute(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
		boolean mute = false;
		if (liveRoom.mute) {
			mute = false;
		} else {
			mute = true;
		}
		YCMediaRequest.YCMuteAudio param4 = new YCMediaRequest.YCMuteAudio(mute);
		YCMedia.getInstance().requestMethod(param4);
		liveRoom.setValue("mute", mute);
	}
	
	private void setMicState(long roomId, int micState) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
		liveRoom.setValue("micState", micState);
	}
	
	private void updateSpeaking(long roomId, long uid, int volume) {
		LiveRoomModel.LiveRoom liveRoom = LiveRoomModel.LiveRoom.get(roomId);
        JGroupInfo groupInfo = JGroupInfo.info(roomId);
        // A volume above 20 counts as speaking. For example, 21 sets true, while 20, or the 0
        // passed by the speaker and mic notifications, sets false.
        boolean speaking = volume > 20;
		// The group's baby uid updates the room-level flag. Any other uid updates the first seat
		// with that uid, and an unknown uid changes nothing.
		if(groupInfo.baby != null && uid == groupInfo.baby.uid) {
			liveRoom.setValue("speaking", speaking);
		} else {
			LiveRoomModel.LiveSeat liveSeat = null;
			for (int i = 0; i < liveRoom.seats.size(); ++i) {
				liveSeat = liveRoom.seats.valueAt(i);
                if (liveSeat.uid == uid) {
                	liveSeat.setValue("speaking", speaking);
                    break;
                }
			}
		}
        // Only speaking is reported to the listener; a false value updates state silently.
        if (speaking && liveCallback != null) {
        	liveCallback.dispatchEvent(this, 1, uid);
        }
	}
	
	private void onAudioCaptureError(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = this.getCurrentRoom();
		// Re-login runs only for the current room in state 2 that is already in session and has a
		// saved key, because login needs that key.
		if (liveRoom.roomId == roomId && liveRoom.state == 2 
				&& liveRoom.inSession && !TextUtils.isEmpty(liveRoom.channelKey)) {
			LiveLog.logInfo("onAudioCaptureError and re login");
			closeMic(roomId);
			logout(roomId);
			login(roomId, liveRoom.channelKey);
		}
	}

	public void login(long roomId, String channelKey) {
		LiveRoomModel.LiveRoom liveRoom = this.getCurrentRoom();
		if (liveRoom.roomId == roomId && liveRoom.state == 2) {
			// Both ids are narrowed to int, keeping only their low 32 bits.
			int cid = (int) roomId;
			int uid = (int) UserSession.getUid();
			// The decoded Base64 bytes go to the engine, while the text form is kept so
			// onAudioCaptureError can log in again.
			byte[] keyBytes = Base64.decode(channelKey, Base64.DEFAULT);
			LiveLog.logInfo("token length:" + channelKey.length());
			YCMediaRequest.YCLogin param7 = new YCMediaRequest.YCLogin(1205746004, cid, uid, keyBytes);
			YCMedia.getInstance().requestMethod(param7);
			liveRoom = LiveRoomModel.LiveRoom.get(roomId);
			liveRoom.inSession = true;
            liveRoom.channelKey = channelKey;
		}
    }

	public void logout(long roomId) {
		LiveRoomModel.LiveRoom liveRoom = getCurrentRoom();
		// Same guard as login: for a room that is not current or not in state 2, nothing is sent
		// and inSession stays as it was.
		if (liveRoom.roomId == roomId && liveRoom.state == 2) {
			YCMediaRequest.YCLogout param9 = new YCMediaRequest.YCLogout();
			YCMedia.getInstance().requestMethod(param9);
			liveRoom = LiveRoomModel.LiveRoom.get(roomId);
			liveRoom.inSession = false;
		}
	}
	
	public void handleMessage(long roomId, Message msg) {
		// Codes 201 to 299 are live notifications; code 300 carries an inner command.
		if (msg.what >= 201 && msg.what < 300) {
			handleLiveMessage(roomId, msg);
		} else if (msg.what == 300) {
			YCMessage.MediaInnerCommandInfo data = (YCMessage.MediaInnerCommandInfo) msg.obj;
			handleMediaInnerCmd(roomId, data.command);
		} else {
			LiveLog.logDebug("LiveController handleMessage unrecognized message:" + msg.toString());
		}
	}
	
	private void handleLiveMessage(long roomId, Message msg) {
		switch (msg.what) {
		case 201:
   			LiveLog.logInfo("onAudioLinkInfoNotify:" + ((YCMessage.AudioLinkInfo)msg.obj).state);
   			break;
   		case 202: {
   			YCMessage.AudioSpeakerInfo data = (YCMessage.AudioSpeakerInfo) msg.obj;
   			LiveLog.logInfo("onAudioSpeakerInfoNotify: uid," + data.uid + "; state, " + data.state);
   			// Only speaker state 2 clears that user's speaking flag; other states are only logged.
   			if (data.state == 2) {
   				updateSpeaking(roomId, data.uid, 0);
   			}
   			break;
   		}
   		case 203: {
   			YCMessage.MicStateInfo data = (YCMessage.MicStateInfo) msg.obj;
   			// Engine state 2 maps to micState 0 and state 1 to micState 1. Other values keep
   			// micState, but the local user's speaking flag is still cleared.
   			if (data.state == 2) {
                setMicState(roomId, 0);
            } else if (data.state == 1) {
            	setMicState(roomId, 1);
            }
			long uid = UserSession.getUid();
			updateSpeaking(roomId, uid, 0);
   			LiveLog.logInfo("onMicStateInfoNotify: state," + data.state);
   			break;
   		}
   		case 204: {
   			YCMessage.AudioVolumeInfo data = (YCMessage.AudioVolumeInfo) msg.obj;
   			LiveLog.logInfo("onAudioStreamVolume: " + data.uid +"; " + data.volume);
   			updateSpeaking(roomId, data.uid, data.volume);
   			break;
   		}
   		case 210: {
   			LiveLog.logInfo("onAudioCaptureStatus msg:" + msg.toString());
   			// Every capture status message triggers the re-login attempt, whatever it carries.
   			onAudioCaptureError(roomId);
   			break;
   		}
   		default:
   			LiveLog.logInfo("AudioLiveController handleLiveMessage unrecognized msg:" + msg.toString());
   		}
   	}   

	public void handleMediaInnerCmd(long roomId, int cmd) {
		switch (cmd) {
		case 2:
			LiveLog.logInfo("close mic by inner cmd");
			closeMic(roomId);
			break;
		default:
			LiveLog.logDebug("LiveController handleMediaInnerCmd unrecognized cmd:" + cmd);
		}
	}
	   
	private void registerHandler(long roomId) {
		// The old handler is removed and its reference cleared, so messages already queued for it
		// are dropped instead of reaching this controller under the old roomId.
		if (msgHandler != null) {
			YCMedia.getInstance().removeMsgHandler(msgHandler);
			msgHandler.clearController();
		}
    	msgHandler = new LiveMessageHandler(roomId, this);
		YCMedia.getInstance().addMsgHandler(msgHandler);
    }
    
    private void unregisterHandler(long roomId) {
    	// A handler bound to another room is left in place, so exiting a stale room cannot remove
    	// the current room's handler.
    	if (msgHandler != null && msgHandler.roomId == roomId) {
    		YCMedia.getInstance().removeMsgHandler(msgHandler);
    		msgHandler.clearController();
    		msgHandler = null;
    	}
    }

    /**
     * Static with a weak reference, so queued messages do not keep the controller alive. The
     * no-argument Handler constructor binds it to the Looper of the calling thread.
     */
    static class LiveMessageHandler extends Handler {
    	WeakReference<LiveController> controllerRef;
    	long roomId;
    	
    	LiveMessageHandler(long roomId, LiveController controller) {
    		controllerRef = new WeakReference<LiveController>(controller);
    		this.roomId = roomId;
    	}

    	@Override
    	public void handleMessage(Message msg) {
    		if (controllerRef.get() != null) {
    			controllerRef.get().handleMessage(roomId, msg);
    		}
    	}
    	
    	public void clearController() {
    		controllerRef.clear();
    	}
    }
}
