/*
 * On click, reports RESULT_CANCELED and closes the recording activity; the result is set before
 * finish so the caller receives it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordCancelListener implements View.OnClickListener {

	final VideoRecordActivity activity;

	public VideoRecordCancelListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}

}
