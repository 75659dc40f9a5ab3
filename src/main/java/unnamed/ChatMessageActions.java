package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

/**
 * The actions a long press on a chat message offers: copy (id 1) and delete (id 2).
 */
public class ChatMessageActions {
    public static final CommonActionDialog.ActionItem copy = new CommonActionDialog.ActionItem(1, R.string.copy);
    public static final CommonActionDialog.ActionItem delete = new CommonActionDialog.ActionItem(2, R.string.delete);

    public static final CommonActionDialog.ActionItem[] TEXT_MESSAGE_ACTIONS = {copy};
    public static final CommonActionDialog.ActionItem[] copyActions = {copy};
    public static final CommonActionDialog.ActionItem[] deleteActions = {delete};
    public static final CommonActionDialog.ActionItem[] copyAndDeleteActions = {copy, delete};
}
