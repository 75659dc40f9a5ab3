/*
 * Static helpers that classify group ids, resolve the current user's guild and group data through
 * registered services, and map guild levels and role codes to drawables and names. Classification
 * checks an id range first and consults the group's gtype only when the range test fails.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import protocol.GroupMemberRoler;
import protocol.UserInfo;

public class GuildUtils {
	
	public static boolean isGuildGroup(long id) {
		// The range test short-circuits, so an id such as 1500000000 returns true without a
		// JGroupInfo lookup; outside (1000000000, 2000000000] only gtype 3 counts.
		if ((id > 1000000000 && id <= 2000000000) 
				|| JGroupInfo.info(id).gtype == 3) {
			return true;
		} 
		
		return false;
	}
	
	public static boolean isChannelGroup(long id) {
		// Long literals are needed here because 3000000000 exceeds int range; gtype 5 also
		// qualifies.
		if ((id > 3000000000L && id <= 4000000000L) 
				|| JGroupInfo.info(id).gtype == 5) {
			return true;
		} 
		
		return false;
	}
	
	public static boolean isNormalGroup(long id) {
		// Any id up to 1000000000, including zero and negatives, counts as normal without a
		// lookup.
		if (id <= 1000000000 || JGroupInfo.info(id).gtype == 1) {
			return true;
		} 
		
		return false;
	}
	
	public static boolean isSpecialGroup(long id) {
		// Matches exactly one id and consults no group data.
		if (id == 4000100001L) {
			return true;
		}
		
		return false;
	}
	
	
	public static long getCurrentGuildId() {
		// Reads the guild field of the logged-in user's info.
		return JUserInfo.info(UserSession.getUid()).guild;
	}
	
	public static JGroupInfo getGroupInfo(long groupId, boolean forceUpdate) {
		GroupService service = AppServiceNames.group.getService(GroupService.class);
		return service.getGroupInfo(groupId, forceUpdate);
	}
	
	public static GroupMemberListHolder getMemberInfo(long gid) {
		return AppServiceNames.groupMember.getService(GroupMemberService.class).getMemberData(gid);
	}
	
	
	public static void setMemberLevel(long groupId, long userId, int level, NetRequests.ResponseCallback callback) {
		AppServiceNames.groupMember.getService(GroupMemberService.class).kickMember(groupId, userId, level, callback);
	}
	
	public static void setRoleForGroup(long groupId, GroupMemberRoler groupRole, NetRequests.ResponseCallback callback) {
		// Passes null as the member, unlike setUserRole, which wraps userId in a UserInfo.
		AppServiceNames.groupMember.getService(GroupMemberService.class).modifyMemberRoler(groupId, null, groupRole, callback);
	}
	
	public static void setUserRole(long groupId, long userId, GroupMemberRoler groupRole, NetRequests.ResponseCallback callback) {
		UserInfo oth = UserInfo.newBuilder().uid(userId).build();
		AppServiceNames.groupMember.getService(GroupMemberService.class).modifyMemberRoler(groupId, oth, groupRole, callback);
	}
	
	public static int getLevelIcon(int level) {
		int defId;
		// Levels 2 through 9 get their own icon; level 1 and anything else, such as 0 or 10, falls
		// to the level 1 icon.
		switch (level) {
		case 2:
		    defId = R.drawable.icon_level_small_2;
		    break;
		case 3:
		    defId = R.drawable.icon_level_small_3;
		    break;
		case 4:
		    defId = R.drawable.icon_level_small_4;
		    break;
		case 5:
		    defId = R.drawable.icon_level_small_5;
		    break;
		case 6:
		    defId = R.drawable.icon_level_small_6;
		    break;
		case 7:
		    defId = R.drawable.icon_level_small_7;
		    break;
		case 8:
		    defId = R.drawable.icon_level_small_8;
		    break;
		case 9:
		    defId = R.drawable.icon_level_small_9;
		    break;
		case 1:
		default:
		    defId = R.drawable.icon_level_small_1;
		    break;
		}
		
		return defId;
	}
	
	public static String getRoleName(int role) {
		String roleStr = "";
		
		// Known codes are 99, 70, 60 and 20; any other code yields the empty string.
		switch (role) {
		case 99:
			roleStr = "会长";
			break;
		case 70:
			roleStr = "副会长";
			break;

		case 60:
			roleStr = "管理员";
			break;
			
		case 20:
			roleStr = "会员";
			break;
		}
		
		return roleStr;
	}
	
	public static int getGuildRoleIcon(long userId, int role) {
		int iconId = 0;
		JUserInfo other = JUserInfo.info(userId);
		
		// The icon depends on both role and the user's sex field; roles other than 99, 70, 60 and
		// 20 return 0.
		switch (role) {
		case 99:
			iconId = (other.sex == 2) ? R.drawable.icon_guild_owner_male : R.drawable.icon_guild_owner_female;
			break;
		case 70:
			iconId = (other.sex == 2) ? R.drawable.icon_guild_assistant_male : R.drawable.icon_guild_assistant_female;
			break;
		case 60:
			iconId = (other.sex == 2) ? R.drawable.icon_guild_manager_male : R.drawable.icon_guild_manager_female;
			break;
		case 20:
			iconId = (other.sex == 2) ? R.drawable.icon_guild_member_male : R.drawable.icon_guild_member_female;
			break;
		}

		return iconId;
	}
}
