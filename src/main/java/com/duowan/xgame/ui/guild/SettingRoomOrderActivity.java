/*
 * Lets the user reorder a guild's rooms by dragging them vertically. onCreate rejects a missing
 * "group_id" and otherwise schedules SettingRoomOrderTask. Static accessors expose initViews,
 * loadRoomOrder, the id and the adapter to the task and listener classes. initViews sets up the
 * DragListView with an empty GuildRoomAdapter, a drag listener, a custom drag item and a save
 * button, then requests the group's lobby groups. loadRoomOrder binds JGroupData so that changes
 * to its lives list replace the adapter's items through onLives.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.draglistview.DragListView;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.GroupApplyModel;
import unnamed.GuildRoomAdapter;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LiveRoomDragBinder;
import unnamed.RoomDragListener;
import unnamed.SaveRoomOrderClickListener;
import unnamed.SettingRoomOrderTask;
import unnamed.TaskDispatcher;
import unnamed.ToastUtil;

public class SettingRoomOrderActivity extends GActivity {

    private ViewGroup mRootView;
    private long mGid;

    private DragListView mListView;
    private GuildRoomAdapter mAdapter;
    private KvoBinder mBinder;

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Ignores the requested animations in every case, using no enter animation and the
        // push_down_out exit.
        super.overridePendingTransition(0, R.anim.push_down_out);
    }
    // Accessors used by the listener and task classes
    public static void initViews(SettingRoomOrderActivity activity) {
        activity.initViews();
    }

    public static void loadRoomOrder(SettingRoomOrderActivity activity) {
        activity.loadRoomOrder();
    }

    public static long getGid(SettingRoomOrderActivity activity) {
        return activity.mGid;
    }

    public static GuildRoomAdapter getAdapter(SettingRoomOrderActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGid = getIntent().getLongExtra("group_id", 0);
        // The default 0 means the extra is missing, so the screen toasts and finishes before any
        // task is scheduled.
        if (mGid == 0){
            ToastUtil.showStringResource(R.string.guild_invalide_gid);
            this.finish();
        }
        else {
            mBinder = new KvoBinder(this);
            TaskDispatcher.getInstance().schedule(1,new SettingRoomOrderTask(this));
        }
    }

    private void initViews() {

        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_setting_room_order, null);
        setContentView(mRootView);

        mListView = (DragListView) findViewById(R.id.asro_listview);
        mListView.getRecyclerView().setVerticalScrollBarEnabled(true);
        mListView.setDragListListener(new RoomDragListener(this));

        mListView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with an empty list that is filled later by onLives. R.id.vroli_drag_view is the
        // item view given as the drag handle.
        mAdapter = new GuildRoomAdapter(new ArrayList<>(), R.layout.view_room_order_list_item, R.id.vroli_drag_view, false);
        mListView.setAdapter(mAdapter, true);
        // Horizontal dragging is off, so rows can move only up or down.
        mListView.setCanDragHorizontally(false);

        // The custom drag item uses the same row layout as the list items.
        mListView.setCustomDragItem(new LiveRoomDragBinder(this, R.layout.view_room_order_list_item));

        getTitleBar().setRightClickListener(new SaveRoomOrderClickListener(this));
        // Passes no callback, so the result reaches this screen only through other bindings.
        AppContext.search.getService(GroupApplyModel.class).searchLobbyGroups(mGid, null);
    }

    private void loadRoomOrder() {
        // Binds under the JGroupData class-name key, so lives changes for this group reach
        // onLives.
        mBinder = new KvoBinder(this);
        mBinder.bind(JGroupData.class.getName(), JGroupData.info(mGid));
    }
    @KvoAnnotation(name = "lives", targetClass = JGroupData.class, mode = 1)
    public void onLives(KvoHelper.KvoEvent kvoEvent) {
        if (kvoEvent == null)
            return;
        // Replaces the adapter's whole item list with the new lives list; a null event is skipped.
        ArrayList p = (ArrayList) kvoEvent.value;
        mAdapter.setItemList(p);
    }
}
