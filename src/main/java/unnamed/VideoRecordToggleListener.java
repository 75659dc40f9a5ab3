/*
 * The start button's selected state serves as the recording flag.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordToggleListener implements View.OnClickListener {

	final VideoRecordActivity activity;

	public VideoRecordToggleListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// If the button is selected, a click stops recording; otherwise it starts recording.
		if (VideoRecordActivity.getStartBtn(activity).isSelected()) {
			VideoRecordActivity.callOnRecordStopped(activity);
		} else {
			VideoRecordActivity.callStartRecording(activity);
		}
	}

}
