/*
 * Drop-down that looks up a group by the number typed in GuildGroupBindItem and shows one of three
 * states: searching, a found group with logo and name, or no result. updateKeyWords parses the
 * text as a long and picks the state. It checks the static sets of numbers already known to be
 * found or missing before calling the group service. Service replies go to a
 * GroupBindInfoCallback, and clicks on the found group go to a GroupBindConfirmListener; both work
 * through the static accessors.
 */
package com.duowan.xgame.ui.guild.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppServiceNames;
import unnamed.GroupBindConfirmListener;
import unnamed.GroupBindInfoCallback;
import unnamed.GroupService;
import unnamed.NetRequests;

public class GuildGroupBindPopupWindow extends PopupWindow {

	private View mSearchingLayout;
	private View mContentLayout;
	private View mNoResultLayout;
	
	private AsyncImageView mLogo;
	private TextView mName;
	
	private Context mContext;
	private SelectGroupListener mListener;

	public static long getKeyWords(GuildGroupBindPopupWindow window) {
		return window.mKeyWords;
	}

	public static JGroupInfo setInfo(GuildGroupBindPopupWindow window, JGroupInfo info) {
		window.mInfo = info;
		return info;
	}

	public static View getSearchingLayout(GuildGroupBindPopupWindow window) {
		return window.mSearchingLayout;
	}

	public static View getContentLayout(GuildGroupBindPopupWindow window) {
		return window.mContentLayout;
	}

	public static View getNoResultLayout(GuildGroupBindPopupWindow window) {
		return window.mNoResultLayout;
	}

	public static AsyncImageView getLogo(GuildGroupBindPopupWindow window) {
		return window.mLogo;
	}

	public static TextView getName(GuildGroupBindPopupWindow window) {
		return window.mName;
	}

	public static JGroupInfo getInfo(GuildGroupBindPopupWindow window) {
		return window.mInfo;
	}

	public static SelectGroupListener getListener(GuildGroupBindPopupWindow window) {
		return window.mListener;
	}
	
	public void setSelectGroupListener(SelectGroupListener listener) {
		mListener = listener;
	}

	public GuildGroupBindPopupWindow(Context context) {
		super(context);
		mContext = context;
		
		initWindow();
	}

	private void initWindow() {
		// -1 marks that no valid number has been entered.
		mKeyWords = -1L;
		setContentView(createContentView());
		setBackgroundDrawable(new ColorDrawable(0));
		// Full width and content height, for showing as a drop-down under the input row.
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** 最终keywords */
	private long mKeyWords;
	/** 本地得到的 */
	private JGroupInfo mInfo;
	/** 已经查询过无果的群号 */
	public static Set<Long> sNotExsitGroups = new HashSet<Long>();
    /** 已经查询过有结果的群号 */
    public static Set<Long> sHaveSearchedGroups = new HashSet<Long>();

	@SuppressLint("InflateParams") 
	private View createContentView() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_guild_group_bind_pop, null);
		mLogo = (AsyncImageView) contentView.findViewById(R.id.vggbp_logo);
		mContentLayout = contentView.findViewById(R.id.vggbp_content_layout);
		mName = (TextView) contentView.findViewById(R.id.vggbp_name);
		mNoResultLayout = contentView.findViewById(R.id.vggbp_no_result);
		mSearchingLayout = contentView.findViewById(R.id.vggbp_searching);
		mContentLayout.setOnClickListener(new GroupBindConfirmListener(this));
		return contentView;
	}
	
	/**
	 * A single callback instance is reused for every lookup request this popup sends.
	 */
	private NetRequests.ResponseCallback mHandler = new GroupBindInfoCallback(this); 

	public void updateKeyWords(String s) {
		// Empty text resets mKeyWords and shows the no-result state.
		if (TextUtils.isEmpty(s)) {
			mKeyWords = -1L;
			mSearchingLayout.setVisibility(View.GONE);
			mContentLayout.setVisibility(View.GONE);
			mNoResultLayout.setVisibility(View.VISIBLE);
		} else if (s.equals(mKeyWords)) {
		    mSearchingLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            mNoResultLayout.setVisibility(View.GONE);
		} else {
			// Text that is not a valid long, such as "12a" or a number too large for a long,
			// throws and lands in the catch, which shows no result.
			try {
				mKeyWords = Long.valueOf(s);
			
				// The two static sets are shared by every popup instance, so a number recorded in
				// either one is answered locally without a new request.
				if (sNotExsitGroups.contains(mKeyWords)) {//已经查询过无果
				    mSearchingLayout.setVisibility(View.GONE);
		            mContentLayout.setVisibility(View.GONE);
		            mNoResultLayout.setVisibility(View.VISIBLE);
				} else if (sHaveSearchedGroups.contains(mKeyWords)) {//已经查询过有结果
				    mSearchingLayout.setVisibility(View.GONE);
	                mContentLayout.setVisibility(View.VISIBLE);
	                mNoResultLayout.setVisibility(View.GONE);
	                // Group details for a known number are read from JGroupInfo.info and kept in
	                // mInfo for the confirm listener.
	                mInfo = JGroupInfo.info(mKeyWords);
	                mLogo.setImageURI(mInfo.logourl);
	                mName.setText(mInfo.name);
				} else {//首次输入，发起查询
				    // The searching state is shown before the request goes out; the reply is
				    // passed to mHandler.
				    mSearchingLayout.setVisibility(View.VISIBLE);
	                mContentLayout.setVisibility(View.GONE);
	                mNoResultLayout.setVisibility(View.GONE);
				    AppServiceNames.group.get(GroupService.class).leaveGroup(mKeyWords, mHandler);
				}
			} catch (Exception e) {
				mKeyWords = -1L;
				mSearchingLayout.setVisibility(View.GONE);
				mContentLayout.setVisibility(View.GONE);
				mNoResultLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	public interface SelectGroupListener {
		void onSelectGroup(JGroupInfo groupInfo);
	}
}
