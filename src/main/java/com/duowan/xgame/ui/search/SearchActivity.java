/*
 * Runs the general search screen: an input box, a panel of four labels that each repeat the typed
 * key, and a fragment pager of result pages. onCreate first inflates and looks up every view, then
 * attaches listener objects that each receive the activity. updateSelectLabels keeps the label
 * panel and the delete button in step with a given key, and searchInPage moves the pager to a page
 * and hands the current key to that page's fragment. Both are private, so the listener objects
 * reach them and the input through the static helpers at the end.
 */
package com.duowan.xgame.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;

import unnamed.DensityUtil;
import unnamed.FragmentClassPagerAdapter;
import unnamed.SearchBackClickListener;
import unnamed.SearchClearClickListener;
import unnamed.SearchKeywordFragment;
import unnamed.SearchPagerAdapter;
import unnamed.SearchSubmitClickListener;
import unnamed.SearchInputTextWatcher;
import unnamed.SearchUserTypeClickListener;
import unnamed.SearchGuildTypeClickListener;
import unnamed.SearchGameTypeClickListener;
import unnamed.SearchGroupTypeClickListener;
import unnamed.ToastUtils;

public class SearchActivity extends GFragmentActivity {
    private TextView mSearchSelectGroup;
    private TextView mSearchSelectUser;
    private TextView mSearchSelectGame;
    private TextView mSearchSelectGuild;
    private GFragmentViewPager mViewPager;

    private final int TYPE_USER = 1;
    private final int TYPE_GUILD = 2;
    private final int TYPE_GAME = 3;
    private final int TYPE_GROUP = 4;
    /**
     * Container of the four labels; hidden for an empty key and again whenever a page search
     * starts.
     */
    private View mSearchSelectView;
    private FragmentClassPagerAdapter mAdapter;
    private View mDeleteBtn;
    private EditText mInput;
    private View mCancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews must run first, because bindListeners dereferences the fields it fills and
        // would throw a NullPointerException on any still null.
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        setContentView(R.layout.activity_search);
        mSearchSelectGroup = (TextView) findViewById(R.id.as_select_group);
        mSearchSelectUser = (TextView) findViewById(R.id.as_select_user);
        mSearchSelectGame = (TextView) findViewById(R.id.as_select_game);
        mSearchSelectGuild = (TextView) findViewById(R.id.as_select_guild);
        mViewPager = (GFragmentViewPager) findViewById(R.id.as_pager);
        mSearchSelectView = findViewById(R.id.as_select_view);

        mCancelBtn = findViewById(R.id.vstt_cancel);
        mInput = (EditText) findViewById(R.id.vstt_input);
        mDeleteBtn = findViewById(R.id.vstt_delete);

        mAdapter = new SearchPagerAdapter(this, this);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setInitPosition(0);
    }

    private void bindListeners() {
        mInput.setOnClickListener(new SearchSubmitClickListener(this));
        mInput.addTextChangedListener(new SearchInputTextWatcher(this));
        mDeleteBtn.setOnClickListener(new SearchClearClickListener(this));
        mSearchSelectUser.setOnClickListener(new SearchUserTypeClickListener(this));
        mSearchSelectGroup.setOnClickListener(new SearchGroupTypeClickListener(this));
        mSearchSelectGame.setOnClickListener(new SearchGameTypeClickListener(this));
        mSearchSelectGuild.setOnClickListener(new SearchGuildTypeClickListener(this));
        mCancelBtn.setOnClickListener(new SearchBackClickListener(this));
    }

    private void updateSelectLabels(String searchKey) {
        // An empty key (null or length 0, per TextUtils.isEmpty) collapses the panel with GONE but
        // only makes the delete button INVISIBLE, so the button keeps its layout space.
        if (TextUtils.isEmpty(searchKey)) {
            mSearchSelectView.setVisibility(View.GONE);
            mDeleteBtn.setVisibility(View.INVISIBLE);
        } else {
            mSearchSelectView.setVisibility(View.VISIBLE);
            mDeleteBtn.setVisibility(View.VISIBLE);

            // Each label substitutes the same key into its own format resource, so all four are
            // rewritten on every non-empty key.
            mSearchSelectGroup.setText(String.format(getString(R.string.search_select_group_format), searchKey));
            mSearchSelectUser.setText(String.format(getString(R.string.search_select_user_format), searchKey));
            mSearchSelectGame.setText(String.format(getString(R.string.search_select_game_format), searchKey));
            mSearchSelectGuild.setText(String.format(getString(R.string.search_select_guild_format), searchKey));
        }
    }

    private void searchInPage(int index) {
        // The key is not checked here, so an empty input still switches pages and is passed to the
        // fragment.
        String searchKey = mInput.getText().toString();
        mSearchSelectView.setVisibility(View.GONE);
        DensityUtil.hideKeyboard(this);
        // The page is switched before the fragment lookup, so the pager moves even when no
        // fragment comes back.
        mViewPager.setCurrentItem(index);
        ToastUtils.showStringResource(R.string.searching_please_wait);

        // The page at index must hold a SearchKeywordFragment or the cast throws
        // ClassCastException; when the lookup returns null, no search is issued and only the page
        // switch and toast happen.
        SearchKeywordFragment fragment = (SearchKeywordFragment) mAdapter.getCachedFragment(index);
        if (null != fragment) {
            fragment.search(searchKey);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden and the exit animation turned off with (0, 0) after super.finish,
        // since overridePendingTransition takes effect when called right after finish.
        DensityUtil.hideKeyboard(SearchActivity.this);
        overridePendingTransition(0, 0);
    }

    // Accessors used by the listener classes.
    public static EditText getInput(SearchActivity activity) {
        return activity.mInput;
    }

    public static void callSearchInPage(SearchActivity activity, int index) {
        activity.searchInPage(index);
    }

    public static void callUpdateSelectLabels(SearchActivity activity, String searchKey) {
        activity.updateSelectLabels(searchKey);
    }
}
