/*
 * Runs the session's prepareUpdate on an AsyncTask background thread, then passes the result, with
 * the manual flag, to onPrepared on the main thread.
 */
package unnamed;

import android.os.AsyncTask;

class PrepareUpdateTask extends AsyncTask<Void, Void, UpdateResult> {
	final UpdateSession updater;
	final boolean manual;
	PrepareUpdateTask(UpdateSession updater, boolean manual) {
		this.updater = updater;
		this.manual = manual;
	}

	@Override
	protected UpdateResult doInBackground(Void... params) {
		return buildResult(params);
	}

	@Override
	protected void onPostExecute(UpdateResult result) {
		applyResult(result);
	}

	protected UpdateResult buildResult(Void... params) {
		return updater.prepareUpdate();
	}

	protected void applyResult(UpdateResult result) {
		updater.onPrepared(manual, result);
	}
}
