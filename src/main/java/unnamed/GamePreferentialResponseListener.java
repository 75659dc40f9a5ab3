/*
 * Network callback for GamePreferentialActivity: a response needs no handling here, while a
 * timeout shows the time_out string as a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.GamePreferentialActivity;

public class GamePreferentialResponseListener implements NetTask.Callback {

    final GamePreferentialActivity activity;

    public GamePreferentialResponseListener(GamePreferentialActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRespond(ProtocolResponse protoResp) {
    }

    @Override
    public void onTimeOut(ProtocolResponse protoResp) {
        ToastUtil.showStringResource(R.string.time_out);
    }
}
