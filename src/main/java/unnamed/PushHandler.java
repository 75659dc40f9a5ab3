/*
 * Receives server message pushes and routes each one by its push type, holding pushes back while a
 * block is open. onPushPack either dispatches a push at once or queues it while beginBlock has
 * raised the depth counter. endBlock replays the queue in arrival order once the depth returns to
 * zero. Several handlers wrap pushed increments or group info in a synthetic response with a
 * normal list or info header and post it as E_ProtoArrivedLocalClient, so the regular response
 * processing applies it. Others cache the pushed message or ask the owning service to refetch.
 */
package unnamed;

import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;
import com.duowan.xgame.ui.user.view.UpgradeLevelDialog;
import com.squareup.wire.Wire;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import protocol.ContactIncrement;
import protocol.ContactListRes;
import protocol.GroupIncrement;
import protocol.GroupListRes;
import protocol.MsgPush;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.Result;
import protocol.SPContact;
import protocol.SPGroup;
import protocol.UserMsg;

public class PushHandler extends BaseModule implements GroupListModel {

    /**
     * Counts open beginBlock calls, and pushes are queued while it is above zero; two beginBlock
     * calls followed by one endBlock leave it at 1, so blocking continues.
     */
    private AtomicInteger blockDepth = new AtomicInteger(0);
    /**
     * Thread-safe FIFO of the responses deferred while blocked, emptied only by endBlock.
     */
    private ConcurrentLinkedQueue<Response> blockedPushes = new ConcurrentLinkedQueue<Response>();

    public PushHandler() {
        final PushData module = new PushData();
        ModuleKeys.pushService.register(this, module);

        AppHub.register(this);
        EventBinder.register(this);
        PushMsgCache.initGroup();
        PushMsgCache.initUser();

        ServerSwitcher.getInstance().register("sessionchange", new SessionChangeListener(this));
    }

    @ProtocolHandler(type = 7, subType = 0, mode = 7)
    public void onPushPack(final Response response) {
        final MsgPush push = response.getBody().msgPush;
        if (blockDepth.get() > 0) {
            blockedPushes.add(response);
            Logger.debug(this, "accept push: " + response.getHeader().toString() + " but we are in block mode");
            // Re-checks after queuing: if the last endBlock ran between the first check and the
            // add, it may have seen an empty queue, so this begin/end pair flushes the just-queued
            // response instead of leaving it until the next block ends.
            if (blockDepth.get() == 0) {
                beginBlock();
                endBlock();
            }
        } else {
            dispatchPush(push, response);
        }
    }

    @Override
    public void beginBlock() {
        blockDepth.incrementAndGet();
    }

    @Override
    public void endBlock() {
        // Only the call that brings the depth exactly to zero flushes, so nested blocks wait until
        // the outermost one ends.
        final int currentDepth = blockDepth.decrementAndGet();
        if (currentDepth == 0 && !blockedPushes.isEmpty()) {
            // The array takes its length from the queue at this moment, and each slot is then
            // refilled by poll, so every dispatched response has really left the queue. Responses
            // queued after this snapshot wait for a later flush, and a slot left null by a
            // concurrent poll goes to the warning branch.
            Object[] deferredPushes = blockedPushes.toArray();
            for (int i = 0; i < deferredPushes.length; i++) {
                deferredPushes[i] = blockedPushes.poll();
            }

            if (deferredPushes != null && deferredPushes.length > 0) {
                for (Object o : deferredPushes) {
                    // Requires the exact Response class, so anything else, a subclass included, is
                    // logged and skipped.
                    if (o != null && o.getClass() == Response.class) {
                        final Response r = (Response) o;
                        dispatchPush(r.getBody().msgPush, r);
                    } else {
                        Logger.warn(this, "wrong object in block queue:%s",
                                new Object[]{o != null ? o.getClass().toString() : "null"});
                    }
                }
            }
        }
    }

    private void dispatchPush(final MsgPush push, final Response response) {
        // A push without a type falls back to MsgPush.DEFAULT_PUSHTYPE, and types with no case
        // below are only logged.
        final MsgPushType pushType = Wire.get(push.pushtype, MsgPush.DEFAULT_PUSHTYPE);
        Logger.debug(this, "accept push: " + push.toString());
        switch (pushType) {
            case PPushGroupListUpdate:
                handleGroupListUpdate(push, response);
                break;
            case PPushContactUpdate: // 好友列表有更新
                handleContactUpdate(push, response);
                break;
            case PPushGroupAppUpdate:
                handleGroupAppUpdate(push, response);
                break;
            case PPushGroupMsgUpdate: // 群消息有更新
                handleGroupMsgUpdate(push, response);
                break;
            case PPushUserMsgUpdate: // 用户消息有更新
                handleUserMsgUpdate(push, response);
                break;
            case PPushWebSessionUpdate: // web端会话有更新
                handleWebSessionUpdate(push, response);
                break;
            case PPushGroupInfoUpdateRealTime:
                handleGroupInfoUpdate(push, response);
                break;
            case PPushGroupRealTimeMsg:
                handleGroupRealTimeMsg(push, response);
                break;
            case PPushUserRealTimeMsg:
                handleUserRealTimeMsg(push, response);
                break;
        }
    }

    /**
     * Parses the pushed user message as a LocalMessage. Content type 14 opens the task popup and
     * 15 opens the upgrade dialog from the user's active data. Any message that parses also
     * triggers a user task check.
     */
    private void handleUserRealTimeMsg(MsgPush push, Response response) {
        final UserMsg userMsg = response.getBody().userMsg;
        if (userMsg != null) {
            final MessageDef.LocalMessage localMessage = MessageDef.LocalMessage.fromJson(userMsg.message);
            if (localMessage != null) {
                if (localMessage.contentType == 14) {
                    TaskPopupDialog.show(localMessage);
                } else if (localMessage.contentType == 15) {
                    UpgradeLevelDialog.show(userMsg.userinfo.userActiveData);
                }
                AppServiceNames.user.get(UserModuleApi.class).checkUserTask(null);
            }
        }
    }


    /**
     * Wraps a pushed group increment in a GroupListRes carrying the push revision, under a
     * PGroup/PGroupListRes header with code 0, and posts it locally as if the server had answered
     * a list request. removeGroup gets the revision in both branches.
     */
    private void handleGroupListUpdate(final MsgPush push, final Response response) {
        final long Revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION).longValue();
        if (response.body.groupIncrement != null) {
            final Response fakeResponse = new Response();
            fakeResponse.header = new Response.ResponseHeader();
            fakeResponse.header.protoType = (byte) PType.PGroup.getValue();
            fakeResponse.header.messageType = (byte) SPGroup.PGroupListRes.getValue();
            fakeResponse.header.code = 0;

            final GroupListRes body = GroupListRes.newBuilder()
                    .revision(Revision)
                    .increments(Arrays.asList(new GroupIncrement[]{response.body.groupIncrement}))
                    .build();
            fakeResponse.body = ProtoBody.newBuilder().groupListRes(body).build();

            AppServiceNames.net.getDispatcher().post("E_ProtoArrivedLocalClient", fakeResponse);

            AppServiceNames.groupList.get(GroupSearchService.class).removeGroup(Revision);
        } else {
            AppServiceNames.groupList.get(GroupSearchService.class).removeGroup(Revision);
        }
    }

    /**
     * Replays pushed contacts locally as a ContactListRes, the same way as group lists; a push
     * without an increment makes the contact service refresh instead.
     */
    private void handleContactUpdate(final MsgPush push, final Response response) {
        final long Revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION).longValue();
        if (response.body.contactIncrement != null) {
            final Response fakeResponse = new Response();
            fakeResponse.header = new Response.ResponseHeader();
            fakeResponse.header.protoType = (byte) PType.PContact.getValue();
            fakeResponse.header.messageType = (byte) SPContact.PContactListRes.getValue();
            fakeResponse.header.code = 0;

            final ContactListRes body = ContactListRes.newBuilder()
                    .reqRevision(-1l)
                    .revision(Revision)
                    .increments(Arrays.asList(new ContactIncrement[]{response.body.contactIncrement}))
                    .build();
            fakeResponse.body = ProtoBody.newBuilder().contactListRes(body).build();

            AppServiceNames.net.getDispatcher().post("E_ProtoArrivedLocalClient", fakeResponse);
        } else {
            AppServiceNames.contact.get(ContactOperationListener.class).refreshContacts();
        }
    }

    private void handleGroupAppUpdate(MsgPush push, Response response) {

    }

    /**
     * Raises E_GroupRealTimeMsgReceived with the group id and the message; a push missing either
     * one is dropped silently.
     */
    private void handleGroupRealTimeMsg(final MsgPush push, final Response response) {
        final long Gid = Wire.get(push.gid, MsgPush.DEFAULT_GID).longValue();
        if (response.getBody().groupMsg != null && Gid > 0) {
            postEvent("E_GroupRealTimeMsgReceived", Gid, response.getBody().groupMsg);
        }
    }

    /**
     * A push that carries the message is cached in PushMsgCache by group id and revision. A bare
     * notification has the group message store update its relation to the new revision instead.
     */
    private void handleGroupMsgUpdate(final MsgPush push, final Response response) {
        final long Gid = Wire.get(push.gid, MsgPush.DEFAULT_GID).longValue();
        final long Revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION).longValue();

        if (response.body.groupMsg != null) {
            PushMsgCache.groupInstance.addMessage(Gid, Revision, response);
        } else {
            AppServiceNames.groupMessage.get(GroupMessageStore.class).updateRelation(Gid, Revision);
        }
    }

    /**
     * A push that carries the message is cached by user id and revision. Otherwise the latest
     * messages are reloaded when chat messages for this user are already held, and the new
     * revision is fetched in either case.
     */
    private void handleUserMsgUpdate(final MsgPush push, final Response response) {
        final long Revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION).longValue();
        final long Uid = Wire.get(push.uid, MsgPush.DEFAULT_UID).longValue();

        if (response.body.userMsg != null) {
            PushMsgCache.userInstance.addMessage(Uid, Revision, response);
        } else {
            if (!ChatMessageHelper.getUserChatMessages(Uid).isEmpty()) {
                AppServiceNames.userMessage.get(UserMessageApi.class).reloadLatest(Uid);
            }

            AppServiceNames.userMessage.get(UserMessageApi.class).fetchRevision(Uid, Revision);
        }
    }

    private void handleWebSessionUpdate(final MsgPush push, final Response response) {

    }

    /**
     * Replays pushed group info as a local PGroupInfoRes response whose Result carries the push's
     * group id and revision with success set; a push without group info changes nothing.
     */
    private void handleGroupInfoUpdate(final MsgPush push, final Response response) {
        final long Gid = Wire.get(push.gid, MsgPush.DEFAULT_GID).longValue();
        final long Revision = Wire.get(push.revision, MsgPush.DEFAULT_REVISION).longValue();
        //把JGroupInfo按本地同步流程处理
        if (response.body.groupInfo != null) {
            final Response fakeResponse = new Response();
            fakeResponse.header = new Response.ResponseHeader();
            fakeResponse.header.protoType = (byte) PType.PGroup.getValue();
            fakeResponse.header.messageType = (byte) SPGroup.PGroupInfoRes.getValue();
            fakeResponse.header.code = 0;

            final Result result = Result.newBuilder().gid(Gid).revision(Revision).success(true).build();
            fakeResponse.body = ProtoBody.newBuilder().groupInfo(response.body.groupInfo).result(result).build();
            AppServiceNames.net.getDispatcher().post("E_ProtoArrivedLocalClient", fakeResponse);
        }
    }
}
