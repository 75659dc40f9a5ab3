/*
 * Click handler on a guide page item that opens MainActivity through jumpMain with argument 0. It
 * casts the item's context to Activity, so the item must live in an activity context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.main.view.GuidePageItem;

public class GuideEnterClickListener implements View.OnClickListener {
    final GuidePageItem item;

    public GuideEnterClickListener(GuidePageItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MainActivity.jumpMain((Activity) item.getContext(), 0);
    }
}
