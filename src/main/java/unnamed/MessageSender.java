/*
 * Runs a message through the processing steps in `senderInfo.steps` before sending it.
 * `dispatchSend` acts on the first step only: upload steps schedule a `MessageUploadTask` for the
 * first pending file, and snapshot creation goes to `MediaApi`. Each successful upload comes back
 * through `onUploadResult` into `finishUpload`, which removes that file from the items and calls
 * `dispatchSend` again. The step is popped only once every file is uploaded, so one upload step
 * repeats per file until a later step, or no step, leads to `sendText`. Failures end in
 * `onMessageSendResult` with send state 2.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioHelper;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageMisc;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * 聊天消息发送逻辑的基类.
 */
public abstract class MessageSender {
	/**
	 * 由子类实现的发送消息.
	 */
	public abstract void sendText(JMessage message);

	public void send(JMessage message) {
		dispatchSend(message);
	}

	/**
	 * Static entry point so helper classes can resume a message's pipeline through `dispatchSend`.
	 */
	static void continueSend(MessageSender sender, JMessage message) {
		sender.dispatchSend(message);
	}

	private void dispatchSend(JMessage message) {
		LinkedList<MessageMisc.MessageSendProcessing> list = null;
		if ( message.senderInfo != null ) {
			list =  message.senderInfo.steps;
		}
		// A message with no sender info or no steps is sent as text directly.
		if (list != null && !list.isEmpty()) {
			processStep(message, list.getFirst());
		} else {
			sendText(message);
		}
	}

	private void processStep(JMessage messageRaw, MessageMisc.MessageSendProcessing step) {
		switch (step) {
		case MessageSendProcessing_UploadImage:
			uploadImage(messageRaw);
			break;
		case MessageSendProcessing_UploadVoice:
			uploadVoice(messageRaw);
			break;
		case MessageSendProcessing_SendText:
			sendText(messageRaw);
			break;
		case MessageSendProcessing_UploadVideo:
			uploadVideo(messageRaw);
			break;
		case MessageSendProcessing_CreateVideoSnapshot:
			createVideoSnapshot(messageRaw);
			break;
		default:
			break;
		}
	}

	/**
	 * An empty item list fails the send at once. Otherwise the upload task goes on scheduler queue
	 * 2 with the given delay: 0 for images, 250 for voice and video.
	 */
	private void uploadFile(JMessage messageRaw, long delay) {
		LinkedList<MessageMisc.UploadItem> list = messageRaw.senderInfo.items;
		if (list.isEmpty()) {
			onMessageSendResult(false, messageRaw, messageRaw.reversion());
			Logger.debug(this, "upload file empty");
			ScreenUtils.setSending(false);
		} else {
			TaskScheduler.getInstance().schedule(2, new MessageUploadTask(this, list, messageRaw), delay);
		}
	}

	private void uploadImage(JMessage messageRaw) {
		uploadFile(messageRaw, 0);
	}

	private void uploadVoice(JMessage messageRaw) {
		uploadFile(messageRaw, 250);
	}

	private void uploadVideo(JMessage messageRaw) {
		uploadFile(messageRaw, 250);
	}

	private void createVideoSnapshot(JMessage messageRaw) {
		MediaApi.takeSnapshot(messageRaw.localMessage.video.hashs, new MessageSendCallback(this, messageRaw));
	}

	/**
	 * Called from `MessageUploadCallback` when a scheduled upload finishes; a failure ends the
	 * pipeline without retrying.
	 */
	final void onUploadResult(JMessage messageRaw, boolean success, String requestId, String url) {
		if (success) {
			finishUpload(messageRaw, requestId, url);
		} else {
			onMessageSendResult(false, messageRaw, messageRaw.reversion());
		}
	}

	/**
	 * The returned request id and url are written into the local message first, so the rename
	 * helpers read the uploaded hashes from it.
	 */
	private void finishUpload(JMessage messageRaw, String requestId, String url) {
		List<MessageMisc.UploadItem> senderInfo = messageRaw.senderInfo.items;
		messageRaw.localMessage.refreshLocalMessage(requestId, url);
		switch (messageRaw.contentType()) {
		case 2:
			renameVoiceFile(messageRaw);
			break;
		case 3:
			renameVideoFile(messageRaw);
			break;
		}

		if (!StringUtils2.isEmpty(senderInfo)) {
			senderInfo.remove(0);
		}

		// Only after the last file is the local message serialized into the message body and the
		// current step removed.
		if (senderInfo.isEmpty()) {
			messageRaw.setMessage(messageRaw.localMessage.toJson());
			if (!messageRaw.senderInfo.steps.isEmpty()) messageRaw.senderInfo.steps.removeFirst();
		}

		dispatchSend(messageRaw);
	}

	/**
	 * Moves the recorded local video file to the path derived from its uploaded hashes; local keys
	 * are cleared only when the rename succeeds.
	 */
	private void renameVideoFile(JMessage messageRaw) {
		final MessageMisc.UploadItem[] files = messageRaw.localKeys();
		if (StringUtils2.isEmpty(files)) {
			Logger.debug(this, "video message local key empty!");
		} else {
			File localFile = new File(files[0].text);
			if (localFile.exists()) {
				String realPath = VideoPathBuilder.buildVideoFilePath(messageRaw.localMessage.video.hashs);
				File dest = new File(realPath);
				if (localFile.renameTo(dest)) {
					messageRaw.clearLocalKeysWhenFileUploadDone();
				} else {
					Logger.debug(this, "Rename video file failed!");
				}
			}
		}
	}

	/**
	 * Same as `renameVideoFile` for voice recordings, using the audio path builder.
	 */
	private final void renameVoiceFile(JMessage messageRaw) {
		final MessageMisc.UploadItem[] files = messageRaw.localKeys();
		if (StringUtils2.isEmpty(files)) {
			Logger.debug(this, "Voice record message local key empty!");
		} else {
			File localFile = new File(files[0].text);
			if (localFile.exists()) {
				String realPath = AudioHelper.buildFilePath(messageRaw.localMessage.voice.hashs);
				File dest = new File(realPath);
				if (localFile.renameTo(dest)) {
					messageRaw.clearLocalKeysWhenFileUploadDone();
				} else {
					Logger.debug(this, "Rename record file failed!");
				}
			}
		}
	}

	/**
	 * Send state 0 marks success and 2 failure; subclasses can override this to react to the
	 * result.
	 */
	protected void onMessageSendResult(boolean success, JMessage message, long oldRevision) {
		message.setSendState(success ? 0 : 2);
	}
}
