package unnamed;

class ErrorResponseHandler extends NetRequests.CallbackAdapter {

    final GameManager owner;

    ErrorResponseHandler(GameManager owner, NetRequests.ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void onRespond(Response response) {
        // The wrapped callback runs first; success is judged from the body result, which is
        // reported when present.
        super.onRespond(response);
        if(response.body() != null && !response.body().result.success) {
            ErrorReporter3.report(this, response.body().result);
        }
    }
}
