package com.duowan.jni;

import io.sigpipe.jbsdiff.Patch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * A stand-in for the native bsdiff library's Java side: it applies a bsdiff 4 patch by handing on to
 * jbsdiff. The patched file is written only when the whole patch applies; otherwise the task ends
 * with BsErrCode_PatchFailed and no new file.
 */
public class JBsDiffTool {
    public enum BsProgressPhase {
    }

    public enum BsErrCode {
        BsErrCode_OK, BsErrCode_PatchFailed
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
        BsErrCode result;
        try {
            byte[] old = Files.readAllBytes(new File(task.oldPath).toPath());
            byte[] patch = Files.readAllBytes(new File(task.patchPath).toPath());
            ByteArrayOutputStream patched = new ByteArrayOutputStream();
            Patch.patch(old, patch, patched);
            Files.write(new File(task.newPath).toPath(), patched.toByteArray());
            result = BsErrCode.BsErrCode_OK;
        } catch (Exception e) {
            new File(task.newPath).delete();
            result = BsErrCode.BsErrCode_PatchFailed;
        }
        callback.onPatchResult(task, result);
    }
}
