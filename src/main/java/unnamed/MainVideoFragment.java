/*
 * Shows groups as a two-column pull-to-refresh grid. onFragmentViewCreated builds the grid,
 * adapter, spacing and empty view, then posts event registration to scheduler queue 2. Data
 * arrives only through the GroupStore "hotVideoList" KVO change, which replaces the adapter data.
 * Refreshes come from login, from regaining focus at most once per 30 s, and from the user's pull.
 * onDestroy posts an InitTask to the same queue.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.gridview.PullToRefreshGridView;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.video.view.MainVideoGridItem;

public class MainVideoFragment extends FocusAwareFragment {
	/**
	 * Wall-clock ms of the last focus-triggered refresh. Starting at 0 makes the first focus
	 * refresh. Login and pull refreshes do not update it.
	 */
	private long lastRefreshTime;
	private View rootView;
	
	/**
	 * Null until onFragmentViewCreated, so callbacks check it before use.
	 */
	PullToRefreshGridView gridView;
	KvoBinder stateHelper = new KvoBinder( this);
	private EndlessLoadingAdapter<JGroupInfo> adapter;

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lastRefreshTime = 0;
	}

	@Override
	public View getContentView() {
		rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_video, null);
		return rootView;
	}
	
	@Override
	public void onFragmentViewCreated(){
		gridView = (PullToRefreshGridView) rootView.findViewById(R.id.fmv_grid);
		gridView.getGridView().setBackgroundColor( Color.rgb( 246, 245, 245));
		gridView.getGridView().addItemDecoration(new GridSpacingDecoration( this));

		BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 2);
		gridView.setLayoutManager(manager);
		
		// 两列平分宽度，条目高度按 334:256 的比例计算
		int width = ( ScreenMetrics.minSide - DensityUtil.dip2px( BaseModule.context, 26f)) / 2;
		adapter = new MainVideoAdapter( this, new Class[]{MainVideoGridItem.class}, width, (int) (width * 256. / 334.));
		gridView.setAdapter(adapter);
		gridView.setRefreshListener(new VideoRefreshListener( this));
		BaseListEmptyView emptyView = new BaseListEmptyView( getContext());
		emptyView.setEmptyText( R.string.live_list_empty_text);
		gridView.setEmptyView( emptyView);
		
		// Registration is posted to queue 2 rather than done inline; onDestroy posts its
		// counterpart on the same queue.
		registerEvents();
	}
	
	private void refreshIfStale(){
		long currTime = System.currentTimeMillis();
		// Example: focus 20 s after the last refresh does nothing; at 30 s or later it refreshes
		// and restamps the time.
		if( (currTime - lastRefreshTime) >= 30 * 1000){
			lastRefreshTime = currTime;
			refreshVideos();
		}
	}
	
	public void refreshVideos(){
		// Shows the refresh indicator only if the view exists. The fetch runs either way, and
		// AutoRefreshCallback hides the indicator.
		if( gridView != null){
			gridView.startRefreshAuto();
		}
		AppServiceNames.groupList.get(GroupSearchService.class).fetchNearby( new AutoRefreshCallback( this));
	}

	private void registerEvents(){
		TaskScheduler.getInstance().post( 2, new ServiceRegistrationTask( this));
	}

	private void unregisterEvents(){
		TaskScheduler.getInstance().post( 2, new InitTask( this));
	}
	
	@FwEventAnnotation( a = "E_LoginSuccessful")
	public void onLoginSuccessful( AppStartEvent e){
		refreshVideos();
	}
	
	@KvoAnnotation(a = "hotVideoList", c = GroupStore.class, e = 1)
	public void onList( KvoChange e){
		if( e.value != null){
			PagedKvoList list = (PagedKvoList) e.value;
			adapter.setDatas( list);
			
			BaseGridLayoutManager manager = null;
			// An empty list switches to one column, a non-empty one back to two. A null value
			// leaves the data and layout unchanged.
			if (list.isEmpty()) {
				manager = new BaseGridLayoutManager(getContext(), 1);
			} else {
				manager = new BaseGridLayoutManager(getContext(), 2);
			}
			gridView.setLayoutManager(manager);
		}
	}
	
	@Override
	public void onGetFocus(){
		super.onGetFocus();
		refreshIfStale();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterEvents();
	}
}
