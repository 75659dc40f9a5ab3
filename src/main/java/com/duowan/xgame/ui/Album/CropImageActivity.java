/*
 * Gets one image from the album picker, sends it to the system crop activity and returns the
 * cropped file's path. onCreate makes an empty temp file and opens AlbumSelectActivity. The picked
 * path comes back under selected_images and goes to cropImage, which asks for a 200 by 200 square
 * written into the temp file. When the crop returns, its path is sent back under image_crop_path
 * with RESULT_COMPLETE. A cancel at any step finishes the activity without setting a result.
 */
package com.duowan.xgame.ui.Album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.utils.ActivityRequestCode;
import com.duowan.xgame.ui.utils.ActivityResultCode;

import java.io.File;
import java.io.IOException;

import unnamed.ActivityStarter;
import unnamed.Logger;
import unnamed.StorageUtils;
import unnamed.ToastUtils;

public class CropImageActivity extends GActivity {

	Uri mUri;
	private String tempFile;

	public static void gotoCropImageActivity(Activity activity) {
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, CropImageActivity.class, ActivityRequestCode.CROP_IMAGE));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The millisecond suffix keeps each run's file name distinct. An existing file with that
		// name is deleted and recreated empty.
		tempFile = StorageUtils.getFilePath("crop_temp" + System.currentTimeMillis());
		File tempCropFile = new File(tempFile);
		if(tempCropFile.exists()){
			tempCropFile.delete();
		}
		try {
			tempCropFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			Logger.logError(this, e);
			ToastUtils.showStringResource(R.string.create_file_fail);
			super.finish();
			return;
		}
		// Reached only after the temp file was created, so the later crop step has an output
		// target.
		AlbumSelectActivity.gotoAlbumSelectActivity(this);
	}
	
	private void cropImage(Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // Setting return-data to false, together with output, asks the crop activity to write the
        // image into the temp file rather than return it in the intent.
        intent.putExtra("return-data", false);
        mUri = Uri.parse("file://" + tempFile);
        intent.putExtra("output", mUri);
        startActivityForResult(intent, ActivityRequestCode.DO_CROP_IMAGE.getCode());
	}

	@Override
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel from any of the three requests ends this activity without setting a result.
		if(resultCode == Activity.RESULT_CANCELED){
			super.finish();
			return;
		}
		// On this path the image arrives as the intent's data URI rather than as a path array.
		if (requestCode == ActivityRequestCode.CHOOSE_FROM_GALLERY.getCode()) {
			if (data != null)
				cropImage(data.getData());

		} else if (requestCode == ActivityRequestCode.DO_CROP_IMAGE.getCode()) {
			if (mUri != null){
				Intent intent = new Intent();
				intent.putExtra("image_crop_path", mUri.getPath());
				setResult(ActivityResultCode.RESULT_COMPLETE.getCode(), intent);
			}else{
				ToastUtils.showToast("crop file");
			}
			super.finish();
		} else if (requestCode == ActivityRequestCode.PS_REQUEST_GALLERY.getCode()) {
			Bundle bundle = data.getExtras();
			String[] images = (String[]) bundle.get("selected_images");
			if (images != null && images.length > 0) {
				String uri = "file://" + images[0];
				Uri crop_src_uri = Uri.parse(uri);
				cropImage(crop_src_uri);
			}
		}
	}

}
