package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.ui.guild.GuildMemberListActivity;

public class GuildMemberListPagerAdapter extends FragmentClassPagerAdapter {

	final GuildMemberListActivity activity;
	
	public GuildMemberListPagerAdapter(GuildMemberListActivity 
			activity, FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		this.activity = activity;
	}

	@Override
	public Class<?>[] getItemClasses() {
		// Page order matters: index 1 must stay the search result page, because
		// GuildMemberSearchCallback switches to it after a search.
		Class<?>[] c = new Class<?>[2];
		c[0] = GuildMemberListFragment.class;
		c[1] = GuildMemberSearchResultFragment.class;
		return c;
	}

}
