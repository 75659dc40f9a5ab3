/*
 * List adapter backed directly by PackageListActivity's package list. Count, item lookup and
 * binding each read that list on every call, so changes to the list appear at the next refresh.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.view.View;

import com.duowan.xgame.ui.setting.PackageListActivity;
import com.duowan.xgame.ui.setting.view.PackageListItem;

public class PackageListAdapter extends BaseItemAdapter {
    final PackageListActivity activity;

    public PackageListAdapter(PackageListActivity activity, Class<?>... itemClasses) {
        super(itemClasses);
        this.activity = activity;
    }

    @Override
    public Object getItem(int position) {
        return getPackageInfo(position);
    }

    @Override
    public int getItemCount() {
        return PackageListActivity.getPackageList(activity).size();
    }

    public PackageInfo getPackageInfo(int pos) {
        return PackageListActivity.getPackageList(activity).get(pos);
    }

    @Override
    public long getStableItemId(int position) {
        // The position serves as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public void bindItemView(View itemView, int position) {
        PackageListItem item = (PackageListItem) itemView;
        item.update(getPackageInfo(position));
    }
}
