/*
 * Click listener for the send button that starts the controller's send flow, which checks login,
 * count and ssid first.
 */
package unnamed;

import android.view.View;

class GiftButtonClickListener implements View.OnClickListener {
    final GiftBoardController controller;

    GiftButtonClickListener(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void onClick(View v) {
        this.controller.sendGift();
    }
}
