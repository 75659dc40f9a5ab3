/*
 * Shows the message center as a list of notices below a header, with an empty view and a title-bar
 * button that opens contacts. A KvoBinder store binds the service's data under "allMsgs": first
 * through a delayed task once the view is built, then again on each new-root event. The annotated
 * setDatas receives changes to the allRootNotices property of MessageCenterModuleData and turns
 * each one into ranged adapter notifications or a full data reset, then shows or hides the empty
 * view. On destroy, a delayed task unbinds and drops the store, and the list view is released at
 * once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterHeader;

import java.util.List;

public class MainMessageCenterFragment extends FocusAwareFragment {
    private View rootView;
    private MainMessageCenterHeader header;
    private HeaderListView listView;
    private BaseListEmptyView emptyView;
    /**
     * Package-visible so AllMsgsRefreshTask can bind into it and FragmentReleaseTask can unbind it
     * and set it to null.
     */
    KvoBinder dataStore;
    /**
     * Null until onFragmentViewCreated; setDatas and ListScrollListener both check for that.
     */
    MessageCenterAdapter adapter;
    private long lastUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before any view exists, so the delayed refresh and the new-root
        // handler have a store to bind into.
        dataStore = new KvoBinder(this);
        lastUpdate = 0;
    }

    @Override
    public View getContentView() {
        // Kept in rootView because onFragmentViewCreated looks up its title bar, list and empty
        // view inside it.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_messagecenter, null);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        TitleBar titleBar = (TitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.getRightTextBtn().setOnClickListener(new ContactClickListener(this));

        listView = (HeaderListView) rootView.findViewById(R.id.fmm_list);
        emptyView = (BaseListEmptyView) rootView.findViewById(R.id.fmm_empty);

        listView.addOnScrollListener(new ListScrollListener(this));
        adapter = new MessageCenterAdapter();
        listView.setAdapter(adapter);

        header = new MainMessageCenterHeader(getActivity());
        listView.addHeaderView(header);

        // The first bind runs in AllMsgsRefreshTask after a 100L delay, once the adapter above
        // exists; setDatas drops changes that arrive while the adapter is still null.
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        TaskScheduler.getInstance().postDelayed(2, new AllMsgsRefreshTask(this), 100L);
    }

    private void scheduleRelease() {
        TaskScheduler.getInstance().postDelayed(2, new FragmentReleaseTask(this), 100L);
    }

    @FwEventAnnotation(event = "E_MessageCenter_NewRoot", thread = 1)
    public void onMsgCenterRootChange(EventBinder.AppStartEvent arg1) {
        dataStore.bind("allMsgs", ModuleKeys.messageCenterService.getData());
    }

    /**
     * When the change carries a range, insertions and removals notify just that span; an insertion
     * at location 3 with length 2, for example, calls notifyItemRangeInserted(3, 2). A move
     * notifies from location to location + length. With no range, or for any other kind, the
     * adapter gets the whole new list.
     */
    @KvoAnnotation(name = "allRootNotices", targetClass = MessageCenterModuleData.class, thread = 1)
    public void setDatas(KvoEvent.KvoChange kvoChange) {
        // Before the view is created the change is dropped entirely, including the empty-view
        // update.
        if(adapter != null) {
            List<JMessageCenterNotice> notices = (List<JMessageCenterNotice>) kvoChange.newValue;
            KvoArray.NSRange changeIndexes = getChangeIndexes(kvoChange);

            switch (getChangeKind(kvoChange)) {
                case NSKeyValueChangeInsertion:
                    if(changeIndexes != null)
                        adapter.notifyItemRangeInserted(changeIndexes.location, changeIndexes.length);
                    else
                        adapter.setDatas(notices);
                    break;
                case NSKeyValueChangeRemoval:
                    if(changeIndexes != null)
                        adapter.notifyItemRangeRemoved(changeIndexes.location, changeIndexes.length);
                    else
                        adapter.setDatas(notices);
                    break;
                case NSKeyValueChangeMoved:
                    if(changeIndexes != null)
                        adapter.notifyItemMoved(changeIndexes.location, changeIndexes.location + changeIndexes.length);
                    else
                        adapter.setDatas(notices);
                    break;
                default:
                    adapter.setDatas(notices);
                    break;
            }

            // Runs for every change kind, so newValue must be a non-null list here.
            emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the change range, or null when the lookup yields none or throws ClassCastException;
     * setDatas then falls back to a full reset.
     */
    private KvoArray.NSRange getChangeIndexes(KvoEvent.KvoChange change) {
        KvoArray.NSRange nsRange = null;

        try {
            nsRange = change.getValue("changeIndexesKey", KvoArray.NSRange.class);
        } catch (ClassCastException ex) {
            Logger.d(this, "getNSRange exception:" + ex.getMessage());
        }

        return nsRange;
    }

    /**
     * Falls back to NSKeyValueChangeSetting when the kind is missing or of another type, and
     * setDatas handles that as a full reset.
     */
    private KvoArray.NSKeyValueSetMutationKind getChangeKind(KvoEvent.KvoChange change) {
        KvoArray.NSKeyValueSetMutationKind kvoMutationKind = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
        try {
            kvoMutationKind = change.getValue("changeKind", KvoArray.NSKeyValueSetMutationKind.class);
            if(kvoMutationKind == null) {
                kvoMutationKind = KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeSetting;
            }
        }catch (ClassCastException ex) {
            Logger.d(this, "getKvoMutationType exception:" + ex.getMessage());
        }

        return kvoMutationKind;
    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The store is released by a delayed task, so it stays bound briefly after destroy, while
        // the list view is released and nulled right away.
        scheduleRelease();

        if(listView != null) {
            listView.release();
            listView = null;
        }
    }
}
