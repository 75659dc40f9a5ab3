/*
 * Renders one gift row in one of three modes: a guild gift in a plain list, a guild gift in the
 * manager list, or a game gift on the main list. Each update overload records the mode in
 * mItemType, keeps the record for onClick and binds it into mBinder under fixed keys. The
 * annotated handlers then fill the views from changes to the bound gift, guild record and game.
 * The gift's gameId handler binds a further "game" object, so the logo arrives in a second step.
 * Rows are recycled, so the mode and bindings are set again on every update call.
 */
package com.duowan.xgame.ui.gift;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.game.GameGiftDetailActivity;

import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.LazyView;
import unnamed.ServerClock;
import unnamed.StringUtils3;
import unnamed.GroupGiftRecord;

public class GiftListItem extends RelativeLayout implements View.OnClickListener {
    /**
     * Mode values kept in mItemType; they decide which handlers may write the content and label,
     * and where onClick leads.
     */
    static final int TYPE_GUILD_MANAGE = 1;
    static final int TYPE_MAIN_LIST = 2;
    static final int TYPE_GUILD = 3;
    /**
     * The row starts in guild mode until an update overload sets the mode.
     */
    int mItemType = TYPE_GUILD;
    KvoBinder mBinder = new KvoBinder(this);
    LazyView<ThumbnailView> mLogo;
    LazyView<TextView> mName;
    LazyView<TextView> mContent;
    LazyView<TextView> mLabel;
    LazyView<TextView> mState;
    LazyView<View> mArrow;
    GiftClickListener mListener;
    JGameGiftInfo mGiftInfo;
    GroupGiftRecord mGuildGiftInfo;


    public GiftListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GiftListItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_gift_list_item, this);
        mLogo = new LazyView<ThumbnailView>(this, R.id.gift_list_item_logo);
        mName = new LazyView<TextView>(this, R.id.gift_list_item_name);
        mContent = new LazyView<TextView>(this, R.id.gift_list_item_content);
        mLabel = new LazyView<TextView>(this, R.id.gift_list_item_label);
        mState = new LazyView<TextView>(this, R.id.gift_list_item_state);
        mArrow = new LazyView<View>(this, R.id.gift_list_item_arrow);
        // The whole row is the click target, and onClick dispatches on the mode chosen by the last
        // update.
        setOnClickListener(this);
    }

    /**
     * Manager mode shows the arrow and keeps the listener that later receives the tapped gift's
     * id. The guild record is bound as well as its gift, so the contribution handler can fill the
     * content line.
     */
    public void update(GroupGiftRecord guildGift, GiftClickListener listener) {
        mItemType = TYPE_GUILD_MANAGE;
        mArrow.setVisibility(View.VISIBLE);
        mListener = listener;
        mGuildGiftInfo = guildGift;
        mBinder.bind("guildGift", guildGift);
        mBinder.bind("gift", guildGift.getGiftInfo());
    }

    /**
     * Plain guild mode binds the same two records as manager mode, but sets no listener and leaves
     * the arrow alone.
     */
    public void update(GroupGiftRecord guildGift) {
        mItemType = TYPE_GUILD;
        mGuildGiftInfo = guildGift;
        mBinder.bind("guildGift", guildGift);
        mBinder.bind("gift", guildGift.getGiftInfo());

    }

    /**
     * Main-list mode binds only the game gift; mGuildGiftInfo is not read in this mode.
     */
    public void update(JGameGiftInfo gift) {
        mItemType = TYPE_MAIN_LIST;
        mGiftInfo = gift;
        mBinder.bind("gift", gift);
    }

    @KvoAnnotation(a = "name", c = JGameGiftInfo.class, e = 1)
    public void setName(KvoChange change) {
        mName.get().setText(change.get(String.class, ""));

    }

    /**
     * In manager mode the content line is left to onContribution, so the gift's own content text
     * is ignored there.
     */
    @KvoAnnotation(a = "content", c = JGameGiftInfo.class, e = 1)
    public void setContent(KvoChange change) {
        if (mItemType == TYPE_GUILD_MANAGE) {
            return;
        }
        mContent.get().setText(change.get(String.class, ""));
    }

    /**
     * Chains a second binding: the game looked up by this id is bound under "game", and its icon
     * property then drives setLogo.
     */
    @KvoAnnotation(a = "gameId", c = JGameGiftInfo.class, e = 1)
    public void onGameInfo(KvoChange change) {
        int gameId = change.get(Integer.class);
        mBinder.bind("game", JGameInfo.info(gameId));
    }

    @KvoAnnotation(a = "contrib", c = GroupGiftRecord.class, e = 1)
    public void onContribution(KvoChange change) {
        int contrib = change.get(Integer.class);
        // The count is formatted into the resource string and rendered as HTML, so markup in the
        // string shows as styling. A contrib of 20, for example, fills the number placeholder with
        // 20.
        String infoString = String.format(getContext().getString(R.string.contribution_need_), contrib);
        mContent.get().setText(Html.fromHtml(infoString));
    }

    @KvoAnnotation(a = "icon", c = JGameInfo.class, e = 1)
    public void setLogo(KvoChange change) {
        mLogo.get().setImageURI(change.get(String.class, ""));
    }

    @KvoAnnotation(a = "endTime", c = JGameGiftInfo.class, e = 1)
    public void setOutOfDay(KvoChange change) {
        // The end time is compared with ServerClock.serverTime rather than the device clock. With
        // endTime 1000 and server time 1200 the row shows the out-of-date text and hides the
        // label; with endTime 1500 the state text is hidden.
        long serverTime = ServerClock.serverTime;
        long endTime = change.get(Long.class);

        if (endTime > serverTime) {
            mState.setVisibility(View.GONE);
        } else {
            mState.get().setText(R.string.out_of_day);
            mState.setVisibility(View.VISIBLE);
            mLabel.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(a = "label", c = JGameGiftInfo.class, e = 1)
    public void setLabel(KvoChange change) {
        String label = change.get(String.class, "");
        // The label is hidden when its text is empty, and in manager mode whatever its text,
        // because that row shows the contribution instead.
        if (StringUtils3.isEmpty(label) || mItemType == TYPE_GUILD_MANAGE) {
            mLabel.setVisibility(View.GONE);
        } else {
            mLabel.get().setText(label);
            mLabel.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (mItemType) {
        case TYPE_GUILD: {
            // The context is cast to Activity, so the row must be inflated from an activity
            // context. The long giftId is narrowed to int to match the launcher's parameter.
            GuildGiftDetailActivity.goGuildGiftDetailActivity((Activity) getContext(), mGuildGiftInfo.gid,
                    (int) mGuildGiftInfo.giftId);
            break;
        }
        case TYPE_MAIN_LIST: {
            GameGiftDetailActivity.goGameGiftDetail((Activity) getContext(), (int) mGiftInfo.gamegiftid);
            break;
        }
        case TYPE_GUILD_MANAGE: {
            // The value passed to the listener is the record's giftId, whatever the parameter is
            // called.
            mListener.onClick(mGuildGiftInfo.giftId);
            break;
        }
        }
    }

    /**
     * Callback for manager-mode taps, supplied through the two-argument update.
     */
    public interface GiftClickListener {
        public void onClick(long gid);
    }
}
