package com.duowan.jni;

/**
 * A stand-in for the bsdiff native library's Java side: the library is absent here, so every
 * patch ends with BsErrCode_LoadLibraryFailed and nothing is written.
 */
public class JBsDiffTool {
    public enum BsProgressPhase {
    }

    public enum BsErrCode {
        BsErrCode_OK, BsErrCode_LoadLibraryFailed
    }

    public interface BsApllyPatchCallback {
        void onPatchProgress(BsApllyPatchTask task, BsProgressPhase phase);

        void onPatchResult(BsApllyPatchTask task, BsErrCode errCode);
    }

    public static class BsApllyPatchTask {
        public final String oldPath;
        public final String newPath;
        public final String patchPath;

        public BsApllyPatchTask(String oldPath, String newPath, String patchPath) {
            this.oldPath = oldPath;
            this.newPath = newPath;
            this.patchPath = patchPath;
        }
    }

    public static void applyPatch(BsApllyPatchTask task, BsApllyPatchCallback callback) {
        callback.onPatchResult(task, BsErrCode.BsErrCode_LoadLibraryFailed);
    }
}
