/*
 * Shows the user's newbie and daily tasks in a pull-to-refresh list, with a daily header row
 * between the two groups, a top header, and a footer that also receives the daily tasks. onCreate
 * creates the KVO binder, builds the views, schedules TaskStateRequestTask and asks the user
 * module for task states through TaskStateCallback. TaskModel changes for the newbie list, the
 * daily list and the newbie-finished flag land in the KvoAnnotation handlers, which pass them to
 * TaskAdapter; the flag decides which group is listed first. callLoadFinished hides the loading
 * view and ends a refresh, and onDestroy schedules TaskReleaseTask, releases the list and calls
 * checkUserTask with null.
 */
package com.duowan.xgame.ui.user;

import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.user.view.UserTaskDailyHeader;
import com.duowan.xgame.ui.user.view.UserTaskFooter;
import com.duowan.xgame.ui.user.view.UserTaskItem;
import com.duowan.xgame.ui.user.view.UserTaskTopHeader;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleKeys;
import unnamed.TaskModel;
import unnamed.TaskScheduler;
import unnamed.UserTaskData;
import unnamed.AppServiceNames;
import unnamed.UserModuleApi;
import unnamed.TaskListRefreshListener;
import unnamed.TaskStateCallback;
import unnamed.TaskStateRequestTask;
import unnamed.TaskReleaseTask;
import unnamed.TaskRewardListener;

public class UserTaskActivity extends GActivity {
    private KvoBinder mBinder;
    private PullToRefreshListView mListView;
    private UserTaskFooter mFooterView;
    private TaskAdapter mAdapter;
    private View mLoading;
    /**
     * One shared listener is handed to every task row when it is bound.
     */
    private UserTaskItem.RewardListener mRewordListener = new TaskRewardListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before initViews because the tasks scheduled from there can reach it through
        // getBinder.
        mBinder = new KvoBinder(this);

        initViews();

        loadTasks();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_task);
        mListView = (PullToRefreshListView) findViewById(R.id.aut_list);
        mLoading = findViewById(R.id.aut_loading);

        mAdapter = new TaskAdapter();
        mListView.setAdapter(mAdapter);

        UserTaskTopHeader headerView = new UserTaskTopHeader(this);
        mListView.addHeaderView(headerView);

        mFooterView = new UserTaskFooter(this);
        mListView.addFooterView(mFooterView);

        mListView.setRefreshListener(new TaskListRefreshListener(this));

        requestTaskStates();
    }

    private void loadTasks() {
        UserModuleApi api = AppServiceNames.user.get(UserModuleApi.class);
        api.getUserTaskState(new TaskStateCallback(this));
    }

    private void requestTaskStates() {
        TaskScheduler.getInstance().schedule(2, new TaskStateRequestTask(this));
    }

    private void unregisterListeners() {
        TaskScheduler.getInstance().schedule(2, new TaskReleaseTask(this));
    }

    @KvoAnnotation(a = "newbieTaskStateList", c = TaskModel.class, e = 1)
    public void setNewbieDatas(KvoEvent.KvoChange kvo) {
        if(mAdapter != null) {
            // The adapter stores the given list itself, with no copy, and redraws.
            mAdapter.setNewbieList((List<UserTaskData>) kvo.value);
        }
    }

    @KvoAnnotation(a = "dailyTaskStateList", c = TaskModel.class, e = 1)
    public void setDailyDatas(KvoEvent.KvoChange kvo) {
        if (mAdapter != null) {
            List<UserTaskData> list = (List<UserTaskData>) kvo.value;
            // The footer gets the same daily list as the adapter, so both show one set of daily
            // tasks.
            mFooterView.updateDailyTask(list);
            mAdapter.setDailyList((List<UserTaskData>) kvo.value);
        }
    }

    @KvoAnnotation(a = "haveFinishNewbieTask", c = TaskModel.class, e = 1)
    public void setHaveFinishNewbieTask(KvoEvent.KvoChange kvo) {
        if (mAdapter != null) {
            mAdapter.setFinishNewbieTask(kvo.get(Boolean.class, false));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterListeners();
        // mListView is nulled after release, so callLoadFinished skips onRefreshComplete for a
        // late answer.
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
        UserModuleApi userModuleApi = AppServiceNames.user.get(UserModuleApi.class);
        userModuleApi.checkUserTask(null);
    }

    public static KvoBinder getBinder(UserTaskActivity activity) {
        return activity.mBinder;
    }

    public static void callLoadTasks(UserTaskActivity activity) {
        activity.loadTasks();
    }

    /**
     * The task states have answered: the loading view goes and a pull to refresh ends.
     */
    public static void callLoadFinished(UserTaskActivity activity) {
        activity.mLoading.setVisibility(View.GONE);
        if (activity.mListView != null) {
            activity.mListView.onRefreshComplete();
        }
    }

    class TaskAdapter extends BaseItemAdapter {
        private boolean newbieFinished;
        private List<UserTaskData> newbieList = new ArrayList<UserTaskData>();
        private List<UserTaskData> dailyList = new ArrayList<UserTaskData>();

        /**
         * The two view classes match view type 0 (task row) and type 1 (daily header).
         */
        public TaskAdapter() {
            super(UserTaskItem.class, UserTaskDailyHeader.class);

            TaskModel taskModel = ModuleKeys.userService.get(TaskModel.class);
            // Read from TaskModel so the group order is right before the first
            // haveFinishNewbieTask change arrives.
            newbieFinished = taskModel.haveFinishNewbieTask;
        }

        // The daily header separates the two lists; unfinished newbie tasks come first.
        @Override
        public int getItemViewType(int position) {
            int type;
            // With 3 newbie and 2 daily tasks and newbie unfinished, position 3 is the header;
            // once finished, the daily group leads and position 2 is the header.
            if (!newbieFinished) {
                type = position == newbieList.size() ? 1 : 0;
            } else {
                type = (position != dailyList.size() ? 0 : 1);
            }
            return type;
        }

        @Override
        public Object getItem(int position) {
            return getTask(position);
        }

        public UserTaskData getTask(int position) {
            if (!newbieFinished) {
                // Unfinished, e.g. 3 newbie and 2 daily: positions 0 to 2 map to newbie 0 to 2,
                // position 3 is the header (null), and positions 4 and 5 map to daily 4-3-1=0 and
                // 1.
                if(position < newbieList.size())
                    return newbieList.get(position);
                else if (position > newbieList.size())
                    return dailyList.get(position - newbieList.size() - 1);
            } else {
                // Finished, the groups swap: daily tasks first, then the header, then newbie tasks
                // offset by the daily size plus one.
                if(position < dailyList.size())
                    return dailyList.get(position);
                else if (position > dailyList.size())
                    return newbieList.get(position - dailyList.size() - 1);
            }
            // Reached only for the header position, where no task exists.
            return null;
        }

        public void setNewbieList(List<UserTaskData> list) {
            newbieList = list;
            notifyDataSetChanged();
        }

        public void setDailyList(List<UserTaskData> list) {
            dailyList = list;
            notifyDataSetChanged();
        }

        public void setFinishNewbieTask(boolean finishNewbieTask) {
            newbieFinished = finishNewbieTask;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            int size = newbieList.size() + dailyList.size();
            // The extra row is the daily header, present even when both lists are empty.
            return size + 1;
        }

        @Override
        public void bindItemView(View view, int position) {
            int type = getItemViewType(position);
            // Header rows (type 1) get no data and are left as they were created.
            if (type == 0) {
                UserTaskData taskData = getTask(position);
                ((UserTaskItem)view).update(taskData, mRewordListener);
            }
        }
    }
}
