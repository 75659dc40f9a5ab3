/*
 * Handles the reply to a coin reward claim for one task type. On success it marks that task as
 * fetched, adds its coins to the cached active data of the current user, and asks the user module
 * to reload user info and task state. A Repeat error code shows a toast, and any other failure
 * goes to ErrorReporter3.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;

import protocol.ErrCode;

class CoinRewardClaimListener
implements NetTask.Callback {
    final UserModule owner;
    final NetRequests.ResponseCallback delegate;
    final int rewardType;

    CoinRewardClaimListener(UserModule owner, NetRequests.ResponseCallback delegate, int rewardType) {
        super();
        this.owner = owner;
        this.delegate = delegate;
        this.rewardType = rewardType;
    }

    @Override
    public void onTimeOut(ProtocolResponse response) {
        if(this.delegate != null) {
            this.delegate.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(ProtocolResponse response) {
        if(response.getProto().result.success) {
            UserTaskData task = UserTaskData.obtain(this.rewardType);
            task.setValue("fetched", true);
            if(task.coins > 0) {
                JUserActiveData activeData = JUserActiveData.info(UserSession.getUid());
                // Worked example: a cached 100 coins plus a 20-coin task gives 120; rewards of
                // zero or less skip this update.
                activeData.setValue("coins", activeData.coins + task.coins);
            }

            // Both reloads pass a null callback, so nothing here waits on their results.
            AppServiceNames.user.getApi(UserModuleApi.class).getUserInfo(Long.valueOf(UserSession.getUid()), null);
            AppServiceNames.user.getApi(UserModuleApi.class).getUserTaskState(null);
        }
        else if(response.getProto().result.code == ErrCode.Repeat) {
            ToastUtils.showStringResource(R.string.get_coin_repeat);
        }
        else {
            ErrorReporter3.report(this, response.proto.result);
        }

        // The delegate hears every response after the local handling above; timeouts bypass that
        // handling and only reach the delegate.
        if(this.delegate != null) {
            this.delegate.onRespond(response);
        }
    }
}
