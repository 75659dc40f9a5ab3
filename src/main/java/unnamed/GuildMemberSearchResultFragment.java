/*
 * Inflates the shared member list layout, hides its loading view and lays an empty view over the
 * list. It then binds its KvoBinder to the group member service, so setDatas receives the search
 * result list whenever that list changes. ResultAdapter shows each member in a
 * GuildMemberListItem, asks the service for more keyword matches on refresh, and opens a profile
 * on click. onCreate must run before onFragmentViewCreated, which uses the binder; onDestroy
 * unbinds and releases the list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.guild.GuildMemberListActivity;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

import java.util.List;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;

/**
 * Second page of the member list: the members found by the keyword search, as the member module
 * keeps them in searchByResultGroupMemberList. A tap opens the member's profile.
 */
public class GuildMemberSearchResultFragment extends FocusAwareFragment {

	PullToRefreshListView listView;
	BaseListEmptyView emptyView;
	private ResultAdapter adapter;
	KvoBinder presenter;

	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here so the binder exists before onFragmentViewCreated binds it.
		presenter = new KvoBinder(this);
	}

	@Override
	public View getContentView() {
		rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_guild_member_list_init, null);
		return rootView;
	}

	@Override
	public void onFragmentViewCreated() {
		listView = (PullToRefreshListView) rootView.findViewById(R.id.fgmlif_list);
		rootView.findViewById(R.id.fgmlif_loading).setVisibility(View.GONE);
		adapter = new ResultAdapter(this);
		listView.setAdapter(adapter);
		emptyView = new BaseListEmptyView(getActivity());
		// The empty view is added to the list's parent and fills it, staying hidden until setDatas
		// sees an empty result.
		emptyView.setEmptyText(R.string.search_guild_member_empty_text);
		((ViewGroup) listView.getParent()).addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.GONE);
		// Binding under "result" is what starts delivery to the annotated setDatas for
		// GroupMemberModel changes.
		presenter.bind("result", ModuleKeys.groupMemberService.get());
	}

	@KvoAnnotation(name = "searchByResultGroupMemberList", targetClass = GroupMemberModel.class, mode = 1)
	public void setDatas(KvoEvent.KvoChange evt) {
		// The adapter is null until the view is built, so changes that arrive earlier are ignored.
		if (adapter != null) {
			List<JGroupMember> datas = (List<JGroupMember>) evt.value;
			adapter.setDatas(datas);
			// An empty result shows the empty view over the list; any other result hides it.
			emptyView.setVisibility(StringUtils2.isEmpty(datas) ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.unbind();
			presenter = null;
		}
		// Nulled after release so later code can tell that the view is gone.
		if (listView != null) {
			listView.release();
			listView = null;
		}
	}

	static class ResultAdapter extends EndlessLoadingAdapter<JGroupMember> implements GuildMemberListItem.OnMemberClickListener {
		final GuildMemberSearchResultFragment fragment;

		ResultAdapter(GuildMemberSearchResultFragment fragment) {
			super(GuildMemberListItem.class);
			this.fragment = fragment;
		}

		@Override
		public void onRefresh() {
			// The cast requires the fragment to be hosted by GuildMemberListActivity, or a
			// ClassCastException is thrown.
			GuildMemberListActivity activity = (GuildMemberListActivity) fragment.getActivity();
			// Asks for more matches with the activity's gid and keyword in the member role. The
			// callback is null because the new rows arrive only through the bound list.
			AppServiceNames.groupMember.getService(GroupMemberService.class).loadMoreMembersByKeyword(activity.getGid(),
					GroupMemberRoler.GroupMemberRoler_Member, GroupMemberSearchBy.GroupMemberSearchByKeyword, activity.getKeyWord(), null);
		}

		@Override
		public void bindItemView(View v, int position) {
			((GuildMemberListItem) v).update((JGroupMember) getItem(position), this, false, true);
		}

		@Override
		public void onClick(JGroupMember member) {
			UserInfoActivity.goUserInfo(fragment.getActivity(), member.uid);
		}
	}
}
