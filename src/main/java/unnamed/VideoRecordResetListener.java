/*
 * On click, restarts the recording activity's preview through callRestartPreview; the clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordResetListener implements View.OnClickListener {

	final VideoRecordActivity activity;

	public VideoRecordResetListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		VideoRecordActivity.callRestartPreview(activity);
	}

}
