/*
 * List row for one gift record owned by the user. update stores the record and binds it and its
 * gift info through a KvoBinder, and the annotated handlers fill name, content and code as those
 * fields change. A gameId change binds the matching JGameInfo under the "game" key so that its
 * icon reaches onLogo. Child views are resolved lazily, and the copy button's listener is created
 * with this row.
 */
package com.duowan.xgame.ui.gift.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;
import unnamed.MyGiftCopyClickListener;
import unnamed.UserGiftRecord;

public class MyGiftListItem extends RelativeLayout{
    
    /**
     * Holds the record last passed to update, readable from outside the row.
     */
    public UserGiftRecord mInfo;

    LazyView<AsyncImageView> mLogo;
    
    LazyView<TextView> mGiftName;
    LazyView<TextView> mContent;
    LazyView<TextView> mCode;
    
    /**
     * Binder owned by the row; update and onGame bind into it under fixed keys, so a reused row
     * binds its new record under the same keys.
     */
    KvoBinder mBinder = new KvoBinder(this);

    public MyGiftListItem(Context context) {
        super(context);
        initViews();
    }

    public MyGiftListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_gift_list_item, this);
        
        mLogo = new LazyView<AsyncImageView>(this, R.id.vmgli_logo);
        
        mGiftName = new LazyView<TextView>(this, R.id.vmgli_name);
        mContent = new LazyView<TextView>(this, R.id.vmgli_content);
        mCode = new LazyView<TextView>(this, R.id.vmgli_code);
        
        findViewById(R.id.vmgli_copy).setOnClickListener(new MyGiftCopyClickListener(this));
    }
    
    public void update(UserGiftRecord info) {
        mInfo = info;
        mBinder.bind("usergift", info);
        // Gift info is bound separately from the record, since the name, gameId and content
        // handlers target JGameGiftInfo while only code comes from UserGiftRecord.
        mBinder.bind("giftInfo", info.getGiftInfo());
    }
    
    @KvoAnnotation(targetClass = JGameGiftInfo.class, name = "name", mode = 1)
    public void onName(KvoEvent.KvoChange kvo) {
        mGiftName.get().setText(kvo.getValue(String.class));
    }
    
    @KvoAnnotation(targetClass = JGameGiftInfo.class, name = "gameId", mode = 1)
    public void onGame(KvoEvent.KvoChange kvo) {
        // The gift's game is looked up by its id and bound as well, chaining a second level of
        // observation.
        mBinder.bind("game", JGameInfo.info(kvo.getValue(Integer.class).intValue()));
    }
    
    @KvoAnnotation(targetClass = JGameGiftInfo.class, name = "content", mode = 1)
    public void onContent(KvoEvent.KvoChange kvo) {
        mContent.get().setText(kvo.getValue(String.class));
    }
    
    @KvoAnnotation(targetClass = JGameInfo.class, name = "icon", mode = 1)
    public void onLogo(KvoEvent.KvoChange kvo) {
        mLogo.get().setImageURI(kvo.getValue(String.class));
    }
    
    @KvoAnnotation(targetClass = UserGiftRecord.class, name = "code", mode = 1)
    public void onCode(KvoEvent.KvoChange kvo) {
        // The code is formatted into the same gift_code_ string the success dialog uses and
        // rendered as HTML.
        String text = String.format(getContext().getString(R.string.gift_code_), kvo.getValue(String.class));
        mCode.get().setText(Html.fromHtml(text));
    }

}
