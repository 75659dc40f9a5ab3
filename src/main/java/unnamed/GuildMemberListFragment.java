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

import java.util.List;

import protocol.GroupMemberRoler;

/**
 * Member list page. Data arrives through KVO: the presenter binds the member holder, and setDatas
 * receives changes to SearchGroupMemberList.
 */
public class GuildMemberListFragment extends FocusAwareFragment {

	PullToRefreshListView listView;
	View loadingView;
	BaseListEmptyView emptyView;
	private EndlessLoadingAdapter<JGroupMember> adapter;
	KvoBinder presenter;

	private View rootView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = new KvoBinder(this);
	}

	@Override
	public View getContentView() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		rootView = inflater.inflate(R.layout.fragment_guild_member_list_init, null);
		return rootView;
	}

	@Override
	public void onFragmentViewCreated() {
		listView=(PullToRefreshListView) rootView.findViewById(R.id.fgmlif_list);
		loadingView = rootView.findViewById(R.id.fgmlif_loading);
		adapter = new GuildMemberListAdapter(this, GuildMemberListItem.class);
		listView.setRefreshListener(new GuildMemberRefreshListener(this));
		listView.setAdapter(adapter);
		emptyView = new BaseListEmptyView(getActivity());
		emptyView.setEmptyText(R.string.search_guild_member_empty_text);
		((ViewGroup) listView.getParent()).addView(emptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Stays hidden until a data change reports an empty list.
		emptyView.setVisibility(View.GONE);
		// The first request goes out immediately, while binding to the holder waits about 100 ms.
		scheduleMemberRefresh();
		requestMembers();
	}
	
	/**
	 * Ignored until the adapter exists in onFragmentViewCreated. An empty list shows the empty
	 * view; otherwise it is hidden.
	 */
	@KvoAnnotation(a = "SearchGroupMemberList", c = GroupMemberListHolder.class, e = 1)
	public void setDatas(KvoEvent.KvoChange evt) {
		if (this.adapter != null) {
			List<JGroupMember> datas = (List<JGroupMember>) evt.value;
			this.adapter.setDatas(datas);
			if (StringUtils2.isEmpty(datas)) {
				emptyView.setVisibility(View.VISIBLE);
			}else {
				emptyView.setVisibility(View.GONE);
			}
		}
	}
	
	private void scheduleMemberRefresh() {
		// The runnable checks listView, so nothing is bound if the fragment is destroyed during
		// the delay.
		TaskScheduler.getInstance().schedule(2, new GuildMemberDelayedLoader(this), 100L);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.unbind();
			presenter = null;
		}
		// A null listView is what the delayed runnables and callbacks test to detect a destroyed
		// fragment.
		if (this.listView != null) {
			this.listView.release();
			this.listView = null;
		}
	}
	
	final void requestMembers() {
		long gid = ((GuildMemberListActivity)getActivity()).getGid();
		AppServiceNames.groupMember.getService(GroupMemberService.class).searchMembersByRoler(gid, 
				GroupMemberRoler.GroupMemberRoler_Member, new GuildMemberRequestCallback(this));
	}
}
