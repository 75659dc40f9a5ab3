package unnamed;

import android.os.AsyncTask;

class BitmapLoadTask extends AsyncTask<String, Void, Integer>
{
    private final ImageLoader2 helper;

    BitmapLoadTask(final ImageLoader2 helper)
    {
        this.helper = helper;
    }

    protected Integer doInBackground(String... textValue)
    {
        // Needs at least two strings, passed in order.
        return this.helper.loadInBackground(textValue[0], textValue[1]);
    }

    protected void onPostExecute(Integer result)
    {
        // Unboxed, so a null result throws.
        this.helper.onLoadFinished(result.intValue());
    }
}
