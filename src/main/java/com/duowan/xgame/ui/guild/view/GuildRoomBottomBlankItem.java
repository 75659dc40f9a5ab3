package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.duowan.xgame.R;

/**
 * Blank space below the last room row, so the apply button floating over the list does not cover
 * it.
 */
public class GuildRoomBottomBlankItem extends FrameLayout {

    public GuildRoomBottomBlankItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_guild_room_bottom_blank_item, this);
    }
}
