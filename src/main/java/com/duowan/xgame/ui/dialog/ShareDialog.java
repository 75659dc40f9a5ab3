/*
 * Bottom sheet dialog that lays out share targets as a grid of buttons, each with text and an
 * icon. The constructor stores the title, item list and listener, inflates the root layout,
 * stretches the window to full width and posts a ShareDialogRefreshTask. updateTitle sets the
 * title and appends the item rows. Each button's id encodes its list position, and
 * dispatchItemClick forwards a position to onItemSelected, which reports the chosen item to the
 * listener. dismiss calls onCancel only when no item was selected since the last dismiss.
 */
package com.duowan.xgame.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.share.ShareModuleData;
import com.duowan.xgame.ui.base.dialog.GBottomDialog;

import java.util.List;

import unnamed.ShareDialogClickListener;
import unnamed.ShareDialogRefreshTask;
import unnamed.StringUtils;
import unnamed.ScreenUtils;
import unnamed.TaskScheduler;

public class ShareDialog extends GBottomDialog {

    /**
     * Starting column count; layoutShareItems replaces it with a value computed from the screen
     * width.
     */
    private static final int DEFAULT_COLUMN = 3;
    /**
     * Offset added to a list index to form each button's view id.
     */
    private static final int ID_BASE = 3001;

    private int mColumn = DEFAULT_COLUMN;

    private LinearLayout mRoot;

    private String mTitleText;
    private List<ShareModuleData.ShareItem> mInfos;
    private ShareListener mListener;
    /**
     * Set when an item is selected, so the next dismiss does not report a cancel.
     */
    private boolean mIsClickShareItem;

    public ShareDialog(Context context, String titleText, List<ShareModuleData.ShareItem> infos, ShareListener listener) {
        super(context, R.style.BottomDialogWhite);
        this.mTitleText = titleText;
        this.mInfos = infos;
        mListener = listener;
        initBottomWindow();
    }

    @SuppressLint("InflateParams")
    private void initBottomWindow() {
        mRoot = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(mRoot);
        // Inflating with a null parent drops the root's layout params, so the full width is
        // applied to the window attributes directly.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        TaskScheduler.getInstance().post(1, new ShareDialogRefreshTask(this));

    }

    private void bindTitle() {
        TextView titleView = (TextView)mRoot.findViewById(R.id.share_dialog_title);
        // An empty or missing title leaves the layout's own title text in place.
        if(!StringUtils.isEmpty(mTitleText)) {
            titleView.setText(mTitleText);
        }
        layoutShareItems();
    }

    private void layoutShareItems() {
        // Each call appends rows to mRoot without removing existing ones. A null list adds
        // nothing.
        if(mInfos == null) {
            return;
        }
        int iconWidth = getContext().getResources().getDimensionPixelSize(R.dimen.share_view_width);
        int iconHeight = getContext().getResources().getDimensionPixelSize(R.dimen.share_view_height);
        int defaultMargin = getContext().getResources().getDimensionPixelSize(R.dimen.share_dlg_horizontal_margin);
        int[] windowSize = ScreenUtils.getScreenSize(getContext());

        int totalMargin = 2 * defaultMargin;
        // The column count is how many cells fit across the screen, where each cell is the icon
        // width plus a margin on both sides. The leftover width is split evenly as row side
        // padding. Example: with a screen of 1080, an icon of 200 and a margin of 20, each cell is
        // 240, 1080/240 gives 4 columns, and (1080 - 960)/2 gives 60 on each side.
        mColumn = windowSize[0]/(iconWidth + totalMargin);
        int margin = (windowSize[0] - mColumn * (iconWidth + totalMargin))/2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        lp.rightMargin = defaultMargin;
        lp.leftMargin = defaultMargin;

        int id = 0;
        int rowCount = 0;
        LinearLayout row = null;

        for(ShareModuleData.ShareItem info : mInfos) {
            TextView view = createShareItemView(id, info);
            // The id advances even for null entries, so a button's id tracks its item's index in
            // mInfos, while rowCount counts only the buttons actually added.
            id ++;
            if(view == null) {
                continue;
            }
            // A new row starts at every mColumn-th added button. With 4 columns and 6 buttons,
            // rows begin at buttons 0 and 4, giving rows of 4 and 2.
            if(rowCount % mColumn == 0) {
                row = addRow(margin);
            }
            row.addView(view, lp);
            rowCount ++;
        }

    }

    private TextView createShareItemView(int idIndex, ShareModuleData.ShareItem info) {
        if(info == null) {
            return null;
        } else {
            TextView view = new TextView(getContext());
            // For example, the entry at index 2 gets id 3003.
            view.setId(idIndex + ID_BASE);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            // A positive resource id takes precedence over the plain name field; the icon below
            // follows the same rule.
            if(info.nameRes > 0) {
                view.setText(info.nameRes);
            } else {
                view.setText(info.name);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.share_dlg_text_size));
            view.setTextColor(getContext().getResources().getColor(R.color.text_share_dialog));
            view.setOnClickListener(new ShareDialogClickListener(this));
            Drawable drawable;
            int iconWidth = getContext().getResources().getDimensionPixelSize(R.dimen.share_icon_width);
            int iconHeight = getContext().getResources().getDimensionPixelSize(R.dimen.share_icon_height);
            if(info.iconRes > 0) {
                drawable = getContext().getResources().getDrawable(info.iconRes);
            } else {
                drawable = info.icon;
            }
            // The drawable is sized to the share icon dimensions, which are separate from the
            // button's own share view size.
            drawable.setBounds(0, 0, iconWidth, iconHeight);
            view.setCompoundDrawables(null, drawable, null, null);
            return view;
        }
    }

    // 添加一行显示分享项，将一行的分享项添加到mRoot中
    private LinearLayout addRow(int margin) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin spaces rows vertically, and the side margins are the centering padding
        // computed in layoutShareItems.
        lp.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.share_dlg_bottom_margin);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        mRoot.addView(row, lp);
        return row;
    }

    private void onItemSelected(int selection) {
        // Selections at or past the end of the list, or made when the list is null, are ignored
        // and leave the flag unset, so a later dismiss still reports a cancel.
        if(mInfos != null && selection < mInfos.size()) {
            mIsClickShareItem = true;
            ShareModuleData.ShareItem info = mInfos.get(selection);
            if(mListener != null) {
                mListener.onItemClicked(info);
            }
        }
    }

    public static void updateTitle(ShareDialog dialog) {
        dialog.bindTitle();
    }

    public static void dispatchItemClick(ShareDialog dialog, int selection) {
        dialog.onItemSelected(selection);
    }

    @Override
    public void dismiss() {
        if (!mIsClickShareItem && mListener != null) {
            mListener.onCancel();
        }
        // The flag is reset before closing, so a reused dialog reports a cancel again unless
        // another item is picked.
        mIsClickShareItem = false;
        super.dismiss();
    }

    public static interface ShareListener {
        public void onItemClicked(ShareModuleData.ShareItem info);
        public void onCancel();
    }
}
