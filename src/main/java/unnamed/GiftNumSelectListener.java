/*
 * Applies a count chosen in the popup to the controller's count and name views.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogSelectNumPop;

class GiftNumSelectListener implements GiftDialogSelectNumPop.NumSelectListener {
    final GiftBoardController controller;

    GiftNumSelectListener(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void onNumSelect(int num, String title) {
        // The count goes into both the text and the Integer tag that sendGift reads; picking 10
        // with title "x" shows "10" and "(x)".
        this.controller.numText.setText("" + num);
        this.controller.numText.setTag(Integer.valueOf(num));
        this.controller.nameText.setText("(" + title + ")");
    }
}
