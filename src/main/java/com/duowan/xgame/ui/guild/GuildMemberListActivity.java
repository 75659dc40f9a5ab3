/*
 * Shows a guild's member list in a fragment pager with a search box above it, started through
 * goGroupMemberList with the "group_id" extra. A missing extra reads as -1, so onCreate toasts and
 * finishes, while 0 is accepted as a group id. initViews sets the content, attaches
 * GuildMemberListPagerAdapter at page 0 and wires an editor-action listener and a text watcher.
 * Those helpers and the pages read the group id and the search text through getGid, getKeyWord and
 * the static accessors.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;

import unnamed.FragmentClassPagerAdapter;
import unnamed.GuildMemberListPagerAdapter;
import unnamed.GuildMemberSearchActionListener;
import unnamed.SearchTextWatcher;
import unnamed.ActivityStarter;
import unnamed.ToastUtils;

public class GuildMemberListActivity extends GFragmentActivity {
	private long mGid;
	
	private RelativeLayout mSearchLayout;
	private EditText mSearchText;
	private GFragmentViewPager mViewPager;
	private FragmentClassPagerAdapter mAdapter;

	// Accessors used by the listener and adapter classes
	public static long accessGid(GuildMemberListActivity activity) {
		return activity.mGid;
	}

	public static GFragmentViewPager accessViewPager(GuildMemberListActivity activity) {
		return activity.mViewPager;
	}

	public static void goGroupMemberList(Activity from, long gid) {
		// Uses the same "group_id" key that onCreate reads.
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", gid);
		ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(from, GuildMemberListActivity.class, false, bundle);
		ActivityStarter.startActivity(request);
	}

	public long getGid() {
		return mGid;
	}

	public String getKeyWord() {
		// Trimmed, so input made only of spaces gives an empty keyword; initViews must have run
		// first.
		return mSearchText.getText().toString().trim();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGid = getIntent().getLongExtra("group_id", -1);
		if (mGid == -1) {
			ToastUtils.showStringResource(R.string.guild_invalide_gid);
			finish();
			return;
		}

		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initViews() {
		setContentView(R.layout.activity_guild_member_list);

		mSearchLayout = (RelativeLayout) findViewById(R.id.agml_search_layout);
		// The input is looked up inside the search layout, not the whole activity.
		mSearchText = (EditText) mSearchLayout.findViewById(R.id.vslt_input);
		mViewPager = (GFragmentViewPager) findViewById(R.id.agml_pager);

		// This activity is passed twice, once as a context and once as the owner the pages query.
		mAdapter = new GuildMemberListPagerAdapter(this, this);
		mViewPager.setAdapter(mAdapter);
		mViewPager.setInitPosition(0);

		mSearchText.setOnEditorActionListener(new GuildMemberSearchActionListener(this));
		mSearchText.addTextChangedListener(new SearchTextWatcher(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
