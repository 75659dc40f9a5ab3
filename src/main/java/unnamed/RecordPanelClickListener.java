/*
 * Click listener bound to one record panel; a click runs no code.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.inputbar.RecordPanel;

public class RecordPanelClickListener implements View.OnClickListener {

    final RecordPanel panel;

    public RecordPanelClickListener(RecordPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
    }
}
