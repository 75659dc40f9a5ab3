/*
 * Gift pager adapter that reads the selected gift straight from the controller's field, so each
 * page build marks whatever gift the controller holds at that moment.
 */
package unnamed;

import android.content.Context;

class DefaultGiftPagerAdapter extends GiftBoardController.GiftPagerAdapter {
    final GiftBoardController controller;

    DefaultGiftPagerAdapter(GiftBoardController giftBoardController, Context context) {
        super(context);
        this.controller = giftBoardController;
    }

    @Override
    public String getSelectedGiftId() {
        return this.controller.selectedGiftId;
    }
}
