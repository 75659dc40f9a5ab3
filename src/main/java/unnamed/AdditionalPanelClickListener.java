/*
 * Forwards a click on any view to the panel's event dispatcher, passing the panel and the clicked
 * view's id. If no dispatcher is set, the click is dropped.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.inputbar.AdditionalPanel;

public class AdditionalPanelClickListener implements View.OnClickListener {

    final AdditionalPanel panel;

    public AdditionalPanelClickListener(AdditionalPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (AdditionalPanel.getEventDispatcher(panel) != null) {
            AdditionalPanel.getEventDispatcher(panel).dispatchEvent(panel, v.getId());
        }
    }
}
