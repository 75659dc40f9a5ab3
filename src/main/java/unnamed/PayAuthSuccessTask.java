/*
 * Posted by PayAuthResponseHandler only when its callback is non-null; it passes the parsed result
 * and the handler's session key, room id and gift id to onAuthSuccess.
 */
package unnamed;

class PayAuthSuccessTask implements Runnable {
    final PayAuthResponseHandler responseHandler;
    final YYPayAuthResult authResult;

    PayAuthSuccessTask(PayAuthResponseHandler responseHandler, YYPayAuthResult authResult) {
        this.responseHandler = responseHandler;
        this.authResult = authResult;
    }

    @Override
    public void run() {
        responseHandler.callback.onAuthSuccess(authResult, responseHandler.sessionKey, responseHandler.roomId, responseHandler.giftId);
    }
}
