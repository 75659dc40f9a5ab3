/*
 * On click, returns the recorded file path to the caller, or a cancel result when there is no
 * path, and then closes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.duowan.xgame.ui.utils.ActivityResultCode;
import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordConfirmListener implements View.OnClickListener {

	final VideoRecordActivity activity;

	public VideoRecordConfirmListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (VideoRecordActivity.getFilePath(activity) != null) {
			Intent retIntent = new Intent();
			retIntent.putExtra("video_record_file_path",
					VideoRecordActivity.getFilePath(activity));
			// The path goes in the "video_record_file_path" extra with the RESULT_VIDEO_TAKE code.
			activity.setResult(ActivityResultCode.RESULT_VIDEO_TAKE.getCode(), retIntent);
		} else {
			activity.setResult(Activity.RESULT_CANCELED);
		}

		// finish comes after setResult in both branches, so the chosen result is the one
		// delivered.
		activity.finish();
	}

}
