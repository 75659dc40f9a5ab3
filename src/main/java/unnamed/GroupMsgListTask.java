/*
 * Applies one group list response on the scheduler thread posted by
 * GroupMsgCenter.onGroupMsgListRes. A failed result or a null msglists only logs an error.
 * Otherwise user infos are stored first, and then each list is applied through handleGroupMsgList.
 * Only after that are missing revisions requested, so the catch-up requests follow the saved
 * messages.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.UserInfo;

class GroupMsgListTask implements Runnable {
    final GroupMsgCenter owner;
    final ProtocolResponse response;
    final GroupMsgListRes listRes;

    GroupMsgListTask(GroupMsgCenter owner, ProtocolResponse response, GroupMsgListRes listRes) {
        this.owner = owner;
        this.response = response;
        this.listRes = listRes;
    }

    @Override
    public void run() {
        if (!response.getProto().result.success || listRes.msglists == null) {
            Logger.error(this, "get group msg list failed");
        } else {
            // Wire.get substitutes the default user list when users is null.
            for (UserInfo userInfo : Wire.get(listRes.users, GroupMsgListRes.DEFAULT_USERS)) {
                JUserInfo.info(userInfo);
            }
            for (GroupMsgList msgList2 : listRes.msglists) {
                owner.handleGroupMsgList(msgList2);
            }

            // 请求遗漏的消息
            owner.requestMissingRevisions(listRes);
            if (owner.verbose) {
                Logger.info(this, "[MSGREV] GROUP MSG RES" + listRes.toString());
            }
        }
    }
}
