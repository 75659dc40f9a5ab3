/*
 * Shows a video message as a snapshot image with a play icon and a read mark. update binds to the
 * message via KvoEvent and builds a snapshot URL from the video hash. When there is no hash, it
 * uses a digest of an existing local file instead. When a local video file exists, ensureThumbnail
 * extracts a frame and stores it in ImageLoader's disc cache under that URL before the URL is set.
 * onMessageStateChanged toggles the read mark and loads the remote snapshot once a send state of 0
 * arrives for a message bound without a hash. Static accessors let the listener classes read the
 * message, key and snapshot view and trigger the long-click event.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.module.message.MessageMisc;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.WeakHashMap;

import unnamed.BaseModule;
import unnamed.BitmapUtils;
import unnamed.ChatContentVideoClickListener;
import unnamed.ChatContentVideoLongClickListener;
import unnamed.EventCenter;
import unnamed.FileMd5;
import unnamed.KvoEvent;
import unnamed.MediaApi;
import unnamed.StorageUtils;
import unnamed.StringUtils2;
import unnamed.UserSession;

public class ChatContentVideo extends RelativeLayout {
    private ImageView mMark;
    private ImageView mPlay;
    private AsyncImageView mSnapshot;
    /**
     * Video hash at update time. Null means no hash, which makes onMessageStateChanged load the
     * snapshot when the send state becomes 0.
     */
    private String mKey;
    private JMessage mMessage;

    public ChatContentVideo(Context context) {
        super(context);
        initView(null);
    }

    public ChatContentVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ChatContentVideo(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initView(attrs);
    }

    /**
     * applyStyle positions mPlay and bindListeners uses mSnapshot, so the views must be inflated
     * first.
     */
    private void initView(AttributeSet attrs) {
        inflateViews();
        applyStyle(attrs);

        bindListeners();
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_video, this);
        mMark = (ImageView) findViewById(R.id.ccv_read_mark);
        mPlay = (ImageView) findViewById(R.id.ccv_play);
        mSnapshot = (AsyncImageView) findViewById(R.id.ccv_view);
    }

    private void applyStyle(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContent);
            // Index 4 is the snapshot background, 5 the read-mark background, and 0 to 3 the
            // snapshot's left, right, top and bottom padding. A resource id of 0 is skipped.
            int res = array.getResourceId(4, 0);
            if (res != 0) {
                mSnapshot.setBackgroundResource(res);
            }
            res = array.getResourceId(5, 0);
            if (res != 0) {
                mMark.setBackgroundResource(res);
            }
            int left = array.getDimensionPixelSize(0, 0);
            int right = array.getDimensionPixelSize(1, 0);
            int top = array.getDimensionPixelSize(2, 0);
            int bottom = array.getDimensionPixelSize(3, 0);
            mSnapshot.setPadding(left, top, right, bottom);

            // The play icon is centred vertically and offset from the left by the left padding
            // plus PLAY_PADDING. Without attributes it keeps its position from the layout.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.leftMargin = left + PLAY_PADDING;
            mPlay.setLayoutParams(lp);
            array.recycle();
        }
    }
    /**
     * Horizontal offset that centres the play icon within a chat image. For a 120px image and a
     * 40px icon it is (120-40)/2 = 40px, using integer division. It is computed once at class load
     * from BaseModule.appContext, so that context must be set before the class is first used.
     */
    private final static int PLAY_PADDING;
    static {
        Resources res = BaseModule.appContext.getResources();
        int childSize = res.getDimensionPixelSize(R.dimen.chat_image_size);
        PLAY_PADDING = (childSize - res.getDimensionPixelSize(R.dimen.chat_video_play_width)) / 2;
    }

    private void bindListeners() {
        mSnapshot.setOnClickListener(new ChatContentVideoClickListener(this));
        mSnapshot.setOnLongClickListener(new ChatContentVideoLongClickListener(this));
    }

    /**
     * Returning true consumes the long click. The event carries mMessage, which is null before the
     * first update.
     */
    private boolean onItemLongClick() {
        EventCenter.send("E_ChatItemLongClick", mMessage);
        return true;
    }

    public void update(JMessage msg) {
        // Unbinds from the previous message before binding msg. msg must be non-null because its
        // fields are read directly.
        unregisterMessageListener();
        mKey = null;
        mMessage = msg;
        KvoEvent.bind(mMessage, this);
        if (msg.localMessage.video != null) {
            MessageDef.VideoInfo info = msg.localMessage.video;
            mKey = info.hashs;
            MessageMisc.UploadItem[] items = msg.localKeys();
            // Source order: the existing local upload file, then a file named after the hash in
            // StorageUtils.videoDir, then an empty URI.
            if (!StringUtils2.isEmpty(items)) {
                String path = items[0].text;
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        String url = null;
                        // Without a hash, a digest of the local file computed by FileMd5.Md5Hasher
                        // replaces it when building the URL.
                        if(mKey != null){
                            url = MediaApi.videoSnapshotUrl(info.hashs, info.prefix);
                        } else {
                            url = MediaApi.videoSnapshotUrl(FileMd5.Md5Hasher.digestFile(file), info.prefix);
                        }
                        ensureThumbnail(path, url);
                        mSnapshot.setImageURI(url);
                        // Returns early so the branches below do not overwrite this snapshot.
                        return;
                    }
                    // local file is missing
                    if (mKey != null) {
                        // The stored copy is looked up with the hash as file name. The remote URL
                        // is set whether or not that file exists.
                        String filePath = StorageUtils.videoDir() + mKey;
                        File exitFile = new File(filePath);
                        String url = MediaApi.videoSnapshotUrl(info.hashs, info.prefix);
                        if (exitFile.exists()) {
                            ensureThumbnail(filePath, url);
                        }
                        mSnapshot.setImageURI(url);
                        return;
                    }
                }
                // Reached when the upload path is null, or when the file is missing and there is
                // no hash.
                mSnapshot.setImageURI("");
            } else if (mKey != null) {
                String filePath = StorageUtils.videoDir() + mKey;
                File exitFile = new File(filePath);
                String url = MediaApi.videoSnapshotUrl(info.hashs, info.prefix);
                if (exitFile.exists()) {
                    ensureThumbnail(filePath, url);
                }
                mSnapshot.setImageURI(url);
            } else {
                mSnapshot.setImageURI("");
            }
        }
    }

    private static WeakHashMap<String, Bitmap> sLocalVideoThumbMap = new WeakHashMap<String, Bitmap>();

    /**
     * Asks the ImageLoader disc cache for the file it maps to url and reports whether that file
     * exists on disk.
     */
    private boolean isThumbCached(String url) {
        File f = ImageLoader.getInstance().getDiscCache().get(url);
        return f.exists();
    }

    /**
     * Extracts a mini-kind frame from the video at path only when the cache has no file for key,
     * so repeated updates don't extract again. The bitmap is recycled after saving because only
     * the cached file is kept.
     */
    private void ensureThumbnail(String path, String key) {
        if (!isThumbCached(key)) {
            Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);
            if(thumb != null){
                saveThumbnail(thumb, key);
                thumb.recycle();
            }
        }
    }

    /**
     * Writes the bitmap to the cache's own file for key and then registers that file. Any
     * exception is printed and swallowed, so update carries on and sets the URL.
     */
    private void saveThumbnail(Bitmap thumb, String key) {
        File f = ImageLoader.getInstance().getDiscCache().get(key);
        try {
            BitmapUtils.saveBitmap(thumb, f.getPath());
            ImageLoader.getInstance().getDiscCache().put(key, f);
        } catch (Exception e) {
            e.printStackTrace();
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
        // Unlike the image view there is no hide flag here. The mark is visible only for read
        // state 256 on messages from users other than the current one.
        if (msg.getReadState() == 256L) {
            if (msg.uid() == UserSession.myUid()) {
                mMark.setVisibility(View.GONE);
            } else {
                mMark.setVisibility(View.VISIBLE);
            }
        } else {
            mMark.setVisibility(View.GONE);
        }
        // When update saw no hash, a send state of 0 with a hash present loads the remote
        // snapshot. mKey stays null, so later events with send state 0 load it again.
        if (mKey == null && msg.getSendState() == 0) {
            if (msg.localMessage.video != null) {
                String key = msg.localMessage.video.hashs;
                if (key != null) {
                    mSnapshot.setImageURI(MediaApi.videoSnapshotUrl(key, msg.localMessage.video.prefix));
                }
            }
        }
    }

    /**
     * Unbinds and clears the key. mMessage stays set for getMessage.
     */
    public void release() {
        unregisterMessageListener();
        mKey = null;
    }

    public static JMessage getMessage(ChatContentVideo chatContentVideo) {
        return chatContentVideo.mMessage;
    }

    /**
     * Gives listener classes the snapshot view itself, not just its data.
     */
    public static AsyncImageView getSnapshot(ChatContentVideo chatContentVideo) {
        return chatContentVideo.mSnapshot;
    }

    public static String getKey(ChatContentVideo chatContentVideo) {
        return chatContentVideo.mKey;
    }

    public static boolean onItemLongClickStatic(ChatContentVideo chatContentVideo) {
        return chatContentVideo.onItemLongClick();
    }

}
