/*
 * Defers AdditionalPanel.bindClickListeners for the held panel until run is called; each run binds
 * again.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.AdditionalPanel;

public class AdditionalPanelRunnable implements Runnable {

    final AdditionalPanel panel;

    public AdditionalPanelRunnable(AdditionalPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        AdditionalPanel.bindClickListeners(panel);
    }
}
