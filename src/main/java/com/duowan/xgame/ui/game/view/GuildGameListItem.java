/*
 * A list row that shows one game a guild offers. update keeps the guild-game record and binds
 * mBinder to two objects: the JGameInfo looked up by the record's gameid, and the guild record
 * itself. The @KvoAnnotation setters fill the labels from properties of those objects. Name, icon,
 * size and version come from the game info, and the source label comes from the guild record. The
 * download control is updated with the looked-up game info on every call, but it is visible only
 * on rows that belong to the current guild.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.GroupContext;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.PathUtils;

public class GuildGameListItem extends RelativeLayout {

    KvoBinder mBinder;
    LazyView<GameDownloadControlView> mBtn;
    JGameGuildInfo mInfo;
    LazyView<AsyncImageView> mLogo;
    LazyView<TextView> mSize;
    LazyView<TextView> mName;
    LazyView<TextView> mVersion;
    LazyView<TextView> mSource;
    /**
     * The gid of the record last passed to update; it is compared with the current guild id to
     * decide whether the download control is shown.
     */
    private long mGid;

    public GuildGameListItem(Context context) {
        super(context);
        mBinder = new KvoBinder(this);
        initView();
    }

    public GuildGameListItem(Context context, AttributeSet attr) {
        super(context, attr);
        mBinder = new KvoBinder(this);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_guild_game_list_item, this);

        mLogo = new LazyView<AsyncImageView>(this, R.id.vggli_portrait);
        mName = new LazyView<TextView>(this, R.id.vggli_name);
        mSize = new LazyView<TextView>(this, R.id.vggli_size);
        mBtn = new LazyView<GameDownloadControlView>(this, R.id.vggli_btn);
        mSource = new LazyView<TextView>(this, R.id.vggli_source);
        mVersion = new LazyView<TextView>(this, R.id.vggli_version);
    }

    public void update(JGameGuildInfo info) {
        mGid = info.gid;
        mInfo = info;
        // The game details come from the shared JGameInfo for info.gameid, not from the guild
        // record, so this row and any other view of that game read the same values.
        mBinder.bind(JGameInfo.class.getName(), JGameInfo.info(info.gameid));
        mBinder.bind(JGameGuildInfo.class.getName(), info);

        // Rows of other guilds use GONE rather than INVISIBLE, so the button takes no space in the
        // row.
        mBtn.setVisibility(mGid == GroupContext.getCurrentGuildId() ? View.VISIBLE : View.GONE);
        mBtn.get().update(JGameInfo.info(info.gameid), 1);
    }

    @KvoAnnotation(name = "name", targetClass = JGameInfo.class, flag = 1)
    public void setName(KvoHelper.KvoEvent event) {
        mName.get().setText(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "icon", targetClass = JGameInfo.class, flag = 1)
    public void setLogo(KvoHelper.KvoEvent event) {
        mLogo.get().setImageURI(event.get(String.class, ""));
    }

    @KvoAnnotation(name = "apksize", targetClass = JGameInfo.class, flag = 1)
    public void setApkSize(KvoHelper.KvoEvent event) {

        long apksize = event.get(Long.class, 0L);
        // The byte count becomes whole megabytes by integer division: 5,767,168 / 1024 / 1024 = 5,
        // shown as "5M". Any size under 1,048,576 shows "0M", and a missing value defaults to 0.
        mSize.get().setText(apksize / 1024 / 1024 + "M");
    }

    @KvoAnnotation(name = "version", targetClass = JGameInfo.class, flag = 1)
    public void setVersion(KvoHelper.KvoEvent event) {
        mVersion.get().setText(event.getValue(String.class));
    }

    @KvoAnnotation(name = "groupApkUrl", targetClass = JGameGuildInfo.class, flag = 1)
    public void setSource(KvoHelper.KvoEvent event) {
        // An empty groupApkUrl labels the game as official; any non-empty URL labels it as coming
        // from the guild.
        if (PathUtils.isEmpty(event.getValue(String.class))) {
            mSource.get().setText(R.string.official);
        } else {
            mSource.get().setText(R.string.guild);
        }
    }
}
