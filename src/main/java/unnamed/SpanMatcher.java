/*
 * Matches web addresses with the platform's WEB_URL pattern and Linkify's URL match filter. Each
 * match becomes a UrlSpan, which on a click hands the matched url to AppSchemeHandler along with
 * the tracked current activity.
 */
package unnamed;

import android.app.Activity;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;

import com.duowan.xgame.ui.utils.AppSchemeHandler;

import java.util.regex.Pattern;

/**
 * Links the web addresses in a text; a click opens the address in the in-app browser.
 */
public class SpanMatcher extends SpanLinkifier.LinkRule {

    @Override
    public Pattern getPattern() {
        return Patterns.WEB_URL;
    }

    @Override
    public Linkify.MatchFilter getMatchFilter() {
        return Linkify.sUrlMatchFilter;
    }

    @Override
    public SpanLinkifier.LinkSpan createSpan(SpanLinkifier.LinkMatch match) {
        return new UrlSpan(match);
    }

    static class UrlSpan extends SpanLinkifier.LinkSpan {
        UrlSpan(SpanLinkifier.LinkMatch match) {
            super(match);
        }

        @Override
        public void onClick(View widget) {
            // The activity comes from the tracker rather than from the clicked view, and when none
            // is tracked the click does nothing.
            Activity activity = AppServiceNames.app.get(ActivityTracker.class).getCurrent();
            if (activity != null) {
                AppSchemeHandler.handleScheme(match.url, activity, false);
            }
        }
    }
}
