/*
 * A vertical layout that wraps a delimited label string into rows of small text items. setLabel
 * first turns every separator into one kind, then splits the text and measures each piece. It adds
 * pieces to the current horizontal row until the next one would overflow the available width, with
 * 50px of slack. When that happens it closes the row and starts a new one. Item margins and the
 * gap between rows come from styled attributes read in the two-argument constructor.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.DensityUtil;
import unnamed.ItemBuilder;
import unnamed.ResIdItemBuilder;

public class LabelsView extends LinearLayout {

    int mItemMarginLeft;
    int mItemMarginRight;
    int mLineInterval;
    ItemBuilder mItemBuilder;

    public LabelsView(Context context) {
        super(context);

        initView();
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typeArray = getContext().obtainStyledAttributes(attrs, R.styleable.LabelsView);
            // The attributes are read by index 0, 1 and 2 of R.styleable.LabelsView, in that
            // order. Any attribute that is absent gives 0.
            mItemMarginLeft = typeArray.getDimensionPixelSize(0, 0);
            mItemMarginRight = typeArray.getDimensionPixelSize(1, 0);
            mLineInterval = typeArray.getDimensionPixelSize(2, 0);
            typeArray.recycle();

            initView();
        }
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mItemBuilder = new ResIdItemBuilder(new int[]{R.layout.view_gift_text_view});
    }

    public void setLabel(String label) {
        removeAllViews();

        // ASCII and full-width commas both become "、", so one split handles every separator; CRLF
        // pairs and spaces are dropped. For example "a, b，c" becomes "a、b、c" and splits into ["a",
        // "b", "c"].
        label = label.replace(",", "、").replace("，", "、").replace("\r\n", "").replace(" ", "");
        String[] array = label.split("、");

        // Before the first layout pass the width is 0. In that case the display width minus this
        // view's own margins is used, which requires the parent to give
        // RelativeLayout.LayoutParams or the cast throws.
        int screenWidth = this.getWidth();
        if (screenWidth == 0) {
            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) getLayoutParams();

            screenWidth = DensityUtil.getDisplayMetrics(getContext()).widthPixels;
            screenWidth = screenWidth - lParams.leftMargin - lParams.rightMargin;
        }
        // 确保每个item的margin值都一样
        LinearLayout lineLL = new LinearLayout(getContext());
        lineLL.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT));
        // One LayoutParams instance is shared by every item, so all items get the same left and
        // right margins.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lParams.leftMargin = mItemMarginLeft;
        lParams.rightMargin = mItemMarginRight;

        // The running width in pixels of the row being filled.
        int count = 0;
        for (int i = 0; i < array.length; i++) {
            String info = array[i];
            // Adjacent or trailing separators leave empty pieces, and these are skipped.
            if (info.isEmpty()) {
                continue;
            }
            TextView item = (TextView) mItemBuilder.createView(lineLL, 0);
            item.setText(info);
            item.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // With a width of 600, count 480 and a left margin of 10, an item 60 wide gives 600,
            // which is not > 600, so it stays on the row. An item 61 wide starts a new row. The
            // right margin of the new item is not part of this test.
            if (count + item.getMeasuredWidth() + mItemMarginLeft + 50 > screenWidth) { // 50为多预留一部分的空间，防止不成行挤出去
                // A piece wider than a whole row is dropped rather than placed on a row of its
                // own.
                if (item.getMeasuredWidth() > screenWidth) {
                    continue;
                }
                // The bottom padding of each finished row supplies the line interval; the last
                // row, added after the loop, gets none.
                lineLL.setPadding(0, 0, 0, mLineInterval);
                addView(lineLL);

                // The new row's width starts with this item's full size including both margins.
                count = item.getMeasuredWidth() + mItemMarginLeft + mItemMarginRight;
                lineLL = new LinearLayout(getContext());
                lineLL.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LayoutParams.WRAP_CONTENT));
                lineLL.addView(item, lParams);
            } else {
                lineLL.addView(item, lParams);
                count = count + mItemMarginLeft + item.getMeasuredWidth() + mItemMarginRight;
            }
        }
        // The last row is always added, even when no piece was placed, for example when the label
        // is empty.
        addView(lineLL);
    }

}
