/*
 * An image view that shows the first image of a MessagePub banner, center-cropped. A tap opens the
 * message's url through the app scheme handler and reports a "click_banner" statistic.
 */
package com.duowan.xgame.ui.guild.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.utils.AppSchemeHandler;

import protocol.MessagePub;

import unnamed.StatReporter;
import unnamed.UserSession;

public class AdItemView extends AsyncImageView implements View.OnClickListener{
    MessagePub mMessagePub;
    public AdItemView(Context context) {
        super(context);
        initView();
    }

    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    private void initView()
    {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setOnClickListener(this);
    }
    public void update(MessagePub message)
    {
        this.mMessagePub = message;
        // When there are no images, the previously shown image stays in place.
        if(message.images!=null&&!message.images.isEmpty())
        {
            setImageURI(message.images.get(0));
        }

    }
    @Override
    public void onClick(View view) {
        // update must have run before any click, and the view's context must be an Activity for
        // the handler call.
        if(mMessagePub.url!=null)
        {
            AppSchemeHandler.handleScheme(mMessagePub.url, (Activity) getContext(),false);
            StatReporter.report(getContext(), UserSession.current(),"click_banner");
        }
    }
}
