/*
 * Manages which groups are bound to the guild named by the "group_id" extra. onCreate checks the
 * id, creates a KvoBinder and schedules a GuildGroupBindLoadTask. initViews and requestGroupList
 * are reached through the static initViewsFor and requestGroupListFor. initViews builds the list
 * with a footer, a save listener and a group detail request, and requestGroupList binds the group
 * list service. Pending edits live in mAddGroupIds and mDeleteGroupIds, while setDatas takes this
 * guild's list from the guildGroupListMap change.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.guild.view.BindGroupFooterView;
import com.duowan.xgame.ui.guild.view.GuildBindGroupListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppServiceNames;
import unnamed.EndlessLoadingAdapter;
import unnamed.PagedKvoList;
import unnamed.GroupSearchService;
import unnamed.GroupStore;
import unnamed.GuildBindGroupAdapter;
import unnamed.GuildGroupBindLoadTask;
import unnamed.GuildGroupBindSaveClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleKeys;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;

/**
 * 群组列表页
 */
public class GuildGroupBindActivity extends GActivity {

	private long mGid;

	private KvoBinder mBinder;

	/**
	 * Ids added in this session. An add that cancels a pending delete is not recorded here.
	 */
	private List<Long> mAddGroupIds = new ArrayList<Long>();

	/**
	 * This class only removes from this list. getDeleteGroupIds returns the list itself, so other
	 * code can fill it.
	 */
	private List<Long> mDeleteGroupIds = new ArrayList<Long>();
	
	private HeaderListView mListView;
	private ViewGroup mRootView;
	private EndlessLoadingAdapter<JGroupInfo> mAdapter;
	private BindGroupFooterView mBindGroupFooterView;
	/**
	 * Null until setDatas finds an entry for mGid; then it holds the same list object given to
	 * mAdapter.setDatas.
	 */
	private List<JGroupInfo> mGuildGroupList;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mGid = getIntent().getLongExtra("group_id", 0L);
		// A missing or zero id shows a toast and finishes before the binder is created or any task
		// is scheduled.
		if (mGid == 0) {
			ToastUtils.showStringResource(R.string.guild_invalide_gid);
			finish();
			return;
		}

		mBinder = new KvoBinder(this);

		TaskScheduler.getInstance().schedule(1, new GuildGroupBindLoadTask(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void overridePendingTransition(int enterAnim, int exitAnim) {
		super.overridePendingTransition(0, R.anim.push_down_out);
	}

	private void requestGroupList() {
		// Binds the group list service from ModuleKeys under the key "grouplist".
		mBinder.bind("grouplist", ModuleKeys.groupListService.get());
	}

	private void initViews() {
		mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_guild_group_bind, null);
		setContentView(mRootView);

		mListView = (HeaderListView) this.findViewById(R.id.agbg_listview);
		mAdapter = new GuildBindGroupAdapter(this, GuildBindGroupListItem.class);
		mListView.setAdapter(mAdapter);

		mBindGroupFooterView = new BindGroupFooterView(this, mListView);
		mListView.addFooterView(mBindGroupFooterView);

		TitleBar titleBar = getTitleBar();
		titleBar.setRightClickListener(new GuildGroupBindSaveClickListener(this));

		// The guild's group detail is requested only after the adapter and footer are in place.
		AppServiceNames.groupList.get(GroupSearchService.class).fetchGroupDetail(mGid, null);
	}

	/**
	 * 将群组添加到对应的Id列表中
	 *
	 * @param groupId
	 */
	public void addToAddGroupIds(Long groupId) {
		// An add cancels a pending delete. If mDeleteGroupIds holds 42, adding 42 removes it there
		// and leaves mAddGroupIds unchanged, while adding 43 appends 43. Because groupId is a
		// Long, remove resolves to List.remove(Object) and deletes by value, not by index.
		if (mDeleteGroupIds.contains(groupId)) {
			mDeleteGroupIds.remove(groupId);
		} else {
			mAddGroupIds.add(groupId);
		}
		// mGuildGroupList is null until a list for mGid arrives; until then only the id is recorded.
		if (mGuildGroupList != null) {
			// The new row is built by JGroupInfo.info for the id, and notifyDataSetChanged redraws
			// the list.
			mGuildGroupList.add(JGroupInfo.info(groupId.longValue()));
			mAdapter.notifyDataSetChanged();
		}
	}

	@KvoAnnotation(targetClass = GroupStore.class, name = "guildGroupListMap", flag = 1)
	public void setDatas(KvoEvent.KvoChange change) {
		LongSparseArray groupListMap = (LongSparseArray) change.newValue;
		// The map is keyed by guild id. A change without an entry for mGid leaves both
		// mGuildGroupList and the adapter as they were.
		PagedKvoList guildGroupList = (PagedKvoList) groupListMap.get(mGid);
		if (guildGroupList != null) {
			mGuildGroupList = guildGroupList;
			mAdapter.setDatas(guildGroupList);
		}
	}

	public static void initViewsFor(GuildGroupBindActivity activity) {
		activity.initViews();
	}

	public static void requestGroupListFor(GuildGroupBindActivity activity) {
		activity.requestGroupList();
	}

	public static List getAddGroupIds(GuildGroupBindActivity activity) {
		// Returns the live list rather than a copy, so callers see every pending add and can
		// change it.
		return activity.mAddGroupIds;
	}

	public static List getGuildGroupList(GuildGroupBindActivity activity) {
		return activity.mGuildGroupList;
	}
	
	public static HeaderListView getListView(GuildGroupBindActivity activity) {
		return activity.mListView;
	}

	public static List getDeleteGroupIds(GuildGroupBindActivity activity) {
		return activity.mDeleteGroupIds;
	}
}
