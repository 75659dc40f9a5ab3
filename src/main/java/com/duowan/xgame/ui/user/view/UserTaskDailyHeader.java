/*
 * Header image for the daily-task section that switches between the newbie-task icon and the
 * daily-task icon. A KvoBinder built with this view binds the object from
 * ModuleKeys.userService.get() under the key finishNewbieTasks. Changes to TaskModel's
 * haveFinishNewbieTask then arrive in setHaveFinishNewbieTask.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleKeys;
import unnamed.TaskModel;

public class UserTaskDailyHeader extends RelativeLayout {
    private ImageView mTitleImage;

    private KvoBinder mBinder;

    public UserTaskDailyHeader(Context context) {
        super(context);
        initView();
    }

    public UserTaskDailyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserTaskDailyHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_task_daily_header, this);
        mTitleImage = (ImageView) findViewById(R.id.vutdh_task_title);

        mBinder = new KvoBinder(this);
        mBinder.bind("finishNewbieTasks", ModuleKeys.userService.get());
    }

    @KvoAnnotation(a = "haveFinishNewbieTask", c = TaskModel.class, e = 1)
    public void setHaveFinishNewbieTask(KvoEvent.KvoChange ch) {
        // A missing value counts as false. The icons are the reverse of UserTaskTopHeader: true
        // shows the new-task icon here but the daily icon there.
        boolean haveFinishNewbieTask = ch.get(Boolean.class, false);
        if (haveFinishNewbieTask)
            mTitleImage.setImageResource(R.drawable.icon_user_task_new);
        else
            mTitleImage.setImageResource(R.drawable.icon_user_task_daily);
    }

}
