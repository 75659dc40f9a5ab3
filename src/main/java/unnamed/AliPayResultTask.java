/*
 * Turns a parsed payment result, which AliPayTask posts through TaskDispatcher, into exactly one
 * callback: onSuccess or onFail.
 */
package unnamed;

class AliPayResultTask
implements Runnable {
    final AliPayTask payTask;
    final AliPayResult result;

    AliPayResultTask(AliPayTask payTask, AliPayResult payResult) {
        this.payTask = payTask;
        this.result = payResult;
    }

    @Override
    public void run() {
        // Only an exact match with this literal succeeds; a null status falls through to
        // onFail(null, response).
        if (this.result.status != null && this.result.status.equals("\u652f\u4ed8\u6210\u529f(9000)")) {
            this.payTask.callback.onSuccess();
            return;
        }
        this.payTask.callback.onFail(this.result.status, this.payTask.response);
    }
}
