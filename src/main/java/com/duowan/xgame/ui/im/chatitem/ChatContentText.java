/*
 * Renders a chat message's text in a SpannableTextView, or renders the first public-info entry as
 * a clickable link. update picks the content by type: type 0 uses the plain text, and type 4 uses
 * the first PubInfo title plus a TxtLink converted from it. Any other type leaves no text. A link
 * that has a URL goes through showLink, which builds a string, marks the link part with a
 * LinkSpan, runs linkification and replaces smileys. Otherwise the text is set through
 * setEmojiText.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.view.SpannableTextView;

import unnamed.ChatContentTextLinkClickListener;
import unnamed.ChatContentTextLongClickListener;
import unnamed.ChatMessageHelper;
import unnamed.LinkSpan;
import unnamed.SmileManager;
import unnamed.SpanLinkifier;
import unnamed.SpanMatcher;
import unnamed.SpanRenderer;

public class ChatContentText extends RelativeLayout {
    private SpannableTextView mText;
    private JMessage mMessage;
    /**
     * One listener instance is shared by every LinkSpan this view creates. It is built during
     * field initialization, before the constructor body calls initView.
     */
    private LinkSpan.OnLinkClickListener mLinkClickListener = new ChatContentTextLinkClickListener(this);

    // Accessor used by the listener classes.
    public static JMessage getMessage(ChatContentText chatContentText) {
        return chatContentText.mMessage;
    }

    public ChatContentText(Context context) {
        super(context);
        initView(null);
    }
    public ChatContentText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }
    public ChatContentText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initView(attrs);
    }

    /**
     * Only the long-click listener is bound at inflation. Link clicks are wired per span in
     * showLink.
     */
    private void initView(AttributeSet attrs) {
        inflateViews();
        applyStyle(attrs);
    }

    private void inflateViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_content_text, this);
        mText = (SpannableTextView) findViewById(R.id.chat_content_text_view);
        mText.setOnLongClickListener(new ChatContentTextLongClickListener(this));
    }

    private void applyStyle(AttributeSet attrs) {
        if (attrs != null) {
            // Index 4 is this layout's own background, and 0 to 3 are its left, right, top and
            // bottom padding, applied to the whole layout rather than to a child.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChatContent);
            int res = array.getResourceId(4, 0);
            if (res != 0) {
                setBackgroundResource(res);
            }
            int left = array.getDimensionPixelSize(0, 0);
            int right = array.getDimensionPixelSize(1, 0);
            int top = array.getDimensionPixelSize(2, 0);
            int bottom = array.getDimensionPixelSize(3, 0);
            setPadding(left, top, right, bottom);
            array.recycle();
        }
    }

    public void update(JMessage message) {
        // A null message is ignored and the previous content stays.
        if (message != null) {
            mMessage = message;
            String txt = null;
            MessageDef.TxtLink link = null;
            int type = message.contentType();
            // Any other content type leaves txt null, so an empty string is shown.
            switch (type) {
                case 0:
                    txt = message.localMessage.txt;
                    break;
                case 4: {
                    MessageDef.PubInfo[] pub = message.localMessage.pub;
                    if (pub != null && pub.length > 0) {
                        txt = pub[0].title;
                        link =  ChatMessageHelper.toTxtLink(pub[0]);
                    }
                    break;
                }
            }

            // A link without a url falls back to plain text, which for type 4 is the title alone.
            if (link != null && link.url != null) {
                showLink(link);
            } else {
                mText.setEmojiText(txt == null ? "" : txt);
            }
        }
    }

    private void showLink(MessageDef.TxtLink url) {
        // The built string is the prefix, one space, then the link label. For txt "Go" and desc
        // "see more", s is "Go see more" and the span covers indexes 3 to 11.
        String previx = url.txt != null ? url.txt : "";
        // An empty or null desc gives the literal label HREF. Newline characters are then removed
        // from the label.
        String link = TextUtils.isEmpty(url.desc) ? "HREF" : url.desc;
        link = link.replaceAll("\\n", "");
        String s = previx+" "+link;
        SpannableString src = new SpannableString(s);

        LinkSpan span = new LinkSpan(getContext(), mText,
                link,
                url.url,
                url.color,
                ChatMessageHelper.getIconResId(url.icon),
                ChatMessageHelper.getBackgroundResId(url.bg),
                true,
                mLinkClickListener);

        // The span starts after the prefix and the separating space, so the prefix is not
        // clickable. With the exclusive-exclusive flag, text inserted at either edge is not
        // covered.
        src.setSpan(span, previx.length()+1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpanLinkifier.linkify(src, new SpanMatcher(), new SpanRenderer());

        // Smileys are sized at 1.5 times the text size, truncated to int. With 14px text they are
        // 21px.
        CharSequence smileSS = SmileManager.replaceSmiles(src, (int) (1.5*mText.getTextSize()));
        mText.setText(smileSS);
    }
}
