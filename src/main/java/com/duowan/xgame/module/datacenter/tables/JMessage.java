/*
 * Base type for a chat message whose storage, ids and state bits come from subclasses. It builds
 * on those abstract accessors: flag tests on msgFlag, send and read state packed into one state
 * int, a lazily cached user lookup, and ordering and equality by reversion and seq.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;

import protocol.GroupApp;
import protocol.GroupMsg;
import protocol.UserMsg;

import unnamed.CachedGroupApp;
import unnamed.KvoEvent;

public abstract class JMessage extends KvoEvent.BaseMemberHolder implements Comparable<JMessage> {
	
	public abstract void save();
	public abstract void delete();
	
	public abstract long peerId();
	public abstract long uid();
	public abstract long timestamp();
	public abstract long reversion();
	public abstract int seq();
	public abstract String message();
	public abstract void setMessage(String s);
	public abstract MessageMisc.UploadItem[] localKeys();
	
	public abstract int msgType();
	public abstract int msgFlag();
	public abstract int contentType();
	
	public abstract int state();
	public abstract void setState(int state);
	
	//messagecache value
	public MessageMisc.SendPlan senderInfo;
	public MessageDef.LocalMessage localMessage;
	public CachedGroupApp cachedGroupApp;

	private JUserInfo uinfo;
	
	/**
	 * Bit 0x1 marks a group message and bit 0x2 marks a user message.
	 */
	public boolean isGroupMsg(){
		int msgFlag = msgFlag();
    	return (msgFlag & 1) != 0;
    }

    public boolean isUserMsg() {
    	int msgFlag = msgFlag();
    	return ((msgFlag & 2) != 0);
    }
    
    public boolean isLiveMsg(){
    	return isLobbyLiveMsg() || isVideoLiveMsg();
    }
    
    public boolean isLobbyLiveMsg(){
    	int msgFlag = msgFlag();
    	// Both bits 0x4 and 0x1 must be set: a flag of 5 or 7 passes, while 4 fails.
    	return (msgFlag & 5) == 5;
    }
    
    public boolean isVideoLiveMsg(){
    	int msgFlag = msgFlag();
    	// Needs both 0x20 and 0x01, so 0x21 passes and 0x20 alone does not; the hall and guild
    	// tests follow the same two-bit pattern.
    	return (msgFlag & 0x21) == 0x21;
    }
    
    public boolean isHallMsg(){
    	int msgFlag = msgFlag();
    	return (msgFlag & 9) == 9;
    }
    
    public boolean isGuildMsg(){
    	int msgFlag = msgFlag();
    	return (msgFlag & 0x11) == 0x11;
    }
	
    public GroupMsg groupMsg() { return null; }
    public UserMsg userMsg() { return null; }

    public void setGroupApp(GroupApp groupApp) {
    	if(cachedGroupApp == null)
    		cachedGroupApp = CachedGroupApp.fromJson("");
    	cachedGroupApp.applyGroupApp(groupApp);
    }
    
    // 发送状态占低 8 位，已读状态占 8~15 位
    public void setSendState(int state) {
    	// The send state uses mask 0x00ff, leaving the read state's 0xff00 bits untouched.
    	setState(MessageMisc.BitOps.bitMaskSet(state(), 0x00ff, state));
    }
    
    public int getSendState() {
    	return MessageMisc.BitOps.bitAnd(state(), 0x00ff);
    }
    
    public void setReadState(int state) {
    	setState(MessageMisc.BitOps.bitMaskSet(state(), 0xff00, state));
    }
    public long getReadState() {
    	// Masks state() with 0xff00, for example giving 0x0200 for a state of 0x0203.
    	return MessageMisc.BitOps.bitAnd(state(), 0xff00);
    }
    
    public abstract void clearLocalKeysWhenFileUploadDone();
    
    public JUserInfo userinfo() {
    	// Fetched once per message, so a later change of uid() is not picked up.
    	if(uinfo == null)
    		uinfo = JUserInfo.info(uid());
    	return uinfo;
    }
    
	@Override
	public int compareTo(JMessage another) {
		// Orders by reversion, then by seq. For example, (3,5) sorts before (3,7), and (4,0) sorts
		// after both; only an equal pair of both gives 0.
		return reversion() <= another.reversion()? (reversion() < another.reversion()? -1: (seq() <= another.seq()? (seq() < another.seq()? -1: 0): 1)):1;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == null || !(obj instanceof JMessage))
			return false;
		JMessage msg = (JMessage)obj;
		// Messages match when they share a peer and flags and compareTo returns 0, meaning the
		// same reversion and seq.
		return (peerId() == msg.peerId())
				&& (msg.msgFlag() == msgFlag())
				&& (compareTo(msg) == 0);
    }
    
    // KVO_BEGIN_MARKER
    public static final String Kvo_state = "state";
    // KVO_END_MARKER
}
