/*
 * Top header image for the task screen. It binds through a KvoBinder to the object from
 * ModuleKeys.userService.get() under the finishNewbieTasks key, so changes to TaskModel's
 * haveFinishNewbieTask arrive in setHaveFinishNewbieTask.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleKeys;
import unnamed.TaskModel;

public class UserTaskTopHeader extends LinearLayout {
    private ImageView mTitleImage;

    private KvoBinder mBinder;

    public UserTaskTopHeader(Context context) {
        super(context);
        initView();
    }

    public UserTaskTopHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserTaskTopHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_task_top_header, this);
        mTitleImage = (ImageView) findViewById(R.id.vutth_task_title);

        mBinder = new KvoBinder(this);
        mBinder.bind("finishNewbieTasks", ModuleKeys.userService.get());
    }

    @KvoAnnotation(a = "haveFinishNewbieTask", c = TaskModel.class, e = 1)
    public void setHaveFinishNewbieTask(KvoEvent.KvoChange ch) {
        // A missing value counts as false and shows the new-task icon, while true switches to the
        // daily icon, the reverse of UserTaskDailyHeader.
        boolean haveFinishNewbieTask = ch.get(Boolean.class, false);
        if (haveFinishNewbieTask)
            mTitleImage.setImageResource(R.drawable.icon_user_task_daily);
        else
            mTitleImage.setImageResource(R.drawable.icon_user_task_new);
    }
}
