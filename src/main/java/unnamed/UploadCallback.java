package unnamed;

/**
 * Receives upload events: task begin, progress, result, error and task end.
 */
public interface UploadCallback {
	/**
	 * 上传过程中错误的回调接口
	 * @param error see {@link UploadException}
	 */
	void onError(UploadException error);
	/**
	 * 上传任务开始的回调接口
	 */
	void onBeginOfTask();
	/**
	 * 上传任务结束的回调接口
	 */
	void onEndOfTask();
	/**
	 * 上传进度的回调接口
	 * @param progress 当前进度值
	 */
	void onProgress(int progress);
	/**
	 * 上传过程中结果的回调接口
	 * @param result 要获取上传结果对象
	 */
	void onResult(Object result);
	
}
