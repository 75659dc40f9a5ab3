/*
 * Runs the guild search screen: an input box whose keyboard action key is set to search, plus a
 * fragment pager whose page 1 receives search keys. bindViews wires listener objects, each given
 * the activity, to the input and the cancel and delete buttons, and the static helpers at the end
 * expose doSearch, the input and the delete button to them. A framework event can also fill the
 * input with a game name and run the same search.
 */
package com.duowan.xgame.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;

import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.FragmentClassPagerAdapter;
import unnamed.LogHelper;
import unnamed.SearchGuildBackClickListener;
import unnamed.SearchGuildClearListener;
import unnamed.SearchGuildEditorActionListener;
import unnamed.SearchGuildPagerAdapter;
import unnamed.SearchGuildTextWatcher;
import unnamed.SearchKeywordFragment;
import unnamed.ToastUtils;

public class SearchGuildActivity extends GFragmentActivity {

    private GFragmentViewPager mViewPager;

    private FragmentClassPagerAdapter mAdapter;
    private View mDeleteBtn;
    private EditText mInput;
    private View mCancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        setContentView(R.layout.activity_search_guild);
        mViewPager = (GFragmentViewPager) findViewById(R.id.asg_pager);

        mCancelBtn = findViewById(R.id.vstt_cancel);
        mInput = (EditText) findViewById(R.id.vstt_input);
        // IME_ACTION_SEARCH only sets the keyboard's action key; what pressing it does is up to
        // the editor action listener set just below.
        mInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mDeleteBtn = findViewById(R.id.vstt_delete);
        mInput.setOnEditorActionListener(new SearchGuildEditorActionListener(this));
        mCancelBtn.setOnClickListener(new SearchGuildBackClickListener(this));
        mInput.addTextChangedListener(new SearchGuildTextWatcher(this));
        mDeleteBtn.setOnClickListener(new SearchGuildClearListener(this));

        mAdapter = new SearchGuildPagerAdapter(this, this);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setInitPosition(0);
        LogHelper.logDebug(this);
    }

    private void doSearch() {
        String searchKey = mInput.getText().toString();
        // Empty input does nothing at all: keyboard, page and toast stay as they are.
        if (!TextUtils.isEmpty(searchKey)) {
            DensityUtil.hideKeyboard(SearchGuildActivity.this);
            // Page 1 is fixed as the results page, here and in the fragment lookup below, so
            // changing the adapter's page order means changing both.
            mViewPager.setCurrentItem(1);
            ToastUtils.showStringResource(R.string.searching_please_wait);

            SearchKeywordFragment fragment = (SearchKeywordFragment) mAdapter.getCachedFragment(1);
            if (null != fragment) {
                fragment.search(searchKey);
            }
        }
    }

    /**
     * Handler for E_ClickGameItemToSearch; the event's String argument replaces the input text,
     * which also fires the text watcher added in bindViews, and then the search runs for that
     * name.
     */
    @FwEventAnnotation(event = "E_ClickGameItemToSearch", thread = 0)
    public void onGameItemToSearch(EventBinder.AppStartEvent event) {
        String gameName = event.getArg(String.class);
        mInput.setText(gameName);
        doSearch();
    }

    @Override
    public void finish() {
        super.finish();
        DensityUtil.hideKeyboard(SearchGuildActivity.this);
        LogHelper.logError(this);
    }

    // Accessors used by the listener classes.
    public static void performSearch(SearchGuildActivity activity) {
        activity.doSearch();
    }

    public static View getDeleteBtn(SearchGuildActivity activity) {
        return activity.mDeleteBtn;
    }

    public static EditText getInput(SearchGuildActivity activity) {
        return activity.mInput;
    }
}
