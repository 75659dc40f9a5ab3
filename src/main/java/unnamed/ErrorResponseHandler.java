package unnamed;

class ErrorResponseHandler extends NetRequests.CallbackAdapter {

    final GameManager owner;

    ErrorResponseHandler(GameManager owner, NetRequests.ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void onRespond(Response response) {
        // The wrapped callback runs first; success is judged from the header, but the body result
        // is reported.
        super.onRespond(response);
        if(!response.header.result.success) {
            ErrorReporter3.report(this, response.body().result);
        }
    }
}
