/*
 * Hosts a two-page view pager for the user tab, page 0 for the not-logged-in view and page 1 for
 * the logged-in view, and keeps the shown page in line with the login state. The page is chosen
 * from UserSession when the view is created, again by a scheduled task, each time the fragment
 * regains focus, and on each currentLoginData change received after the fragment registers with
 * the login service. Registering and unregistering are both handed to TaskScheduler instead of
 * done inline.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;

public class MainUserFragment extends FocusAwareFragment {
    private View rootView;
    GFragmentViewPager viewPager;
    private FragmentClassPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        // The root is inflated once and reused on later calls.
        if (null == rootView) {
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_user, null);
        }
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        initViewPager();
        registerUidListener();
    }

    private void initViewPager() {
        viewPager = (GFragmentViewPager) rootView.findViewById(R.id.fmu_pager);
        pagerAdapter = new MainUserPagerAdapter(this, this);
        viewPager.setAdapter(pagerAdapter);

        // A real user is a nonzero uid that is not a guest uid; only that case selects page 1.
        viewPager.setInitPosition(UserSession.getUid() != 0 && !UserSession.isGuestUid(UserSession.getUid()) ? 1 : 0);
        TaskScheduler.getInstance().schedule(1, new PagerInitPositionUpdater(this));
    }

    private void registerUidListener() {
        TaskScheduler.getInstance().schedule(2, new UidListenerRegistrar(this));
    }

    private void unregisterUidListener() {
        TaskScheduler.getInstance().schedule(2, new UidListenerUnregistrar(this));
    }

    @KvoAnnotation(className = "currentLoginData", objectClass = LoginModuleData.class, thread = 1)
    public void onUserChange(KvoEvent.KvoChange event) {

        LoginData2 ld = (LoginData2) event.value;
        // The KVO value is cast to LoginData2; a zero or guest uid goes to page 0.
        if (ld.uid == 0 || UserSession.isGuestUid(ld.uid)) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onGetFocus() {
        super.onGetFocus();

        // The pager is null until onFragmentViewCreated has run, so focus before that changes
        // nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(UserSession.getUid() != 0 && !UserSession.isGuestUid(UserSession.getUid()) ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterUidListener();
    }
}
