package unnamed;

import com.zalsaza.bs2.task.UploadImplyTask;

public class ImplyUploader {
	private UploadImplyTask uploadTask = null;
	protected ImplyUploader(StorageCredential credential, UploadCallback callback) {
		if(uploadTask==null)uploadTask = new UploadImplyTask(credential, callback);
	}
	
	/**
	 * 上传文件的方法接口
	 * @param filePath  上传文件的路径
	 * @param buffersize 每次上传的文件大小
	 * @param fileName   保存的名字
	 * @param afterUploadOper 作为 mime 参数传给上传任务
	 * @throws Exception
	 */
	public void uploadFile(String filePath, int buffersize,String fileName, String afterUploadOper,int fileType)throws Exception{
		// Each call creates a new inner task bound to the single upload task built in the
		// constructor.
		UploadImplyTask.MuiltUploadFileTask bgUploadImpl = uploadTask.new MuiltUploadFileTask();
		///< 设置上传参数
		TaskParams param = new TaskParams();
		param.put("path", filePath);
		param.put("fileName", fileName);
		// afterUploadOper is passed under the "mime" key; fileType is not put into the params.
		param.put("mime", afterUploadOper);
		param.put("buffersize", buffersize);
		bgUploadImpl.execute(param);
	}

}
