/*
 * Handles the title bar's back button. A custom back listener set on the TitleBar receives the
 * click; without one, the activity is prepared through DensityUtil.prepareFinish and then
 * finished.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.base.title.TitleBar;

public class TitleBarBackClickListener implements View.OnClickListener {

    private final TitleBar titleBar;

    public TitleBarBackClickListener(TitleBar tBar) {
        this.titleBar = tBar;
    }

    @Override
    public void onClick(View v) {
        if(TitleBar.getBackClickListener(titleBar) == null) {
            DensityUtil.prepareFinish(titleBar.getActivity());
            titleBar.getActivity().finish();
        }else {
            TitleBar.getBackClickListener(titleBar).onClick(v);
        }
    }
}
