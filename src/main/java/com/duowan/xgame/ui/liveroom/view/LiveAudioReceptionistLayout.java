/*
 * Shows the receptionist area of an audio live room: the portrait of the user in the room's baby
 * field, a speaking animation, that user's nickname and a line listing the games of the room's
 * parent guild. update stores the room's group id and schedules a runnable that gets this layout.
 * After that, KVO handlers react to the baby user, the parent guild id, the guild's game list and
 * the user's logo and nickname. Taps on the portrait, games line and nickname go to three listener
 * classes, and the portrait tap ends in onReceptionistClick. release schedules a second runnable.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.CollectionUtils;
import unnamed.GameListData;
import unnamed.GroupApplyModel;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.LiveRoomFacade;
import unnamed.LiveRoomModel;
import unnamed.PathUtils;
import unnamed.ReceptionistActionCallback;
import unnamed.ReceptionistGameListClickListener;
import unnamed.ReceptionistGuildClickListener;
import unnamed.ReceptionistLayoutClickListener;
import unnamed.ReceptionistRefreshRunnable;
import unnamed.ReceptionistReportRunnable;
import unnamed.StatReporter;
import unnamed.TaskDispatcher;
import unnamed.ToastUtil;
import unnamed.UserSession;

public class LiveAudioReceptionistLayout extends RelativeLayout {

    private LazyView<ThumbnailView> mPortrait;
    private LazyView<TextView> mGames;
    private LazyView<TextView> mNick;
    private LazyView<ImageView> mSpeaking;
    private KvoBinder mBinder;

    private CommonActionDialog mActionDialog;

    /**
     * Set by update and read on every portrait tap to find the room.
     */
    private long mLiveRoomGid;
    /**
     * Mirrors the last parentGid event and stays 0 until one arrives; listeners read it through
     * guildGidOf.
     */
    private long mGuildGid;

    // Accessors used by the listener and runnable classes
    public static void handleReceptionistClick(LiveAudioReceptionistLayout layout) {
        layout.onReceptionistClick();
    }

    public static long guildGidOf(LiveAudioReceptionistLayout layout) {
        return layout.mGuildGid;
    }

    public static long liveRoomGidOf(LiveAudioReceptionistLayout layout) {
        return layout.mLiveRoomGid;
    }

    public static KvoBinder binderOf(LiveAudioReceptionistLayout layout) {
        return layout.mBinder;
    }
    
    public LiveAudioReceptionistLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    
    public LiveAudioReceptionistLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveAudioReceptionistLayout(Context context) {
        super(context);
        initViews();
    }
    
    private void initViews() {
        mBinder = new KvoBinder(this);
        
        // Inflation must come before the LazyView wrappers, which are given ids from this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_audio_receptionist, this);
        mPortrait = new LazyView<ThumbnailView>(this, R.id.act_liveroom_receptionist);
        mSpeaking = new LazyView<ImageView>(this, R.id.act_liveroom_speaking);
        mNick = new LazyView<TextView>(this, R.id.act_liveroom_receptionist_nick);
        mGames = new LazyView<TextView>(this, R.id.act_liveroom_games);
        
        mPortrait.setOnClickListener(new ReceptionistLayoutClickListener(this));
        mGames.setOnClickListener(new ReceptionistGameListClickListener(this));
        mNick.setOnClickListener(new ReceptionistGuildClickListener(this));
    }
    
    public void update(long liveRoomGid) {
        mLiveRoomGid = liveRoomGid;
        
        startUpdates();
    }
    
    private void startUpdates() {
        TaskDispatcher.getInstance().schedule(2, new ReceptionistReportRunnable(this));
    }
    
    private void stopUpdates() {
        // Only release calls this. It schedules ReceptionistRefreshRunnable on the same dispatcher
        // and with the same first argument as startUpdates.
        TaskDispatcher.getInstance().schedule(2, new ReceptionistRefreshRunnable(this));
    }

    @KvoAnnotation(a = "logourl", c = JUserInfo.class, e = 1)
    public void onPortraitChanged(KvoHelper.KvoEvent ev) {
        // A missing URL becomes an empty string, the same value the no-baby branch passes to reset
        // the portrait.
        mPortrait.get().setImageURI(ev.get(String.class, ""));
    }

    @KvoAnnotation(a = "speaking", c = LiveRoomModel.LiveRoom.class, e = 1)
    public void onSpeakingChanged(KvoHelper.KvoEvent ev) {
        // Same start and stop order as the guest seat: show, then start; stop, then hide. Here
        // there is no empty-seat check, and a missing value counts as false.
        if (ev.get(Boolean.class, false)) {
            mSpeaking.setVisibility(View.VISIBLE);
            AnimationDrawable draw = (AnimationDrawable) mSpeaking.get().getBackground();
            draw.start();
        } else {
            AnimationDrawable draw = (AnimationDrawable) mSpeaking.get().getBackground();
            draw.stop();
            mSpeaking.setVisibility(View.GONE);
        }
    }
    
    @KvoAnnotation(a = "baby", c = JGroupInfo.class, e = 1)
    public void onBabyInfoChanged(KvoHelper.KvoEvent ev) {
        // A non-null user is bound under "baby", which ties the JUserInfo handlers for logourl and
        // nickname to that user, and the nickname and games lines become visible. Null unbinds the
        // user, hides both lines and resets the portrait with an empty URI.
        JUserInfo user = ev.getObject(JUserInfo.class);
        if (user != null) {
            mBinder.put("baby", user);
            mNick.setVisibility(View.VISIBLE);
            mGames.setVisibility(View.VISIBLE);
        } else {
            mBinder.remove("baby");
            mNick.setVisibility(View.GONE);
            mGames.setVisibility(View.GONE);
            mPortrait.get().setImageURI("");
        }
    }
    
    @KvoAnnotation(a = "games", c = GameListData.GuildGameList.class, e = 1)
    public void onGamesChanged(KvoHelper.KvoEvent ev) {
        List<JGameGuildInfo> games = (List<JGameGuildInfo>) ev.newValue;
        List<String> gameNames = new ArrayList<String>();
        for (JGameGuildInfo it : games) {
            JGameInfo game = JGameInfo.info(it.gameid);
            gameNames.add(game.name);
        }
        // The leading space is the character the ImageSpan below replaces with the games icon; for
        // games named A and B the result is a space, then A, the split string and B. If the result
        // is that single character, no names followed it, so the no-game text is used instead.
        String gameStr = PathUtils.concat(" ", TextUtils.join(
                getContext().getString(R.string.guild_games_split), gameNames));
        if (gameStr.length() == 1) {
            gameStr = PathUtils.concat(" ", getContext().getString(R.string.no_game_yet));
        }
        SpannableString sstr = new SpannableString(gameStr);
        ImageSpan span = new ImageSpan(getContext(), R.drawable.icon_live_games);
        // The span covers only index 0 to 1, so the icon replaces the leading space and the text
        // after it stays as typed.
        sstr.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mGames.get().setText(sstr);
    }
    
    @KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
    public void onNickChanged(KvoHelper.KvoEvent ev) {
        mNick.get().setText(ev.get(String.class, ""));
    }
    
    @KvoAnnotation(a = "parentGid", c = JGroupInfo.class, e = 1)
    public void onGuildGidChanged(KvoHelper.KvoEvent ev) {
        long gid = ev.get(Long.class, 0L);
        // Saved before the branch, so guildGidOf returns 0 once the room has no parent guild.
        mGuildGid = gid;
        if (gid != 0) {
            GameListData.GuildGameList guildGameList = GameListData.GuildGameList.forGuild(gid);
            // Binding the guild's list makes onGamesChanged follow its games. An empty list also
            // starts a search for this guild's games through GroupApplyModel.
            mBinder.put("games", guildGameList);
            if (guildGameList.games.isEmpty()) {
                GroupApplyModel model = AppContext.search.get(GroupApplyModel.class);
                model.searchGamesByGroup(gid, null);
            }
        } else {
            // With gid 0 the games binding is dropped and the no-game line is built directly, the
            // same way onGamesChanged builds it for an empty list.
            mBinder.remove("games");
            SpannableString sstr = new SpannableString(PathUtils.concat(" ", 
                    getContext().getString(R.string.no_game_yet)));
            ImageSpan span = new ImageSpan(getContext(), R.drawable.icon_live_games);
            sstr.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGames.get().setText(sstr);
        }
    }
    

    private void onReceptionistClick() {
        JGroupInfo liveroom = JGroupInfo.info(mLiveRoomGid);
        // Someone else in the baby field: open that user's profile. You in the baby field: a
        // one-item dialog offering release_mic. Nobody: require login first, then a room version
        // below 60 only shows a toast, and 60 or more sends applyAsHost for this room.
        if (liveroom.baby != null) {
            if (UserSession.getUid() != liveroom.baby.uid) {
                UserInfoActivity.goUserInfo((Activity) getContext(), liveroom.baby.uid);
            } else {
                if (mActionDialog == null) {
                    createActionDialog();
                }

                List<CommonActionDialog.ActionItem> acts = CollectionUtils.asList(
                        new CommonActionDialog.ActionItem[]{new CommonActionDialog.ActionItem(0, R.string.release_mic)});
                mActionDialog.show(acts);
            }
        } else {
            // A uid of 0 is treated the same as not being logged in, so either condition shows the
            // login dialog.
            if (UserSession.getUid() == 0 || UserSession.isNotLogin()) {
                UserLoginDialog dialog = new UserLoginDialog((Activity)getContext());
                dialog.show();
            } else {
                LiveRoomModel.LiveRoom liveroom2 = LiveRoomModel.LiveRoom.get(mLiveRoomGid);
                if (liveroom2.version < 60) {
                    //需要房主权限
                    ToastUtil.showStringResource(R.string.require_receptionist_no_permission);
                } else {
                    LiveRoomFacade.applyAsHost(mLiveRoomGid);
                }
            }
        }
        // Reported after the branches, so every tap counts whichever path ran.
        StatReporter.report("live_click_receptionist");
    }
    
    private void createActionDialog() {
        // Created once, on the first tap by the user in the baby field, then reused.
        mActionDialog = new CommonActionDialog(getContext(), new ReceptionistActionCallback(this));
    }

    public void release() {
        stopUpdates();
    }
}
