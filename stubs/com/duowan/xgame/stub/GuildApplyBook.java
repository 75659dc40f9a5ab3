// Part of the app-server stand-in (AppServerStore): the guild side of it that the store keeps
// apart. Applications to guilds whose owner approves them (GroupApprove.NeedApprove) reach every
// manager as a message from the guild helper (uid 10002); the message's revision in a manager's
// box names the application the manager answers with a GroupApproveReq, after which the message
// names him as its handler (opuid). Notice changes become GroupNoticeChange messages of the guild.
package com.duowan.xgame.stub;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import protocol.GroupApprove;
import protocol.GroupApplyReq;
import protocol.GroupInfo;
import protocol.GroupMsgType;
import protocol.MessageContentType;
import protocol.UserInfo;

final class GuildApplyBook {
    static final long GUILD_HELPER_UID = 10002L;

    /**
     * By manager, then by revision of the apply message in the manager's box: the applicant.
     */
    private final Map<Long, Map<Long, Long>> applicants = new HashMap<Long, Map<Long, Long>>();

    /**
     * Whether the apply request waits for a manager: the guild wants approval and the request is
     * not an entry with a role of its own.
     */
    static boolean needsApproval(GroupInfo group, GroupApplyReq req) {
        return group.approve == GroupApprove.NeedApprove && req.roler == null;
    }

    /**
     * The body of the apply message a manager gets.
     */
    static String applyMessage(long applicant, UserInfo from, long gid, String remark) {
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        user.put("uid", applicant);
        user.put("nick", from != null ? from.nick : String.valueOf(applicant));
        user.put("logourl", from != null ? from.logourl : null);
        Map<String, Object> apply = new LinkedHashMap<String, Object>();
        apply.put("optype", 1);
        // no manager has handled it yet
        apply.put("opuid", 0L);
        apply.put("gid", gid);
        apply.put("remark", remark);
        apply.put("userInfo", user);
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        json.put("contentType", MessageContentType.MessageContentTypeGroupApply_VALUE);
        json.put("groupApply", apply);
        return new Gson().toJson(json);
    }

    /**
     * The body of a notice message.
     */
    static String noticeMessage(String notice) {
        Map<String, Object> json = new LinkedHashMap<String, Object>();
        json.put("contentType", MessageContentType.MessageContentTypeTxt_VALUE);
        json.put("txt", notice);
        return new Gson().toJson(json);
    }

    static final GroupMsgType NOTICE_TYPE = GroupMsgType.GroupNoticeChange;

    void record(long manager, long revision, long applicant) {
        Map<Long, Long> byRevision = applicants.get(manager);
        if (byRevision == null) {
            byRevision = new HashMap<Long, Long>();
            applicants.put(manager, byRevision);
        }
        byRevision.put(revision, applicant);
    }

    /**
     * The applicant of the message at revision in manager's box, or null; an application is
     * answered once.
     */
    Long take(long manager, long revision) {
        Map<Long, Long> byRevision = applicants.get(manager);
        return byRevision != null ? byRevision.remove(revision) : null;
    }
}
