/*
 * Displays one chat message's image and a read mark. update binds the view to a JMessage through
 * KvoEvent and picks the image source in a fixed order: the first local upload path if that file
 * exists, then a MediaApi URL built from the first image hash and the message's image prefix, then
 * an empty URI. While the view is bound, onMessageStateChanged reacts to changes of the message's
 * state field. It toggles the read mark and, once the send state is 0, loads the remote URL if
 * update found no hash. release drops the binding to the last message.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageMisc;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import java.io.File;

import unnamed.ChatContentImageClickListener;
import unnamed.ChatContentImageLongClickListener;
import unnamed.EventCenter;
import unnamed.KvoEvent;
import unnamed.MediaApi;
import unnamed.StringUtils2;
import unnamed.UserSession;

public class ChatContentImage extends RelativeLayout {
    private ImageView mMark;

    private ThumbnailView mImageView;

    /**
     * Set by hideReadMark. Once true, onMessageStateChanged keeps the mark hidden whatever the
     * read state.
     */
    private boolean mHideMark;
    /**
     * First image hash of the bound message, or null when it has none. A null value also tells
     * onMessageStateChanged that the remote URL still has to be loaded.
     */
    private String mKey;
    private JMessage mMessage;

    // Accessors used by the listener classes.
    public static String getKey(ChatContentImage chatContentImage) {
        return chatContentImage.mKey;
    }

    public static JMessage getMessage(ChatContentImage chatContentImage) {
        return chatContentImage.mMessage;
    }

    public static boolean onItemLongClickStatic(ChatContentImage chatContentImage) {
        return chatContentImage.onItemLongClick();
    }

    public ChatContentImage(Context context) {
        super(context);
        initView(null);
    }

    public ChatContentImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatContentImage(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initView(attrs);
    }

    /**
     * Order matters: applyStyle and bindListeners use the child views that inflateViews looks up.
     */
    private void initView(AttributeSet attrs) {
        inflateViews();
        applyStyle(attrs);
        bindListeners();
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_image, this);
        mMark = (ImageView) findViewById(R.id.cci_read_mark);
        mImageView = (ThumbnailView) findViewById(R.id.cci_image);
    }

    private void applyStyle(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by index. Index 4 is the image background, 5 the read-mark
            // background, and 0 to 3 the image's left, right, top and bottom padding. A missing
            // resource reads as 0 and is skipped.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContent);
            int res = array.getResourceId(4, 0);
            if (res != 0) {
                mImageView.setBackgroundResource(res);
            }
            res = array.getResourceId(5, 0);
            if (res != 0) {
                mMark.setBackgroundResource(res);
            }
            int left = array.getDimensionPixelSize(0, 0);
            int right = array.getDimensionPixelSize(1, 0);
            int top = array.getDimensionPixelSize(2, 0);
            int bottom = array.getDimensionPixelSize(3, 0);
            // setPadding takes left, top, right, bottom, so the values read as left, right, top,
            // bottom are reordered here.
            mImageView.setPadding(left, top, right, bottom);
            array.recycle();
        }
    }

    private void bindListeners() {
        mImageView.setOnClickListener(new ChatContentImageClickListener(this));
        mImageView.setOnLongClickListener(new ChatContentImageLongClickListener(this));
    }

    /**
     * Returning true consumes the long click, so no click follows. The event carries mMessage,
     * which is null before the first update.
     */
    private boolean onItemLongClick() {
        EventCenter.send("E_ChatItemLongClick", mMessage);
        return true;
    }

    /**
     * Nothing resets the flag, so the mark stays hidden across later update calls on this
     * instance.
     */
    public void hideReadMark() {
        mMark.setVisibility(View.GONE);
        mHideMark = true;
    }

    public void update(JMessage msg) {
        // Unbinds from the previous message first so its state changes stop reaching this view,
        // then binds to msg. msg must be non-null because its fields are read directly.
        unregisterMessageListener();
        mKey = null;
        mMessage = msg;
        KvoEvent.bind(mMessage, this);
        // When msg carries no image entry, the thumbnail is left as it was.
        if (msg.localMessage.img != null) {
            if (msg.localMessage.img.hashs != null) {
                mKey = msg.localMessage.img.hashs[0];
            }
            MessageMisc.UploadItem[] items = msg.localKeys();
            // For example, a just-sent image whose upload path still exists is shown from disk
            // even after it gains a hash.
            if (!StringUtils2.isEmpty(items)) {
                String path = items[0].text;
                if (new File(path).exists()) {
                    mImageView.setImageURI(path);
                } else if (mKey != null) {
                    mImageView.setImageURI(MediaApi.imageUrl(mKey, msg.localMessage.getImagePrefix()));
                } else {
                    mImageView.setImageURI("");
                }
            } else if (mKey != null) {
                mImageView.setImageURI(MediaApi.imageUrl(mKey, msg.localMessage.getImagePrefix()));
            } else {
                mImageView.setImageURI("");
            }

        }
    }

    private void unregisterMessageListener() {
        if (mMessage != null) {
            KvoEvent.unbind(mMessage, this);
        }
    }

    @KvoAnnotation(field = "state", kvoCls = JMessage.class, kvoEvent = 1)
    public void onMessageStateChanged(KvoEvent.KvoChange kvoEvent) {
        JMessage msg = (JMessage) kvoEvent.source;
        // The mark shows only when the read state is 256, the mark was not hidden, and the message
        // comes from a user other than the current one. Every other case hides it.
        if (msg.getReadState() == 256L && !mHideMark) {
            if (msg.uid() == UserSession.myUid()) {
                mMark.setVisibility(View.GONE);
            } else {
                mMark.setVisibility(View.VISIBLE);
            }
        } else {
            mMark.setVisibility(View.GONE);
        }

        // Handles a message that had no hash at update time: once the send state is 0 and a first
        // hash exists, the remote image is loaded. mKey is not set here, so each later state event
        // with send state 0 loads it again.
        if (mKey == null && msg.getSendState() == 0) {
            if (msg.localMessage.img != null && msg.localMessage.img.hashs != null) {
                String key = msg.localMessage.img.hashs[0];
                if (key != null) {
                    mImageView.setImageURI(MediaApi.imageUrl(key, msg.localMessage.getImagePrefix()));
                }
            }
        }
    }

    /**
     * Unbinds and clears the key. mMessage stays set, so getMessage still returns it.
     */
    public void release() {
        unregisterMessageListener();
        mKey = null;
    }
}
