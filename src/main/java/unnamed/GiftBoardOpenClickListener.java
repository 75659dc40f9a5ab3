/*
 * Click listener for the gift layout that opens the controller's count-selection popup at the
 * bottom of the board root.
 */
package unnamed;

import android.view.View;

class GiftBoardOpenClickListener implements View.OnClickListener {
    final GiftBoardController controller;

    GiftBoardOpenClickListener(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void onClick(View v) {
        this.controller.showNumSelector();
    }
}
