package unnamed;

import android.view.View;

/**
 * Display side of voice recording. Each method switches the tip to one state or closes the window.
 */
public interface RecordTipView {

    /**
     *  Show cancel tip
     * */
    void showCancelRecordTip();

    /**
     *  Show abandon tip
     * */
    void showAbandonRecordTip();
    /**
     *  Show send confirm tip
     * */
    void showSendRecordTip();

    /**
     *  Show confirm tip
     * */
    void showSendRecordTip(boolean backToNormal, View.OnClickListener recordSendListener);

    /**
     *  Update the duration of voice record
     * */
    void updateDuration(int duration);

    /**
     *  Show the record error tip
     * */
    void showRecordErrorTip();

    /**
     *  Dismiss the window
     * */
    void dismissWindow();
}
