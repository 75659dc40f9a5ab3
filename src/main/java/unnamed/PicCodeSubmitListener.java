package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYLoginPicCodeDialog;

public class PicCodeSubmitListener implements View.OnClickListener {
    final YYLoginPicCodeDialog dialog;

    public PicCodeSubmitListener(YYLoginPicCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each click submits the typed picture code once. The clicked view is ignored.
        YYLoginPicCodeDialog.submitPicCode(dialog);
    }
}
