package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYLoginPicCodeDialog;

public class PicCodeRefreshListener implements View.OnClickListener {
    final YYLoginPicCodeDialog dialog;

    public PicCodeRefreshListener(YYLoginPicCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each click asks the login SDK for a new picture. The clicked view is ignored.
        YYLoginPicCodeDialog.requestPicCode(dialog);
    }
}
