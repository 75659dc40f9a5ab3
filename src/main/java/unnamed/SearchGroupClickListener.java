/*
 * Click listener on a SearchGroupItem that reads the item's info with SearchGroupItem.getInfo each
 * time the item is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.view.SearchGroupItem;

public class SearchGroupClickListener implements View.OnClickListener {
	final SearchGroupItem item;

	public SearchGroupClickListener(SearchGroupItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (SearchGroupItem.getInfo(item) != null) {
		}
	}
}
