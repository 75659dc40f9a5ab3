/*
 * Task posted by GiftPayResponseHandler that hands the parsed pay result to the handler's
 * listener; the handler checks that the listener is non-null before posting.
 */
package unnamed;

class PayResultDispatch implements Runnable {
    final GiftPayResponseHandler handler;
    final YYPayResult payResult;

    PayResultDispatch(GiftPayResponseHandler giftPayResponseHandler, YYPayResult yYPayResult) {
        this.handler = giftPayResponseHandler;
        this.payResult = yYPayResult;
    }

    @Override
    public void run() {
        this.handler.listener.onPayResult(this.payResult);
    }
}
