/*
 * Callback for the room order save that toasts success on any reply and a timeout message on
 * timeout.
 */
package unnamed;

import com.duowan.xgame.R;

class SaveRoomOrderCallback implements Request.ResponseCallback {
	final SaveRoomOrderClickListener parent;

	SaveRoomOrderCallback(SaveRoomOrderClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onRespond(Response response) {
		// Any reply counts as success; the result inside the response is not checked.
		ToastUtils.showStringResource(R.string.modify_success);
	}

	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showStringResource(R.string.time_out);
	}
}
