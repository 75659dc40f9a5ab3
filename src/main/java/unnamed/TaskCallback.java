package unnamed;

import com.zalsaza.bs2.task.GenericTask;

/**
 * Lifecycle callbacks for a GenericTask: before running, progress, cancellation and completion
 * with an UploadException, plus a name.
 */
public interface TaskCallback {

	public void onPreExecute(GenericTask taskObj);

	public void onProgressUpdate(GenericTask taskObj, Object param);

	public void onCancelled(GenericTask taskObj);

	public void onPostExecute(GenericTask taskObj, UploadException e);

	public String getName();

}
