/*
 * Guild home tab fragment: it builds a pull-to-refresh list with a header, watches the group store
 * and login state through a KvoBinder, and fires a batch of service requests on each refresh. List
 * data reaches the adapter through the KVO callbacks; request callbacks only end the pull spinner.
 * getContentView must run before onFragmentViewCreated, which uses contentView and titleBar.
 * Refreshes come from view creation, pull-to-refresh, and regaining focus at most once a minute.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.listview.PullToRefreshListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.guild.view.MainGuildFragmentHeader2;
import com.duowan.xgame.ui.guild.view.MainGuildFragmentListItem;
import com.duowan.xgame.ui.guild.view.MainGuildMorePop;

public class MainGuildFragment extends FocusAwareFragment {
	ViewGroup contentView;
	ViewAnimator netStateView;
	ImageView loginProgress;
	PullToRefreshListView listView;
	GuildListAdapter adapter;
	MainGuildFragmentHeader2 headerView;
	MainGuildMorePop morePop;
	private TitleBar titleBar;
	KvoBinder kvoBinder = new KvoBinder(this);
	/**
	 * Time of the last throttled refresh in epoch millis; 0 lets the first focus refresh, and
	 * initDataAndRefresh does not update it, so the first focus after creation refreshes again.
	 */
	private long lastRefreshTime;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lastRefreshTime = 0;
	}

	@Override
	public View getContentView() {
		// Inflated with no parent, so the root gets no layout params from a container.
		contentView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_guild, null);
		netStateView = (ViewAnimator) contentView.findViewById(R.id.fmg_net_state);
		loginProgress = (ImageView) contentView.findViewById(R.id.fmg_login_progress);
		titleBar = (TitleBar) contentView.findViewById(R.id.title_bar);

		return contentView;
	}

	@Override
	public void onFragmentViewCreated() {
		listView = (PullToRefreshListView) contentView.findViewById(R.id.fmg_list_view);
		// 0xffffffff is opaque white.
		listView.getListView().setBackgroundColor(0xffffffff);
		adapter = new GuildListAdapter();
		listView.setAdapter(adapter);

		headerView = new MainGuildFragmentHeader2(getContext());
		listView.addHeaderView(headerView);
		listView.setRefreshListener(new MainGuildRefreshListener(this));

		initDataAndRefresh();

		titleBar.getRightImageBtn().setOnClickListener(new MainGuildMoreClickListener(this));
		netStateView.setOnClickListener(new MainGuildNetStateClickListener(this));
	}

	/**
	 * The popup is created on first use and reused for later clicks.
	 */
	final void showMorePop() {
		if (null == morePop) {
			morePop = new MainGuildMorePop(getActivity());
		}

		morePop.showAsDropDown(titleBar.getRightImageBtn());
	}

	// refreshes at most once per minute
	private void refreshIfStale() {
		long now = System.currentTimeMillis();

		// Example: a focus 45 000 ms after the last refresh returns early; one at 61 000 ms
		// refreshes and restarts the window.
		if (now - lastRefreshTime < 60 * 1000) {
			return;
		}

		lastRefreshTime = now;
		refreshData();
	}

	/**
	 * Fires independent requests: group list, check-in count, member count, present count,
	 * our-games search and banner ads; the group-list and our-games callbacks both end the pull
	 * spinner.
	 */
	final void refreshData() {
		ModuleKeys.groupListService.get(GroupSearchService.class).fetchGroupList(new MainGuildRefreshCallback(this));
		// A guild id of 0 skips the check-in count.
		if (GuildUtils.getCurrentGuildId() != 0) {
			ModuleKeys.groupMemberService.get(GroupMemberService.class).countCheckins(GuildUtils.getCurrentGuildId(), null);
		}
		ModuleKeys.groupMemberService.get(GroupMemberService.class).countMembers(4000100001L, null);
		ModuleKeys.giftService.get(PresentApi.class).countPresents(0, 0, null);
		subscribeRefreshResult();
		
		ModuleKeys.adService.get(GuildBannerRequest.class).requestAds(3, null);
	}

	private void subscribeRefreshResult() {
		ModuleKeys.gameService.get(GameService.class).searchOurGames(new MainGuildPullCallback(this));
	}

	private void initDataAndRefresh() {
		BaseModule2 groupListDO = DataModules.groupListService.get(GroupStore.class);
		// Binding under the store's class name links GroupStore to onList, whose annotation
		// targets that class.
		kvoBinder.bind(GroupStore.class.getName(), groupListDO);

		// Login data is bound so onNetStateChanged can follow loginState changes.
		kvoBinder.bind("loginstate", DataModules.loginService.getData());

		// Bindings are made before the first refresh, so data changes from these requests are
		// already observed.
		refreshData();
	}

	@KvoAnnotation(name = "hotMMList", targetClass = GroupStore.class, flag = 1)
	public void onList(final KvoSource.KvoChange e) {
		// A null new value is ignored, keeping the list as it is.
		if (null != e.newValue) {
			adapter.setDatas((PagedKvoList) e.newValue);
		}
	}

	@KvoAnnotation(name = "loginState", targetClass = LoginModuleData.class, flag = 1)
	public void onNetStateChanged(final KvoSource.KvoChange e) {
		LoginModuleData.LoginState state = (LoginModuleData.LoginState) e.newValue;
		// The offline banner shows in every state other than Login_Online.
		netStateView.setVisibility(state == LoginModuleData.LoginState.Login_Online ? View.GONE : View.VISIBLE);

		// The progress image shows only while logging in and only when the login is not silent.
		loginProgress.setVisibility((state == LoginModuleData.LoginState.Login_Ing) && !UserSession.isSilentLogin() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onGetFocus() {
		super.onGetFocus();
		// Focus uses the throttled path, so switching back to this tab repeatedly sends at most
		// one refresh per minute.
		refreshIfStale();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing bindings here keeps KVO callbacks from reaching views that were just destroyed.
		kvoBinder.clearAll();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * List adapter for the guild list rows; its own onRefresh asks for recommendations without a
	 * callback.
	 */
	class GuildListAdapter extends EndlessLoadingAdapter<JGroupInfo> {
		public GuildListAdapter() {
			super(MainGuildFragmentListItem.class);
		}
		
		@Override
		public void onRefresh() {
			ModuleKeys.groupListService.get(GroupSearchService.class).fetchRecommend(null);
		}

		@Override
		public void bindItemView(View view, int position) {
			((MainGuildFragmentListItem) view).update((JGroupInfo) getItem(position));
		}
	}
}
