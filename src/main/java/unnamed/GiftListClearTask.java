/*
 * Task that drops every KVO binding the controller's presenter holds and then logs the controller;
 * release posts it.
 */
package unnamed;

class GiftListClearTask implements Runnable {
    final GiftBoardController controller;

    GiftListClearTask(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void run() {
        this.controller.presenter.unbindAll();
        LogHelper.logError(this.controller);
    }
}
