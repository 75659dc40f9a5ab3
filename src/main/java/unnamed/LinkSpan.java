/*
 * Resolves the link colour once in the constructor and switches the TextView to
 * ClickableSpanMovementMethod. After that, updateDrawState paints with the stored colour and
 * underline choice, and onClick passes the stored url to the listener, if there is one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The link part of a text-link message: drawn in the link's colour (the view's link colour when
 * it names none), underlined if asked, and handing its url to the listener when clicked.
 */
public class LinkSpan extends ClickableSpan {

    public interface OnLinkClickListener {
        void onClick(String linkUrl);
    }

    private final String url;
    private final int color;
    private final boolean underline;
    private final OnLinkClickListener listener;

    public LinkSpan(Context context, TextView view, String text, String url, String color, int iconResId,
                    int backgroundResId, boolean underline, OnLinkClickListener listener) {
        this.url = url;
        // The fallback is the default colour of the view's link colour list, read once here, so
        // later changes to the view's link colours do not reach this span.
        this.color = parseColor(color, view.getLinkTextColors().getDefaultColor());
        this.underline = underline;
        this.listener = listener;
        // The view's movement method is replaced each time a LinkSpan is built for that view.
        view.setMovementMethod(ClickableSpanMovementMethod.getInstance());
    }

    private static int parseColor(String color, int defColor) {
        if (color != null && color.length() > 0) {
            try {
                // A missing '#' is added, so "ff0000" and "#ff0000" parse alike; a string
                // Color.parseColor rejects is logged and falls through to defColor.
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                Logger.warn("LinkSpan", "bad link color " + color);
            }
        }
        return defColor;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
