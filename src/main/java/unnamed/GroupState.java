/*
 * Keeps per-group state objects in a shared ObjectCache built with GroupStateFactory, and getByGid
 * looks one up by the boxed gid. The static setters fetch the group and change a field through
 * setValue, naming it by the string in its KvoAnnotation, so those strings must stay identical.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JMessage;

public class GroupState extends KvoEvent.BaseMemberHolder {

	public static GroupState getByGid(long gid) {
		return cache.get(Long.valueOf(gid), true).cast(GroupState.class);
	}

	@KvoAnnotation(a = "gid")
	public long gid;

	@KvoAnnotation(a = "inform")
	public JMessage inform;

	@KvoAnnotation(a = "notice")
	public JGroupMessageNotice notice;

	@KvoAnnotation(a = "followed")
	public boolean followed = false;

	/** 上次申请时刻 */
	@KvoAnnotation(a = "applyTick")
	public long applyTick;

	/** 未读消息数 */
	@KvoAnnotation(a = "unreadInformCount")
	public long unreadInformCount;

	public static void setFollowed(long gid, boolean followed) {
		GroupState gs = GroupState.getByGid(gid);
		gs.setValue("followed", followed);
	}

	public static void setNotifier(long gid, JGroupMessageNotice notice) {
		GroupState gs = GroupState.getByGid(gid);
		gs.setValue("notice", notice);
	}

	public static void setApplyTick(long gid, long applyTick) {
		GroupState gs = GroupState.getByGid(gid);
		gs.setValue("applyTick", applyTick);
	}

	/**
	 * The factory's newObject fills gid from the Long key, which is why getByGid boxes its
	 * argument with Long.valueOf.
	 */
	public static ObjectCache cache = ObjectCache.create(GroupState.class.getName(), 1L, new GroupStateFactory());
}
