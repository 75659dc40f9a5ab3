/*
 * Holds one tip so its dismissal can be handed to anything that accepts a Runnable. Every run
 * makes the same call.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.NormalVoiceRecordTip;

/**
 * Hides the tip through NormalVoiceRecordTip.dismissTips when executed.
 */
public class NormalVoiceRecordTipRunnable implements Runnable {

    final NormalVoiceRecordTip tip;

    public NormalVoiceRecordTipRunnable(NormalVoiceRecordTip tip) {
        this.tip = tip;
    }

    @Override
    public void run() {
        NormalVoiceRecordTip.dismissTips(tip);
    }
}
