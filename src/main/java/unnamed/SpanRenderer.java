package unnamed;

import android.text.util.Linkify;

import com.duowan.xgame.R;

import java.util.regex.Pattern;

/**
 * Links the addresses of the app's own scheme in a text; a click opens them in the app.
 */
public class SpanRenderer extends SpanLinkifier.LinkRule {
    private static Pattern pattern;

    @Override
    public Pattern getPattern() {
        if (pattern == null) {
            pattern = Pattern.compile(Pattern.quote(BaseModule.appContext.getString(R.string.app_scheme) + "://") + "\\S+");
        }
        return pattern;
    }

    @Override
    public Linkify.MatchFilter getMatchFilter() {
        return null;
    }

    @Override
    public SpanLinkifier.LinkSpan createSpan(SpanLinkifier.LinkMatch match) {
        return new SpanMatcher.UrlSpan(match);
    }
}
