package com.duowan.xgame.ui.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import unnamed.GuideEnterClickListener;

/**
 * One page of the first-run guide: a title picture over a picture, on the page's colour. The last
 * page also shows the button that enters the app.
 */
public class GuidePageItem extends RelativeLayout {

    public GuidePageItem(Context context, int titleRes, int imageRes, boolean showOpen, int backgroundColor) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_guide_page_item, this);
        setBackgroundColor(backgroundColor);
        ((ImageView) findViewById(R.id.vgpi_title_icon)).setImageResource(titleRes);
        ((ImageView) findViewById(R.id.vgpi_image)).setImageResource(imageRes);

        View open = findViewById(R.id.vgpi_open);
        open.setVisibility(showOpen ? VISIBLE : GONE);
        open.setOnClickListener(new GuideEnterClickListener(this));
    }
}
