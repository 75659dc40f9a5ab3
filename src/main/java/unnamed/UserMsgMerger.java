/*
 * Collapses batches of pushed user messages into one synthetic user message list response, built
 * the way GroupMsgMerger builds group lists. Each inner list becomes a UserMsgList of its
 * responses' userMsg values, keyed by the peeruid and revision from the last element's msgPush.
 * The header carries the PUserMsg type and PUserMsgListRes subtype, with status 0.
 */
package unnamed;

import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.MsgPush;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPUserMsg;
import protocol.UserMsg;
import protocol.UserMsgList;
import protocol.UserMsgListRes;

final class UserMsgMerger
implements PushMsgCache.MsgMerger {
    UserMsgMerger() {
    }

    @Override
    public List<ProtocolResponse> merge(List<List<ProtocolResponse>> list) {
        ArrayList<UserMsgList> msgLists = new ArrayList<UserMsgList>();
        long revision = 0L;
        long uid = 0L;
        for (List<ProtocolResponse> batch : list) {
            ArrayList<UserMsg> msgs = new ArrayList<UserMsg>();
            for (int index = 0; index < batch.size(); ++index) {
                ProtocolResponse protocolResponse = batch.get(index);
                msgs.add(protocolResponse.body.userMsg);
                // Only the final element sets uid and revision, so a batch at revisions 3 and 4
                // from peer 7 yields uid 7 and revision 4.
                if (index != -1 + batch.size()) continue;
                uid = Wire.get(protocolResponse.body.msgPush.peeruid, MsgPush.DEFAULT_UID).longValue();
                revision = Wire.get(protocolResponse.body.msgPush.revision, MsgPush.DEFAULT_REVISION).longValue();
            }
            msgLists.add(UserMsgList.newBuilder().uid(Long.valueOf(uid)).revision(Long.valueOf(revision)).msgs(msgs).build());
        }
        ProtocolResponse protocolResponse = new ProtocolResponse();
        protocolResponse.header = new ProtocolResponse.Header();
        protocolResponse.header.type = (byte)PType.PUserMsg.getValue();
        protocolResponse.header.subType = (byte)SPUserMsg.PUserMsgListRes.getValue();
        protocolResponse.header.status = 0;
        // Result takes uid and revision from the last batch; an empty input leaves both at 0.
        Result result = Result.newBuilder().uid(uid).revision(revision).success(true).build();
        UserMsgListRes userMsgListRes = UserMsgListRes.newBuilder().msglists(msgLists).build();
        protocolResponse.body = ProtoBody.newBuilder().userMsgListRes(userMsgListRes).result(result).build();
        ArrayList<ProtocolResponse> responses = new ArrayList<ProtocolResponse>(1);
        responses.add(protocolResponse);
        return responses;
    }
}
