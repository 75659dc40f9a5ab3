/*
 * Runs FeedbackSender.sendInBackground off the UI thread with the first two strings passed to
 * execute, then hands its integer result to onSendFinished on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

class FeedbackSendTask extends AsyncTask<String, Void, Integer>
{
    private final FeedbackSender helper;

    FeedbackSendTask(final FeedbackSender helper)
    {
        this.helper = helper;
    }

    protected Integer doInBackground(String... textValue)
    {
        return this.helper.sendInBackground(textValue[0], textValue[1]);
    }

    protected void onPostExecute(Integer result)
    {
        this.helper.onSendFinished(result.intValue());
    }
}
