/*
 * Input row for binding a group by number. As the user types, a drop-down popup under the outer
 * layout shows the lookup result for the text, and it is dismissed when the field is empty. The
 * text watcher and the popup's select listener are separate classes that reach back into this row
 * through the static getters and dispatchInputChanged.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import unnamed.GroupBindSelectListener;
import unnamed.GroupBindTextWatcher;

/**
 * 绑定对应YY群
 * 
 *
 */
public class GuildGroupBindItem extends RelativeLayout {

    /** 群号输入框 */
	private EditText mInput;
	
	private View mOuterLayout;
	
	/**
	 * Null until setGroupListChangedListener is called; this class only hands it out through
	 * getListener.
	 */
	private GroupChangedListener mListener;
	
	private GuildGroupBindPopupWindow mPopupWindow;
	
	public void setGroupListChangedListener(GroupChangedListener listener) {
	    mListener = listener;
	}

	public GuildGroupBindItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public GuildGroupBindItem(Context context) {
		super(context);
		initView();
	}

	public GuildGroupBindItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_guild_group_bind_item, this);
		mInput = (EditText) findViewById(R.id.vggbi_input);
		mOuterLayout = findViewById(R.id.vggbi_outer_layout);

        mInput.addTextChangedListener(new GroupBindTextWatcher(this));
	}

	/**
	 * Empty text only dismisses the popup. Any other text shows the popup first, which creates it
	 * if needed, so mPopupWindow exists when updateKeyWords runs.
	 */
	private void onInputChanged(String s) {
        if (TextUtils.isEmpty(s))
            hidePopup();
        else {
            showPopup();
            mPopupWindow.updateKeyWords(s);
        }
	}

	/**
	 * The popup is built on the first non-empty input and then reused, keeping the same select
	 * listener.
	 */
	private void ensurePopupWindow() {
		if (mPopupWindow == null) {
			mPopupWindow = new GuildGroupBindPopupWindow(getContext());
			mPopupWindow.setSelectGroupListener(new GroupBindSelectListener(this));
		}
	}

    private void showPopup() {
        ensurePopupWindow();
        mPopupWindow.showAsDropDown(mOuterLayout);
    }

    private void hidePopup() {
        // Null before the first non-empty input, when no popup has been created yet.
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
    }

    public interface GroupChangedListener {
        void onGroupChanged(JGroupInfo info);
    }

    public static EditText getInput(GuildGroupBindItem guildGroupBindItem) {
        return guildGroupBindItem.mInput;
    }

    public static void dispatchInputChanged(
            GuildGroupBindItem guildGroupBindItem, String s) {
        guildGroupBindItem.onInputChanged(s);
    }

    public static GroupChangedListener getListener(
            GuildGroupBindItem guildGroupBindItem) {
        return guildGroupBindItem.mListener;
    }

}
