/*
 * Task-list footer whose only behavior is to show an empty-state view when updateDailyTask
 * receives no daily tasks.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.UserTaskData;

public class UserTaskFooter extends RelativeLayout {
    private View mEmptyView;

    public UserTaskFooter(Context context) {
        super(context);
        initView();
    }

    public UserTaskFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserTaskFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_task_footer, this);
        mEmptyView = findViewById(R.id.vutf_empty);
    }

    public void updateDailyTask(List<UserTaskData> dailyTaskList) {
        // An empty list shows the empty view; a non-empty list hides it with GONE, so it takes no
        // layout space.
        if (CollectionUtils.isEmpty(dailyTaskList)) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }
}
