/*
 * Joins an SDK channel for a group and turns the SDK's join result and kick notices into toasts
 * and app events. The constructor first registers a ChannelHandler for the group with the handler
 * manager and has the session watch it, then joins with a fresh session key. The handler compares
 * the key echoed in the join result with the owner's latest key. onExit unregisters the handler,
 * clears its owner so later kick notices post nothing, leaves the channel and drops the session
 * references.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import com.duowan.xgame.R;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;
import com.bratevik.db.ProtoTable;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.SessEvent;

/**
 * @Description: 维护频道的ChannelHandler
 */
public class ChannelSession2 {
    private ISession session = YYSdkUtils.sInstance.getSession();
    private String sessionKey;
    private YYHandlerMgr handlerMgr = YYSdkUtils.sInstance.getHandlerMgr();

    /**
     * Only one handler is held at a time: watchRoom replaces it, and releaseRoom removes it only
     * when its room id matches.
     */
    private volatile ChannelHandler handler;

    public ChannelSession2(long groupId, long rootSid, long subSid) {
        watchRoom(groupId);

        // The SDK join takes int ids, so the long ids are cast; a value outside the int range
        // keeps only its low 32 bits.
        join((int) rootSid, (int) subSid, null);
    }

    public void join(int sid, int subSid, SparseArray<byte[]> emptyExtInfo) {
        // Each join gets a new key made of the current time in milliseconds and both ids joined by
        // "_". Its bytes go to the SDK as context, and onJoin compares the echoed context against
        // the latest key.
        sessionKey = StringUtils3.join(System.currentTimeMillis(), "_", sid, "_", subSid);
        session.join(sid, subSid, emptyExtInfo, sessionKey.getBytes());
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * The handler is released before leaving, so kick notices that arrive during the leave find no
     * owner.
     */
    public void onExit(long roomId) {
        releaseRoom(roomId);
        session.leave();
        session = null;
        handlerMgr = null;
        sessionKey = null;
    }

    private void watchRoom(long roomId) {
        // Releasing first means watching the same room twice never leaves two handlers registered
        // for it.
        releaseRoom(roomId);
        handler = new ChannelHandler(this, roomId);
        handlerMgr.add(handler);
        session.watch(handlerMgr);
    }

    private void releaseRoom(long roomId) {
        if (handler != null && handler.roomId == roomId) {
            handlerMgr.remove(handler);
            // With owner null, every kick handler skips its toast and event.
            handler.clearOwner();
            handler = null;
        }
    }

    static class ChannelHandler extends YYHandler {
        public ChannelSession2 owner;
        public long roomId;

        public ChannelHandler(ChannelSession2 owner, long roomId) {
            super(Looper.getMainLooper());
            this.owner = owner;
            this.roomId = roomId;
        }

        /**
         * A mismatched context key is only logged. Success is decided solely by mSuccess together
         * with error id 200.
         */
        @MessageHandler(message = 20001)
        public void onJoin(SessEvent.ETSessJoinRes res) {
            if (!res.getCtx().equals(owner.getSessionKey())) {
                Logger.debug(this, "join channel failed seq is wrong seq:" + res.getCtx() + " currentSeq is " + owner.getSessionKey());
            }

            if (res.mSuccess && res.mErrId == 200) {
                Logger.info(this, "join channel suc sid : " + res.mRootSid + "  subSid : " + res.mSubSid);
            } else {
                Logger.debug(this, "join channel failed sid : " + res.mRootSid + "  subSid : " + res.mSubSid + " errId : " + res.mErrId);
                // Error ids mapped in LiveLog show their own string. Any other id, such as 4 or 8,
                // or 200 with mSuccess false, falls back to the generic network-problem string.
                Integer message = LiveLog.getErrorMessage(res.mErrId);
                if (message == null) {
                    ToastUtils.showStringResource(R.string.exception_net_problem);
                } else {
                    ToastUtils.showStringResource(message);
                }
                // This event is posted for every failed join, whichever message was shown.
                EventCenter.instance.post("E_LiveRoomEnterGroupFailed", roomId);
            }
        }

        @MessageHandler(message = 20017)
        public void onMultiKick(SessEvent.ETSessMultiKick kick) {
            // Listeners receive this session as well, so they can act on the kick; nothing is
            // posted once the owner has been cleared.
            if (owner != null) {
                EventCenter.instance.post("E_LiveRoomMultiKickOther", roomId, kick, owner);
            }
        }

        @MessageHandler(message = 20018)
        public void onMultiKickNtf(SessEvent.ETSessMultiKickNtf ntf) {
            Logger.debug(this, "on Multi Kick Ntf uid : " + ntf.mUid + " sid : " + ntf.mSid);
            if (owner != null) {
                ToastUtils.showStringResource(R.string.multi_kick_ntf_tips);
                EventCenter.instance.post("E_LiveRoomKickout", roomId);
            }
        }

        @MessageHandler(message = 20016)
        public void onKickOff(SessEvent.ETSessKickoff kickoff) {
            Logger.debug(this, "on Kick Off kickType : " + kickoff.kickType + " uid : " + kickoff.uid + " sid : " + kickoff.sid
                    + " admin: " + kickoff.admin + " time : " + kickoff.secs);

            // Reads the uid column of row 1 of the E_TBL_LOGINUINFO table. Only a kickoff whose
            // uid equals it gets a toast and event; kickoffs of other uids are only logged.
            int uid = YYSdkUtils.sInstance.getDatabase().getTable(ProtoTable.TABLE_ID.E_TBL_LOGINUINFO.ordinal()).getRow(1)
                    .getInt32(ProtoTable.LOGINUINFO.dwUid.ordinal());

            if (owner != null && kickoff.uid == uid) {
                String format = BaseModule.context.getString(R.string.kick_off_channel_tips_format);
                // secs is divided by 60 with integer division, so 150 seconds is shown as 2.
                ToastUtils.showToast(String.format(format, kickoff.secs / 60));
                EventCenter.instance.post("E_LiveRoomKickout", roomId);
            }
        }

        public void clearOwner() {
            owner = null;
        }
    }
}
