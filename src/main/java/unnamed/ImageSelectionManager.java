/*
 * Holds app-wide static image selection state: the selected paths, the selection limit and two
 * listener lists. init must run before isSelected or toggleSelection, because selectedImages
 * starts out null. toggleSelection changes the list and then notifies every update listener with
 * the changed path. In single-select mode it also hands the list to the newest result listener.
 * reset puts the limit back to 1 and drops the list and every listener.
 */
package unnamed;

import com.duowan.xgame.R;

import java.util.ArrayList;

public class ImageSelectionManager {
    /**
     * Both listener lists start null and are created on the first add.
     */
    public static ArrayList<SelectionResultListener> resultListeners = null;
    public static ArrayList<SelectionUpdateListener> updateListeners;
    /**
     * A limit of 1 switches toggleSelection to replace-and-report mode.
     */
    public static int maxSelectCount = 1;
    public static ArrayList<String> selectedImages;

    static {
        ImageSelectionManager.updateListeners = null;
    }

    public ImageSelectionManager() {
        super();
    }

    public static void addResultListener(SelectionResultListener listener) {
        if(ImageSelectionManager.resultListeners == null) {
            ImageSelectionManager.resultListeners = new ArrayList();
        }

        ImageSelectionManager.resultListeners.add(listener);
    }

    public static void addUpdateListener(SelectionUpdateListener listener) {
        if(ImageSelectionManager.updateListeners == null) {
            ImageSelectionManager.updateListeners = new ArrayList();
        }

        ImageSelectionManager.updateListeners.add(listener);
    }

    public static void init(int maxCount, String[] images) {
        ImageSelectionManager.maxSelectCount = maxCount;
        ImageSelectionManager.selectedImages = new ArrayList();
        // Null or empty input leaves an empty list; entries are copied in order, and duplicates
        // are kept.
        if(images != null && (images.length != 0)) {
            int i;
            for(i = 0; i < images.length; ++i) {
                ImageSelectionManager.selectedImages.add(images[i]);
            }
        }

        // Passes null as the changed image, which ScrollToSelectedListener treats as nothing to
        // refresh.
        ImageSelectionManager.notifyUpdateListeners(null);
    }

    public static void initWithMax(int maxCount) {
        ImageSelectionManager.init(maxCount, null);
    }

    public static boolean isSelected(String image) {
        return ImageSelectionManager.selectedImages.contains(image);
    }

    private static void notifyUpdateListeners(String changedImage) {
        if(ImageSelectionManager.updateListeners != null) {
            for(SelectionUpdateListener listener : ImageSelectionManager.updateListeners) {
                // Each listener receives the live selectedImages list itself, so a change made by
                // one listener is seen by the ones after it.
                listener.onUpdate(ImageSelectionManager.selectedImages, changedImage);
            }
        }
    }

    public static void removeResultListener(SelectionResultListener listener) {
        if(ImageSelectionManager.resultListeners == null) {
            ImageSelectionManager.resultListeners = new ArrayList();
        }

        ImageSelectionManager.resultListeners.remove(listener);
    }

    public static void removeUpdateListener(SelectionUpdateListener listener) {
        if(ImageSelectionManager.updateListeners != null) {
            ImageSelectionManager.updateListeners.remove(listener);
        }
    }

    /**
     * Listeners added before reset are dropped, and they must be added again to hear later
     * changes.
     */
    public static void reset() {
        ImageSelectionManager.maxSelectCount = 1;
        if(ImageSelectionManager.selectedImages != null) {
            ImageSelectionManager.selectedImages.clear();
            ImageSelectionManager.selectedImages = null;
        }

        if(ImageSelectionManager.resultListeners != null) {
            ImageSelectionManager.resultListeners.clear();
            ImageSelectionManager.resultListeners = null;
        }

        if(ImageSelectionManager.updateListeners != null) {
            ImageSelectionManager.updateListeners.clear();
            ImageSelectionManager.updateListeners = null;
        }
    }

    public static void toggleSelection(String image) {
        if(ImageSelectionManager.maxSelectCount == 1) {
            // Single selection: replace and report to the most recently added result listener
            ImageSelectionManager.selectedImages.clear();
            ImageSelectionManager.selectedImages.add(image);
            // Needs at least one result listener. Tapping the same image twice keeps it selected,
            // because the list is cleared and refilled with it.
            ImageSelectionManager.resultListeners.get(ImageSelectionManager.resultListeners.size() - 1).onResult(ImageSelectionManager.selectedImages);
        }
        else if(ImageSelectionManager.selectedImages.contains(image)) {
            // Multi-select mode: tapping an already selected image deselects it.
            ImageSelectionManager.selectedImages.remove(image);
        }
        else if(ImageSelectionManager.selectedImages.size() >= ImageSelectionManager.maxSelectCount) {
            // At the limit the new image is refused with a toast. For example, with a limit of 3
            // and 3 chosen, a fourth tap changes nothing.
            ToastUtils.showToast(String.format(BaseModule.appContext.getString(R.string.max_image_selected_number_toast), Integer.valueOf(ImageSelectionManager.maxSelectCount)));
        }
        else {
            ImageSelectionManager.selectedImages.add(image);
        }

        // Runs after every branch, including the refused one, so listeners still get the tapped
        // path.
        ImageSelectionManager.notifyUpdateListeners(image);
    }

    public interface SelectionUpdateListener {
        void onUpdate(ArrayList<String> selectedImages, String changedImage);
    }

    public interface SelectionResultListener {
        void onResult(ArrayList<String> selectedImages);
    }
}
