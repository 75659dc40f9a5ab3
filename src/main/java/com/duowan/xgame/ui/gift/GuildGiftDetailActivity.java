/*
 * Shows one guild gift: a header for the game gift, a grid of up to eight members who took it, and
 * a button that either claims a code or copies the one already held. onCreate reads the group and
 * gift ids from the launch extras, builds the views and then calls loadData. loadData binds the
 * current user's record and the group's record and asks the service to refresh both. Changes to
 * those records drive onCode and onUsers, and mCode, set by onCode, decides whether the button
 * claims or copies.
 */
package com.duowan.xgame.ui.gift;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.game.view.GameGiftDetailHeader;
import com.duowan.xgame.ui.guild.view.GuildHeaderCheckInLogoView;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMember;
import protocol.PresentUser;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.BaseItemAdapter;
import unnamed.DensityUtil;
import unnamed.ErrorReporter3;
import unnamed.GroupGiftRecord;
import unnamed.GuildGiftDetailClickListener;
import unnamed.GuildGiftDetailRequestCallback;
import unnamed.GuildGiftUserListClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.LazyView;
import unnamed.PresentApi;
import unnamed.Response;
import unnamed.StringUtils3;
import unnamed.ToastUtils;
import unnamed.UserGiftRecord;

public class GuildGiftDetailActivity extends GActivity {
    public long mGid;
    public int mGiftId;
    KvoBinder mBinder = new KvoBinder(this);
    LazyView<TextView> mButton;
    GuildGiftDetailMemberAdapter mAdapter;
    BaseGridView mGridView;
    /**
     * Last code seen for the current user; when it is null or empty the gift counts as not yet
     * claimed.
     */
    String mCode;
    View mArrowView, mGridEmptyView;
    /**
     * One listener shared by the arrow and every member avatar in the grid, so all of them lead to
     * the same place.
     */
    View.OnClickListener jumpListener = new GuildGiftUserListClickListener(this);

    /**
     * These extras keys must match the ones read in onCreate; the gift id travels as an int and
     * the group id as a long.
     */
    public static void goGuildGiftDetailActivity(Activity activity, long gid, int giftId) {
        Bundle bundle = new Bundle();
        bundle.putInt("game_gift_id", giftId);
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GuildGiftDetailActivity.class, bundle));
    }

    /**
     * Public static forwarders that let code outside this class reach the private take-result and
     * button handlers.
     */
    public static void onTakeResult(GuildGiftDetailActivity activity, Response response) {
        activity.handleTakeResult(response);
    }

    public static void onButtonClick(GuildGiftDetailActivity activity) {
        activity.requestOrCopyCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an extra is missing, its id falls back to 0.
        mGid = getIntent().getLongExtra("group_id", 0L);
        mGiftId = getIntent().getIntExtra("game_gift_id", 0);
        setContentView(R.layout.activity_guild_gift_detail);


        GameGiftDetailHeader header = (GameGiftDetailHeader) findViewById(R.id.aggd_header);
        header.update(JGameGiftInfo.info(mGiftId), mGid);


        mGridView = (BaseGridView) findViewById(R.id.aggd_grid_view);
        mAdapter = new GuildGiftDetailMemberAdapter();
        mGridEmptyView = findViewById(R.id.aggd_grid_empty_view);
        mArrowView = findViewById(R.id.aggd_arrow);
        mArrowView.setOnClickListener(jumpListener);
        mGridView.setAdapter(mAdapter);

        mButton = new LazyView<TextView>(this, R.id.aggd_button);
        mButton.setOnClickListener(new GuildGiftDetailClickListener(this));

        // loadData runs last because its handlers write to mButton, mAdapter and the grid views,
        // which must already exist.
        loadData();
    }

    private void loadData() {
        mBinder.bind("userGift", UserGiftRecord.obtainCurrent(mGid, mGiftId));
        mBinder.bind("users", GroupGiftRecord.find(mGid, mGiftId));

        // No callback is passed here; the screen picks up the results only through the handlers of
        // the bound records.
        AppServiceNames.gift.getService(PresentApi.class).getGroupPresent(mGid, mGiftId, null);
        AppServiceNames.gift.getService(PresentApi.class).loadPresentUsers(mGid, mGiftId, null);
    }

    private void requestOrCopyCode() {
        // With no code held, a tap claims the gift behind a waiting dialog; otherwise it copies
        // the held code to the clipboard and shows a toast.
        if (StringUtils3.isEmpty(mCode)) {
            getDialogManager().show(getString(R.string.requesting), false);
            AppServiceNames.gift.getService(PresentApi.class).takeGroupPresent(mGid, mGiftId,
                    new GuildGiftDetailRequestCallback(this));
        } else {
            DensityUtil.copyToClipboard(mCode);
            ToastUtils.showStringResource(R.string.copy_success);
        }
    }

    private void handleTakeResult(Response response) {
        // On failure the server result goes to the error reporter. On success the gift and its
        // user list are fetched again so the grid reflects the claim, and the new code is shown in
        // a dialog.
        if (!response.body.result.success) {
            ErrorReporter3.report(this, response.body.result);
        } else {
            AppServiceNames.gift.getService(PresentApi.class).getGroupPresent(mGid, mGiftId, null);
            AppServiceNames.gift.getService(PresentApi.class).loadPresentUsers(mGid, mGiftId, null);

            new getGiftSuccessDialog(this).show(response.body.presentUserTakeRes.code);
        }
    }

    @KvoAnnotation(a = "users", c = GroupGiftRecord.class, e = 1)
    public void onUsers(KvoChange change) {
        // Caps the grid at eight entries. With 12 users, the first 8 are copied into a new list
        // and the record's own list is left untouched.
        int max = 8;
        if (change.value != null) {
            List<PresentUser> users = (List<PresentUser>) change.value;
            // the grid shows at most the first few users
            if (users.size() > max) {
                List<PresentUser> limited = new ArrayList<PresentUser>();
                for (int i = 0, size = users.size(); i < size && i < max; ++i) {
                    limited.add(users.get(i));
                }
                users = limited;
            }

            mAdapter.setDatas(users);
        }
        // Emptiness is judged from the record's full users list, not from the capped copy. It
        // decides whether the arrow or the empty placeholder is visible.
        GroupGiftRecord guild = (GroupGiftRecord) change.source;
        boolean empty = guild.users.isEmpty();
        mArrowView.setVisibility(empty ? View.GONE : View.VISIBLE);
        mGridEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(a = "code", c = UserGiftRecord.class, e = 1)
    public void onCode(KvoChange change) {
        // A null or empty code shows the claim text; otherwise the button shows the label prefix
        // followed by the code.
        if (change.value == null) {
            mButton.get().setText(R.string.get_gift);
        } else {
            mCode = change.get(String.class);
            if (StringUtils3.isEmpty(mCode)) {
                mButton.get().setText(R.string.get_gift);
            } else {
                mButton.get().setText(getString(R.string.active_code_) + mCode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding on destroy stops the handlers from writing to views of a finished activity.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    class GuildGiftDetailMemberAdapter extends BaseItemAdapter<PresentUser> {
        public GuildGiftDetailMemberAdapter() {
            super(GuildHeaderCheckInLogoView.class);
        }

        @Override
        public void bindItemView(View convertView, int position) {
            // Each cell looks up the member in this group by uid and gets the shared jumpListener.
            GroupMember member = getItem(position).member;
            JGroupMember jmember = JGroupMember.info(mGid, member.user.uid);
            GuildHeaderCheckInLogoView guildHeaderCheckInLogoView = (GuildHeaderCheckInLogoView) convertView;
            guildHeaderCheckInLogoView.update(jmember, jumpListener);
        }
    }
}
