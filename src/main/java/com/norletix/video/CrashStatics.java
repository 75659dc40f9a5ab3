package com.norletix.video;

import com.duowan.mobile.utils.YLog;

/**
 * Crash statistics of the media SDK: what had been done (libraries loaded, login to the access
 * point, prepare) when a native call failed, so a crash report tells where the media layer stood.
 */
public class CrashStatics {

	public static class StatWrapper {
		private final MediaVideoImp mVideoImp;
		private boolean mHasLoadLibrary = false;
		private int mLoadLibraryResult = -1;
		private boolean mApLogined = false;
		private boolean mHasDoPrepare = false;
		private int mCrashCount = 0;

		public StatWrapper(MediaVideoImp videoImp) {
			mVideoImp = videoImp;
		}

		public void setHasLoadLibrary(boolean hasLoad) {
			mHasLoadLibrary = hasLoad;
		}

		public void onLoadLibraryResult(int result) {
			mLoadLibraryResult = result;
			YLog.info(this, "[stat] load media library result %d", result);
		}

		public void onApLogin(boolean success) {
			mApLogined = success;
		}

		public void setHasDoPrepare(boolean hasPrepare) {
			mHasDoPrepare = hasPrepare;
		}

		public void handleNetCrash(String errInfo) {
			mCrashCount++;
			YLog.error(this, "[stat] media crash #%d: %s (library loaded %b result %d, ap login %b, prepared %b, net %d)",
					mCrashCount, errInfo, mHasLoadLibrary, mLoadLibraryResult, mApLogined, mHasDoPrepare,
					mVideoImp == null ? -1 : mVideoImp.getNetWorkType());
		}
	}
}
