/*
 * Action dialog offering a single "save" entry for one ImageEntry. The constructor keeps the
 * context weakly, registers MoreDialogActionListener and builds the action list, and show()
 * displays that list. The listener calls requestSave, which leads to saveImage. saveImage builds a
 * target path in the storage directory, then either downloads a remote image through
 * SaveResultCallback or copies a local file and reports success.
 */
package com.duowan.xgame.ui.Album;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageEntry;
import unnamed.MoreDialogActionListener;
import unnamed.SaveResultCallback;
import unnamed.ToastUtils;
import unnamed.StorageUtils;
import unnamed.StringUtils3;
import unnamed.MediaApi;

public class ImageBrowserMoreDialog extends CommonActionDialog {

    private ImageEntry mInfo;
    private WeakReference<Context> mContext;

    private List<CommonActionDialog.ActionItem> infos = new ArrayList<CommonActionDialog.ActionItem>(1);
    /**
     * The action id registered for the save entry.
     */
    private final int id_save = 1;

    // Accessors used by the listener classes
    public static void requestSave(ImageBrowserMoreDialog dialog) {
        dialog.saveImage();
    }

    public static WeakReference getContextRef(ImageBrowserMoreDialog dialog) {
        return dialog.mContext;
    }

    public ImageBrowserMoreDialog(Context context, ImageEntry info) {
        super(context);

        mContext = new WeakReference<Context>(context);
        mInfo = info;
        setupActions();
    }

    @Override
    public void show() {
        show(infos);
    }

    private void setupActions() {
        setCommonActionListener(new MoreDialogActionListener(this));
        infos.add(new CommonActionDialog.ActionItem(id_save, R.string.save));
    }

    private void saveImage() {
        ToastUtils.showStringResource(R.string.save_to_local_please_wait);
        String fileName = MediaApi.getFileName(mInfo.path);
        String directory = StorageUtils.getDirectory();
        StorageUtils.ensureDirectory(directory);
        // The target path is joined from the storage directory, the source's file name and a
        // ".png" suffix.
        String path = StringUtils3.join(new Object[]{directory, fileName, ".png"});
        // The startsWith("http") check also matches https URLs. Any other path is treated as a
        // local file.
        if (mInfo.path.startsWith("http")) { // from network
            MediaApi.downloadFile(mInfo.path, path, new SaveResultCallback(this, path));
        } else { // from local
            StorageUtils.copyFile(mInfo.path, path);
            // The success toast is shown right after copyFile returns. It reads the string format
            // through the weakly held context.
            ToastUtils.showToast(String.format(mContext.get().getString(R.string.save_to_local_suc_tip_format), path));
        }
    }
}
