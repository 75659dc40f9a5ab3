/*
 * Non-cancelable centered dialog that shows a user task's name, its passion value in the
 * experience field and its coins in the diamond field. The static show(LocalMessage) chooses the
 * timing: some task types are posted as a popup runnable, while the others are scheduled as a
 * dialog runnable after a delay, both on TaskScheduler key 1. The instance show(UserTask) fills
 * the texts and stores the task. The More and Get listeners then reach the task through getTask
 * and start the daily-task request through requestDailyTasks.
 */
package com.duowan.xgame.ui.user.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;
import com.duowan.xgame.ui.main.SplashActivity;

import unnamed.AppServiceNames;
import unnamed.ModuleKeys;
import unnamed.ShowUserTaskDialogRunnable;
import unnamed.ShowUserTaskPopupRunnable;
import unnamed.TaskModel;
import unnamed.TaskNewerCheckCallback;
import unnamed.TaskPopupMoreTaskListener;
import unnamed.TaskRewardClickListener;
import unnamed.TaskScheduler;
import unnamed.UserModuleApi;
import unnamed.UserTaskData;

public class TaskPopupDialog extends GCenterDialog {
    private ViewGroup mMainView;
    private TextView mMore;
    private TextView mGet;
    private TextView mTaskName;
    private TextView mExperience;
    private TextView mDiamond;
    private ImageView mCancel;

    private MessageDef.UserTask mTask = null;

    public TaskPopupDialog(Context context) {
        super(context);
        // The Context must be an Activity, because the cast fails otherwise; that Activity becomes
        // the dialog's owner.
        setOwnerActivity((Activity) context);
        initCenterWindow();
    }

    private void initCenterWindow() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.view_task_popup_dialog);
        mMainView = (ViewGroup) findViewById(R.id.vtpd_main);
        mTaskName = (TextView) mMainView.findViewById(R.id.vtpd_task_name);
        mExperience = (TextView) mMainView.findViewById(R.id.vtpd_experience);
        mDiamond = (TextView) mMainView.findViewById(R.id.vtpd_diamond);
        mMore = (TextView) mMainView.findViewById(R.id.vtpd_more);
        mGet = (TextView) mMainView.findViewById(R.id.vtpd_get);

        mMore.setOnClickListener(new TaskPopupMoreTaskListener(this));
        mGet.setOnClickListener(new TaskRewardClickListener(this));
    }

    private void loadDailyTaskState() {
        KvoArray.KvoList<UserTaskData> userTaskDatas = ModuleKeys.userService.get(TaskModel.class).dailyTaskStateList;
        // Asks the user module for task states only while the shared daily list is still empty;
        // the callback receives both this dialog and that list.
        if (userTaskDatas.size() == 0) {
            AppServiceNames.user.get(UserModuleApi.class).getUserTaskState(new TaskNewerCheckCallback(this, userTaskDatas));
        }
    }

    public static MessageDef.UserTask getTask(TaskPopupDialog dialog) {
        return dialog.mTask;
    }

    public void show(MessageDef.UserTask task) {
        // Must run before the More or Get listeners call getTask, because mTask stays null until
        // then; task itself must be non-null.
        mTask = task;
        mTaskName.setText(mTask.name);
        mExperience.setText("+" + mTask.passion);
        mDiamond.setText("+" + mTask.coins);
        super.show();
    }

    public static void show(MessageDef.LocalMessage lm) {
        MessageDef.UserTask task = lm.userTask;
        if (task != null) {
            long showTime = 3000;
            // 闪屏的时间
            if (task.type == 20 || task.type == 1) {
                showTime = SplashActivity.getSplashShowTime();
            }
            // Types 4, 7, 1, 11 and 20 take the delayed dialog path: e.g. type 7 waits the default
            // 3000 ms and type 1 waits the splash time. Any other type, such as 2, is posted
            // rather than scheduled, so it gets no delay.
            if (task.type != 4 && task.type != 7 && task.type != 1 && task.type != 11 && task.type != 20)
                TaskScheduler.getInstance().post(1, new ShowUserTaskPopupRunnable(task));
            else
                TaskScheduler.getInstance().schedule(1, new ShowUserTaskDialogRunnable(task), showTime);
        }
    }

    public static void requestDailyTasks(TaskPopupDialog dialog) {
        dialog.loadDailyTaskState();
    }

}
