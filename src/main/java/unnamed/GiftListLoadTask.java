/*
 * Task that binds the controller's presenter to the pay module's YYCoinsData and, when that data
 * holds no gifts yet, asks GoldCoinService to fetch the gift list.
 */
package unnamed;

class GiftListLoadTask implements Runnable {
    final GiftBoardController controller;

    GiftListLoadTask(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void run() {
        YYCoinsData data = ModuleKeys.payService.get(YYCoinsData.class);
        this.controller.presenter.bind("giftlist", data);
        LogHelper.logDebug(this.controller);
        if (data.yyGiftList.isEmpty()) {
            AppServiceNames.pay.get(GoldCoinService.class).fetchGiftList(0, 100, null);
        }
    }
}
