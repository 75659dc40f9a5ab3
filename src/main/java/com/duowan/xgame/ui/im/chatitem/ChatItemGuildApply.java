/*
 * Renders a guild join application row with the applicant's name, id, avatar, time and remark,
 * plus either an approve control or, once handled, the handler's id and a passed result. Approval
 * goes through the static approve, which reports a stat event, shows a modal progress dialog and
 * asks the group service to mark the application passed, handing a callback this item;
 * hideProgress closes the dialog. Code outside the class, such as the click listeners given this
 * item, can reach the private init and hideProgressDialog only through these two static methods.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.dialog.GCustomProgressDialog;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import protocol.GroupIncrementType;

import unnamed.AppServiceNames;
import unnamed.DensityUtil;
import unnamed.GroupService;
import unnamed.GuildApplyContentClickListener;
import unnamed.GuildApplyHandleClickListener;
import unnamed.GuildApplyResultCallback;
import unnamed.StatReporter;
import unnamed.TimeFormatter;

public class ChatItemGuildApply extends ChatItemView
{
    private TextView mName;
    private TextView mId;
    private TextView mTimeStamp;
    private TextView mHandle;
    private TextView mHandleResult;
    private TextView mHandleId;
    private View mHandleResultLayout;
    private TextView mContent;
    private AsyncImageView mLogo;
    private GCustomProgressDialog mProgressDlg;

    public static void approve(ChatItemGuildApply apply)
    {
        apply.init();
    }

    public static void hideProgress(ChatItemGuildApply apply)
    {
        apply.hideProgressDialog();
    }

    public ChatItemGuildApply(Context context)
    {
        super(context);
    }

    @Override
    public void onCreateContentView()
    {
        mName = (TextView) findViewById(R.id.ciga_name);
        mId = (TextView) findViewById(R.id.ciga_id);
        mTimeStamp = (TextView) findViewById(R.id.ciga_time);
        mHandle = (TextView) findViewById(R.id.ciga_handle);
        mContent = (TextView) findViewById(R.id.ciga_apply_content);
        mLogo = (AsyncImageView) findViewById(R.id.ciga_logo);
        mHandleResultLayout = findViewById(R.id.ciga_handle_result_layout);
        mHandleResult = (TextView) findViewById(R.id.ciga_handle_result);
        mHandleId = (TextView) findViewById(R.id.ciga_handle_id);
        
        mHandle.setOnClickListener(new GuildApplyHandleClickListener(this));
        
        findViewById(R.id.cigap_content_layout).setOnClickListener(new GuildApplyContentClickListener(this));
    }
    
    /**
     * Reports the stat event and shows the progress dialog before sending the pass request for the
     * bound message's group id and reversion.
     */
    private void init()
    {
        StatReporter.reportEvent("click_approve_guild_apply");
        inflateContentView();
        AppServiceNames.group.getService(GroupService.class).handleGroupApply(10002L, mMessage.localMessage.groupApply.gid, mMessage.reversion(), GroupIncrementType.GroupApplyPassed, new GuildApplyResultCallback(this));
    }
    
    /**
     * Creates the progress dialog on first use and reuses it afterwards; it is not cancelable, so
     * it stays up until hideProgressDialog dismisses it.
     */
    private void inflateContentView()
    {
        if(mProgressDlg == null)
        {
            mProgressDlg = new GCustomProgressDialog(getContext());
            mProgressDlg.setProgressText(getContext().getString(R.string.contact_apply_handling_please_wait));
            mProgressDlg.setCancelable(false);
        }
        
        mProgressDlg.show();
    }
    
    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    private void hideProgressDialog()
    {
        if(mProgressDlg != null && mProgressDlg.isShowing())
        {
            mProgressDlg.dismiss();
        }
    }

    @Override
    public void updateInternal()
    {
        MessageDef.GroupApply apply = mMessage.localMessage.groupApply;
        mName.setText(apply.userInfo.nick);
        mId.setText("(ID:" + apply.userInfo.uid + ")");
        mTimeStamp.setText(TimeFormatter.formatTimestamp(getContext(), mMessage.timestamp()));
        mLogo.setImageURI(apply.userInfo.logourl);
        // A null remark is formatted as an empty string so the prefix still appears.
        SpannableString s = new SpannableString(String.format(getContext().getString(R.string.guild_apply_remark_prefix_format), apply.remark==null?"":apply.remark));
        // Both spans cover characters 0 to 5 of the formatted string, with color 0xff616060 and a
        // 14sp size converted to pixels; the formatted text must be at least five characters long
        // or setSpan throws.
        s.setSpan(new ForegroundColorSpan(0xff616060), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(getContext(), 14f)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.setText(s);
        
        // With opuid 0 the approve control shows; any nonzero opuid hides it and shows that id
        // with the passed result text, the only result this row displays.
        if(apply.opuid == 0)
        {
            mHandle.setVisibility(View.VISIBLE);
            mHandleResultLayout.setVisibility(View.GONE);
        }
        else
        {
            mHandle.setVisibility(View.GONE);
            mHandleResultLayout.setVisibility(View.VISIBLE);
            mHandleId.setText(String.format(getContext().getString(R.string.guild_apply_handle_id_format), apply.opuid));
            mHandleResult.setText(R.string.guild_apply_handle_result_passed);
        }
    }

    @Override
    public int getContentViewId()
    {
        return R.layout.chat_item_guild_apply;
    }
}
