/*
 * Activity that only runs the base GActivity creation, with no layout or data loading.
 */
package com.duowan.xgame.ui.game;

import android.os.Bundle;

import com.duowan.xgame.ui.base.GActivity;

public class GuildGameMemberListActivity extends GActivity {

    @Override
    protected void onCreate(Bundle savedInstanteState) {
        super.onCreate(savedInstanteState);
    }
}
