/*
 * Collapses batches of pushed group messages into one synthetic group message list response. Each
 * inner list becomes one GroupMsgList holding every response's groupMsg, tagged with the gid and
 * revision read from the msgPush of that list's last element. The header carries the PGroupMsg
 * type and PGroupMsgListRes subtype, with status 0.
 */
package unnamed;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMsg;
import protocol.GroupMsgList;
import protocol.GroupMsgListRes;
import protocol.MsgPush;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPGroupMsg;

final class GroupMsgMerger
implements PushMsgCache.MsgMerger {
    GroupMsgMerger() {
    }

    @Override
    public List<ProtocolResponse> merge(List<List<ProtocolResponse>> list) {
        ArrayList<GroupMsgList> msgLists = new ArrayList<GroupMsgList>();
        long revision = 0L;
        long gid = 0L;
        for (List<ProtocolResponse> batch : list) {
            ArrayList<GroupMsg> msgs = new ArrayList<GroupMsg>();
            for (int index = 0; index < batch.size(); ++index) {
                ProtocolResponse protocolResponse = batch.get(index);
                msgs.add(protocolResponse.body.groupMsg);
                // Only the last element sets gid and revision: a batch at revisions 5, 6 and 7 of
                // gid 42 yields a list with gid 42 and revision 7.
                if (index != -1 + batch.size()) continue;
                // Wire.get returns the MsgPush default when the field is null.
                gid = Wire.get(protocolResponse.body.msgPush.gid, MsgPush.DEFAULT_GID).longValue();
                revision = Wire.get(protocolResponse.body.msgPush.revision, MsgPush.DEFAULT_REVISION).longValue();
            }
            msgLists.add(GroupMsgList.newBuilder().gid(Long.valueOf(gid)).revision(Long.valueOf(revision)).msgs(msgs).build());
        }
        ProtocolResponse protocolResponse = new ProtocolResponse();
        protocolResponse.header = new ProtocolResponse.Header();
        protocolResponse.header.type = (byte)PType.PGroupMsg.getValue();
        protocolResponse.header.subType = (byte)SPGroupMsg.PGroupMsgListRes.getValue();
        protocolResponse.header.status = 0;
        // Result reuses the gid and revision of the last batch processed; with no batches, both
        // stay 0.
        Result result = Result.newBuilder().gid(gid).revision(revision).success(true).build();
        GroupMsgListRes groupMsgListRes = GroupMsgListRes.newBuilder().msglists(msgLists).build();
        protocolResponse.body = ProtoBody.newBuilder().groupMsgListRes(groupMsgListRes).result(result).build();
        ArrayList<ProtocolResponse> responses = new ArrayList<ProtocolResponse>(1);
        responses.add(protocolResponse);
        return responses;
    }
}
