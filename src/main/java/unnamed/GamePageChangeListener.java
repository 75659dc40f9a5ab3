/*
 * Page-change listener for the game pager in VoiceRoomSelectGameDialog; it refreshes a page once
 * scrolling settles on it and ignores page selection and scroll-state events.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.xgame.ui.guild.VoiceRoomSelectGameDialog;
import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageView;

public class GamePageChangeListener implements ViewPager.OnPageChangeListener {
	final VoiceRoomSelectGameDialog dialog;
	public GamePageChangeListener(VoiceRoomSelectGameDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onPageSelected(int arg0) {
		
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// A zero pixel offset means the pager rests exactly on this position, so only then is the
		// page updated; the adapter and the page view may both still be null.
		if (positionOffsetPixels == 0 && VoiceRoomSelectGameDialog.getAdapter(dialog) != null){
			SelectGameDialogGamePageView v = VoiceRoomSelectGameDialog.getAdapter(dialog).getPageView(position);
			if(v != null){
				v.doUpdate();
			}
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
}
