/*
 * Builds the top header of a guild's main screen and keeps it in step with that guild's data.
 * After construction, setGid links group info properties to handler methods by name and binds the
 * member, group data, chat list and member list objects through mBinder. It then sends requests
 * for the check-in ranking, the user's own membership, notice changes, a lobby search and the
 * check-in count. The handlers fill in the logo, name, id, counts, level badge, check-in button, a
 * role-gated hall entry and the notice banner. Taps open related guild screens, mark the notice
 * read or call requestCheckIn, and most of them also log through StatReporter.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserData;
import com.duowan.xgame.ui.base.listview.BaseGridView;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.game.GuildGameListActivity;
import com.duowan.xgame.ui.gift.GuildGiftListActivity;
import com.duowan.xgame.ui.guild.GuildCheckInMemberActivity;
import com.duowan.xgame.ui.guild.GuildInfoActivity;
import com.duowan.xgame.ui.guild.GuildLevelActivity;
import com.duowan.xgame.ui.guild.GuildNoticeActivity;
import com.duowan.xgame.ui.liveroom.LiveRoomSettingActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberSearchRes;
import protocol.GroupMemberSortBy;
import protocol.GroupMsgType;

import unnamed.ActivityStarter;
import unnamed.BaseItemAdapter;
import unnamed.ChatMessageHelper;
import unnamed.ChatMessageList;
import unnamed.DbUtils;
import unnamed.PagedKvoList;
import unnamed.GroupMemberListHolder;
import unnamed.GroupMemberService;
import unnamed.GroupMessageStore;
import unnamed.GroupService;
import unnamed.GuildMainCheckInCallback;
import unnamed.GuildMainMemberRefreshCallback;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;
import unnamed.AppServiceNames;
import unnamed.NetTask;
import unnamed.ProtocolResponse;
import unnamed.SearchActions;
import unnamed.SpanLinkifier;
import unnamed.SpanMatcher;
import unnamed.StatReporter;
import unnamed.TimeFormatter;
import unnamed.UserSession;

public class GuildMainHeader extends RelativeLayout implements View.OnClickListener {

    /**
     * Created by its field initializer, which runs before the constructor body calls init, so it
     * exists before any view setup or binding.
     */
    KvoBinder mBinder = new KvoBinder(this);

    public GuildMainHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuildMainHeader(Context context) {
        super(context);
        init();
    }

    private void init() {
        initViews();
    }

    
    /**
     * Gid of the guild shown. It stays 0 until setGid runs, and most click targets pass it on to
     * the screens they open.
     */
    public long mGid;
    /**
     * Safe to call only after construction, because the handlers write into the views built by
     * initViews and the check-in reply fills mAdapter.
     */
    public void setGid(long gid) {
        mGid = gid;
        
        bindGroupData();
    }

    private void bindGroupData() {
        // KvoEvent.link ties each JGroupInfo property to a handler named by a string, so renaming
        // onLogo, onName, onId, onMemberCount or onLevel means changing these strings too.
        KvoEvent.link(JGroupInfo.info(mGid), "logourl", this, "onLogo");
        KvoEvent.link(JGroupInfo.info(mGid), "name", this, "onName");
        KvoEvent.link(JGroupInfo.info(mGid), "dgid", this, "onId");
        KvoEvent.link(JGroupInfo.info(mGid), "members", this, "onMemberCount");
        KvoEvent.link(JGroupInfo.info(mGid), "level", this, "onLevel");
        // Binds the current user's own membership record, which the checkInTime and roler handlers
        // below react to.
        mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(mGid, UserSession.getUid()));
        mBinder.bind(JGroupData.class.getName(), JGroupData.info(mGid));
        mBinder.bind(ChatMessageList.class.getName(), ChatMessageHelper.getGroupChatList(mGid));
        mBinder.bind(GroupMemberListHolder.class.getName(), GuildUtils.getMemberInfo(mGid));
        // The members sorted by check-in time come back through mCheckInHandler. The requests
        // after this one pass null callbacks, so nothing in this class handles their replies
        // directly.
        AppServiceNames.groupMember.get(GroupMemberService.class).searchMembersBySort(mGid, GroupMemberSortBy.GroupMemberSortByCheckinTime,
                mCheckInHandler);
        AppServiceNames.groupMember.get(GroupMemberService.class).requestMember(mGid, UserSession.getUid(), null);
        AppServiceNames.groupMessage.get(GroupMessageStore.class).queryMessages(mGid, GroupMsgType.GroupNoticeChange, 0L, 1, null, null, null, null, null);
        AppServiceNames.search.get(SearchActions.class).searchLobbyGroups(mGid, null);
        AppServiceNames.groupMember.get(GroupMemberService.class).countCheckins(mGid, null);
    }

    LazyView<ThumbnailView> mLogo;
    LazyView<TextView> mName;
    LazyView<TextView> mId;
    LazyView<TextView> mMemberCount;
    LazyView<TextView> mSighCount;
    LazyView<ViewGroup> mAnnounceLayout;
    LazyView<View> mAnnounceArrow;
    LazyView<TextView> mAnnounceText;
    LazyView<TextView> mAnnounceDay;
    LazyView<View> mAnnounceDelete;
    LazyView<View> mAnnounceBtn;
    LazyView<TextView> mCheckInBtn;
    LazyView<ImageView> mLevelLogo;
    LazyView<ImageView> mAddRoom;
    LazyView<BaseGridView> mGridView;

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.header_guild_info_fragment, this);
        mLogo = new LazyView<ThumbnailView>(this, R.id.hgif_logo);
        mName = new LazyView<TextView>(this, R.id.hgif_name);
        mId = new LazyView<TextView>(this, R.id.hgif_id);
        mMemberCount = new LazyView<TextView>(this, R.id.hgif_member_count);
        mSighCount = new LazyView<TextView>(this, R.id.hgif_sign_count);
        mAnnounceLayout = new LazyView<ViewGroup>(this, R.id.hgif_announce_text_ly);
        mAnnounceArrow = new LazyView<View>(this, R.id.hgif_announce_arrow);
        mAnnounceText = new LazyView<TextView>(this, R.id.hgif_announce_text);
        mAnnounceDay = new LazyView<TextView>(this, R.id.hgif_announce_day);
        mAnnounceDelete = new LazyView<View>(this, R.id.hgif_announce_delete);
        mAnnounceBtn = new LazyView<View>(this, R.id.hgif_announcement_btn);
        mCheckInBtn = new LazyView<TextView>(this, R.id.hgif_sigh_btn);
        mLevelLogo = new LazyView<ImageView>(this, R.id.hgif_level_logo);
        mAddRoom = new LazyView<ImageView>(this, R.id.hgif_guild_room_add);
        mGridView = new LazyView<BaseGridView>(this, R.id.hgif_sign_member_grid_view);
        // The adapter is attached here, before setGid can run, because onCheckInList writes into
        // mAdapter.
        mAdapter = new CheckInLogoAdapter();
        mGridView.get().setAdapter(mAdapter);

        // Every tappable part routes to onClick, which switches on the view id.
        findViewById(R.id.hgif_sigh_ly).setOnClickListener(this);
        findViewById(R.id.hgif_guild_info_btn).setOnClickListener(this);
        findViewById(R.id.hgif_game_btn).setOnClickListener(this);
        findViewById(R.id.hgif_gift_btn).setOnClickListener(this);
        mAnnounceLayout.setOnClickListener(this);
        mLevelLogo.setOnClickListener(this);
        mCheckInBtn.setOnClickListener(this);
        mAnnounceBtn.setOnClickListener(this);
        mAnnounceDelete.setOnClickListener(this);     
    }

    CheckInLogoAdapter mAdapter;

    /**
     * Feeds the check-in grid. Its item view class is GuildHeaderCheckInLogoView, and bindItemView
     * casts each cell to that class and hands it the member at that position.
     */
    class CheckInLogoAdapter extends BaseItemAdapter<JGroupMember> {

        public CheckInLogoAdapter() {
            super(GuildHeaderCheckInLogoView.class);
        }

        @Override
        public void bindItemView(View view, int i) {
            JGroupMember member = getItem(i);
            ((GuildHeaderCheckInLogoView) view).update(member);
        }

    }

    /**
     * Fills the check-in grid from a member search reply and caps it at the first 8 members, so
     * with 12 returned only 8 faces show. On failure or an empty list, setDatas is skipped and the
     * adapter keeps whatever it held while the no-check-in label shows. The arrow turns INVISIBLE
     * rather than GONE, so it keeps its space in the layout.
     */
    public void onCheckInList(ProtocolResponse response) {
        boolean hasMember = false;
        if (response.proto.result.success) {
            // Wire.get substitutes DEFAULT_MEMBERS when the members field is null.
            List<GroupMember> members = Wire.get(response.body().groupMemberSearchRes.members, GroupMemberSearchRes.DEFAULT_MEMBERS);
            if (members.size() > 0) {
                hasMember = true;
                ArrayList<JGroupMember> jmembers = new ArrayList<JGroupMember>(members.size());
                for (int i = 0; i < Math.min(8, members.size()); i++) {
                    jmembers.add(JGroupMember.info(mGid, members.get(i)));
                }
                mAdapter.setDatas(jmembers);
            }
        }
        findViewById(R.id.hgif_no_sigh).setVisibility(hasMember ? View.GONE : View.VISIBLE);
        findViewById(R.id.hgif_sign_arrow).setVisibility(hasMember ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Created by a field initializer, so it already exists when setGid passes it to
     * searchMembersBySort.
     */
    public NetTask.Callback mCheckInHandler = new GuildMainCheckInCallback(this);

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
    public void onLogo(KvoEvent.KvoChange kvo) {
        mLogo.get().setImageURI(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void onName(KvoEvent.KvoChange kvo) {
        mName.get().setText(kvo.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, flag = 1)
    public void onId(KvoEvent.KvoChange kvo) {
    	// -1 marks a missing dgid and 0 an unset one; the header then shows mGid.
    	long id = kvo.getValue(Long.class, -1L);
        mId.get().setText(String.valueOf(id == -1 || id == 0 ? mGid : id ));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
    public void onMemberCount(KvoEvent.KvoChange kvo) {
        Integer count = kvo.getValue(Integer.class, 0);
        mMemberCount.get().setText(String.valueOf(count));
    }

    @KvoAnnotation(name = "level", targetClass = JGroupInfo.class, flag = 1)
    public void onLevel(KvoEvent.KvoChange kvo) {
        // A missing level falls back to 1 before GuildUtils.getLevelIcon picks the badge.
        mLevelLogo.get().setImageResource(GuildUtils.getLevelIcon(kvo.getValue(Integer.class, 1)));
    }

    @KvoAnnotation(name = "checkInCount", targetClass = JGroupData.class, flag = 1)
    public void setCheckInCount(KvoEvent.KvoChange kvo) {
        int count = kvo.getValue(Integer.class, 0);
        // The label joins the today string, the count and the guild_check_in_count string with no
        // separator; a missing count shows 0.
        mSighCount.get().setText(getContext().getString(R.string.today) + String.valueOf(count)
                + getContext().getString(R.string.guild_check_in_count));
    }

    @KvoAnnotation(name = "noticeMessages", targetClass = ChatMessageList.class, flag = 1)
    public void onNoticeUpdate(KvoEvent.KvoChange kvo) {
        // A null change hides the notice. Otherwise kvo.value must be a PagedKvoList whose first
        // entry is taken as the newest notice.
        if (kvo == null) {
            hideAnnounce();
        } else {
            PagedKvoList msgs = (PagedKvoList) kvo.value;
            if (!msgs.isEmpty()) {
                // mNewNotice is set before the read check because isNoticeRead and showAnnounce
                // both read it.
                mNewNotice = (JMessage) msgs.get(0);
                if (isNoticeRead()) {
                    hideAnnounce();
                } else {
                    showAnnounce();
                }
            } else {
                hideAnnounce();
            }
        }
    }

    /**
     * Newest notice seen by onNoticeUpdate, and null until the first non-empty notice list.
     * saveNoticeRead stores its revision, and showAnnounce draws its text and time.
     */
    JMessage mNewNotice;

    // Remembers the revision of the newest notice the user marked as read.
    private void saveNoticeRead() {
        // Does nothing until a notice has arrived. The record uses the same clazz 10011 and xid
        // mGid that isNoticeRead queries, so the two must stay in sync.
        if (mNewNotice != null) {
            JUserData data = new JUserData();
            data.clazz = 10011;
            data.xid = mGid;
            data.version = mNewNotice.reversion();
            JUserData.save(DbUtils.getUserDb(), data);
        }
    }

    /**
     * Counts as read only when a stored record exists with a non-zero version equal to the current
     * notice's revision. Example: stored 7 and newest 7 gives true, but a newer notice with
     * revision 8 gives false and the banner shows again.
     */
    private boolean isNoticeRead() {
        JUserData data = JUserData.queryClazzUserData(DbUtils.getUserDb(), 10011, mGid);
        return data != null && data.version != 0 && mNewNotice != null && data.version == mNewNotice.reversion();
    }

    @KvoAnnotation(name = "checkInTime", targetClass = JGroupMember.class, flag = 1)
    public void onCheckIn(KvoEvent.KvoChange kvo) {
        // checkInTime is compared in seconds against secondToday.
        long time = kvo.valueAs(Long.class);
        Date day = new Date();
        // start of the current day in UTC+8, in seconds
        long secondToday = (day.getTime() - (day.getTime() + 3600 * 8 * 1000) % (3600 * 24 * 1000)) / 1000;
        // Example: now = 1,000,000,000,000 ms is 35,200,000 ms past UTC+8 midnight, so the day
        // starts at 999,964,800 s. A later checkInTime counts as checked in today.
        if (time - secondToday > 0) {
            // checkInProgress is read from the changed membership record itself and fills the
            // format slot of the signed string.
            int progress = ((JGroupMember) kvo.source).checkInProgress;
            mCheckInBtn.get().setText(String.format(getContext().getString(R.string.signed), progress));
            mCheckInBtn.get().setSelected(true);
        } else {
            mCheckInBtn.get().setText(R.string.sign);
            mCheckInBtn.get().setSelected(false);
        }
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, flag = 1)
    public void onMember(KvoEvent.KvoChange kvo) {
        // Role 99 makes the reception hall row tappable and shows the add icon. Any other role,
        // including a missing one read as 0, hides the icon, and setClickable(false) turns taps
        // off while the listener set earlier stays attached.
        int roler = kvo.getValue(Integer.class, 0);
        if (roler == 99) {
            findViewById(R.id.hgif_reception_hall_ly).setClickable(true);
            findViewById(R.id.hgif_reception_hall_ly).setOnClickListener(this);
            mAddRoom.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.hgif_reception_hall_ly).setClickable(false);
            mAddRoom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every case except the reception hall logs a StatReporter event after starting its
        // action, and the notice button and the notice banner share one case.
        switch (v.getId()) {
            case R.id.hgif_level_logo: {
                Bundle bundle = new Bundle();
                bundle.putLong("group_id", mGid);
                ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) getContext(), GuildLevelActivity.class, bundle));
                StatReporter.report(getContext(), UserSession.getUid(), "GUILD_MAIN_CLICK_LEVEL");
                break;
            }
            case R.id.hgif_guild_info_btn: {
                Bundle bundle = new Bundle();
                bundle.putLong("group_id", mGid);
                ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) getContext(), GuildInfoActivity.class, false, bundle));
                StatReporter.report(getContext(), UserSession.getUid(), "GUILD_MAIN_CLICK_INFO");
                break;
            }
            case R.id.hgif_game_btn: {
                Bundle bundle = new Bundle();
                bundle.putLong("group_id", mGid);
                ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) getContext(), GuildGameListActivity.class, bundle));
                StatReporter.report(getContext(), UserSession.getUid(), "GUILD_MAIN_CLICK_GAME");
                break;
            }
            case R.id.hgif_gift_btn: {
                GuildGiftListActivity.gotoGuildGiftListActivity((Activity) getContext(), mGid);
                StatReporter.report(getContext(), UserSession.getUid(), "GUILD_MAIN_CLICK_GIFT");
                break;
            }
            case R.id.hgif_announcement_btn:
            case R.id.hgif_announce_text_ly: {
                GuildNoticeActivity.gotoGuildNoticeActivity((Activity) getContext(), mGid);
                StatReporter.report(getContext(), UserSession.getUid(), "GUILD_MAIN_CLICK_NOTICE");
                break;
            }
            case R.id.hgif_announce_delete: {
                // Saving the revision means a later onNoticeUpdate with the same newest notice
                // keeps the banner hidden.
                hideAnnounce();
                saveNoticeRead();
                StatReporter.report(getContext(), UserSession.getUid(), "CLICK_MARK_NOTICE_READ");
                break;
            }
            case R.id.hgif_sigh_ly: {
                Bundle bundle = new Bundle();
                bundle.putLong("group_id", mGid);
                ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) getContext(), GuildCheckInMemberActivity.class, bundle));
                StatReporter.report(getContext(), UserSession.getUid(), "CLICK_CHECK_TODAY_CHECK_IN");
                break;
            }
            case R.id.hgif_sigh_btn: {
                requestCheckIn();
                StatReporter.report(getContext(), UserSession.getUid(), "CLICK_GUILD_CHECK_IN");
                break;
            }
            case R.id.hgif_reception_hall_ly: {
                Bundle bundle = new Bundle();
                // Unlike the other screens, this one gets -1 instead of mGid and slides in with
                // push_up_in.
                bundle.putLong("group_id", -1L);
                ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) getContext(), LiveRoomSettingActivity.class, bundle, R.anim.push_up_in, 0));
                break;
            }
            default:
                break;
        }
    }

    private void requestCheckIn() {
        // Stops here when UserLoginDialog.isLogin returns false, and the cast needs an Activity
        // context.
        if (!UserLoginDialog.isLogin((Activity) getContext())) {
            return;
        }
        AppServiceNames.group.get(GroupService.class).quitGroup(mGid, new GuildMainMemberRefreshCallback(this));
    }

    private void hideAnnounce() {
        // hideAnnounce and showAnnounce toggle the same four views, while mAnnounceText and the
        // notice button are left as they are.
        mAnnounceDelete.setVisibility(View.GONE);
        mAnnounceLayout.setVisibility(View.GONE);
        mAnnounceArrow.setVisibility(View.GONE);
        mAnnounceDay.setVisibility(View.GONE);
    }

    private void showAnnounce() {
        mAnnounceDelete.setVisibility(View.VISIBLE);
        mAnnounceLayout.setVisibility(View.VISIBLE);
        mAnnounceArrow.setVisibility(View.VISIBLE);
        mAnnounceDay.setVisibility(View.VISIBLE);
        // Needs mNewNotice to be set, which onNoticeUpdate does before calling here. Link spans
        // are added to the notice text before it is shown.
        SpannableString spannableString = new SpannableString(mNewNotice.localMessage.txt);
        SpanLinkifier.linkify(spannableString, new SpanMatcher());
        mAnnounceText.get().setText(spannableString);
        TimeFormatter formatter = TimeFormatter.of(mNewNotice.timestamp());
        // Month and day are zero-padded to two digits, so month 3 and day 7 read as year-03-07.
        mAnnounceDay.get().setText(
                String.format("%1$d-%2$02d-%3$02d", formatter.year(), formatter.month(), formatter.day()));

        // center the arrow under the announcement button
        int[] locate = new int[2];
        mAnnounceBtn.get().getLocationInWindow(locate);

        // Example: a button at x 100 with width 60 and an arrow with width 20 give 100 + 30 - 10 =
        // 120, which puts the arrow's center under the button's center.
        int leftMargin = locate[0] + mAnnounceBtn.get().getWidth() / 2 - mAnnounceArrow.get().getWidth() / 2;
        RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) mAnnounceArrow.get().getLayoutParams();
        params.leftMargin = leftMargin;
        mAnnounceArrow.get().setLayoutParams(params);
    }

}
