/*
 * Scheduled by `MessageSender.uploadFile` to start one media request for the first pending file of
 * a message. Its result reaches the sender through `MessageUploadCallback`, and the sender removes
 * the file before scheduling the next one.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageMisc;

import java.util.LinkedList;

class MessageUploadTask implements Runnable {
	final MessageSender owner;
    /**
     * The sender's live item list for the message, so entries removed in `finishUpload` are seen
     * here.
     */
    final LinkedList pendingFiles;
	final JMessage message;

	MessageUploadTask(MessageSender owner, LinkedList pendingFiles, JMessage message) {
		this.owner = owner;
        this.pendingFiles = pendingFiles;
		this.message = message;
	}

	@Override
	public void run() {
		// With nothing pending, the failure is reported through a task on scheduler queue 1.
		if (this.pendingFiles.isEmpty()) {
			TaskScheduler.getInstance().schedule(1, new MessageSendFailTask(this));
		} else {
			MessageMisc.UploadItem first = (MessageMisc.UploadItem) this.pendingFiles.getFirst();
			MessageUploadCallback callback = new MessageUploadCallback(this);
			// Content types 1 and 6 go through the image path, 2 audio and 3 video. Any other type
			// starts no request, so no callback follows.
			switch (message.contentType()) {
				case 1:
				case 6:
					MediaApi.fetchImage(first.text, callback);
					break;
				case 2:
					MediaApi.fetchAudio(first.text, callback);
					break;
				case 3:
					MediaApi.fetchVideo(first.text, callback);
					break;
				default:
					break;
			}
		}
	}
}
