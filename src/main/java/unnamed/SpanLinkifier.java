/*
 * Links text against several rules at once. Each rule's pattern matches are gathered and
 * optionally filtered. Overlapping matches are pruned after sorting by position, and each
 * surviving match gets the span its rule creates. LinkMatch carries the range, the matched text
 * and the rule, and its ordering drives the pruning.
 */
package unnamed;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanLinkifier {

    public static final boolean linkify(Spannable text, LinkRule ... rules) {

        ArrayList<LinkMatch> allLinks = new ArrayList<LinkMatch>();

        for (LinkRule rule : rules) {
            gatherMatches(allLinks, text, rule);
        }

        // If no match remains, the method returns false and sets no spans.
        removeOverlaps(allLinks);

        if (allLinks.size() == 0) {
            return false;
        }

        for(LinkMatch link : allLinks)
        {
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            text.setSpan( link.rule.createSpan(link) ,link.start ,link.end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return true;
    }

    private static final void gatherMatches(ArrayList<LinkMatch> allMatches, Spannable s, LinkRule rule)
    {
        Matcher m = rule.getPattern().matcher(s);

        while (m.find()) {
            int start = m.start();
            int end = m.end();

            Linkify.MatchFilter mf = rule.getMatchFilter();
            // A null filter accepts every match, and the stored url is the whole matched text.
            boolean shouldLink = (mf != null ? mf.acceptMatch(s, start, end) : true);
            if(!shouldLink)
                continue;
            
            LinkMatch match = new LinkMatch();
            match.url = m.group(0);
            match.start = start;
            match.end = end;
            match.rule = rule;
            allMatches.add(match);
        }
    }

    private static final void removeOverlaps(ArrayList<LinkMatch> matches) {
        Collections.sort(matches);

        // Compares each neighbouring pair in sorted order. After a removal i stays put, so the
        // surviving match is compared with the next one.
        for(int i = 0, size = matches.size(); i < size - 1;)
        {
            LinkMatch m1 = matches.get(i);
            LinkMatch m2 = matches.get(i+1);

            int remove = -1;

            // Example: [0,10) and [5,12) overlap, and the shorter [5,12) is removed. [0,4) and
            // [2,10) drop [0,4). Equal lengths such as [0,5) and [3,8) keep both and move on.
            if( m1.start <= m2.start && m1.end > m2.start ) {

                // Keep the longer of two overlapping matches
                if( m2.end <= m1.end )
                {
                    remove = i+1;
                }
                else if( m1.end - m1.start > m2.end - m2.start)
                {
                    remove = i+1;
                }
                else if (m1.end - m1.start < m2.end - m2.start)
                {
                    remove = i;
                }

                if( remove != -1 )
                {
                    matches.remove( remove );
                    size --;
                    continue;
                }
            }

            i++;
        }
    }

    public abstract static class LinkRule {
        public abstract Pattern getPattern();
        public abstract Linkify.MatchFilter getMatchFilter();
        public abstract LinkSpan createSpan(LinkMatch match);
    }
    public abstract static class LinkSpan extends ClickableSpan
    {
        protected LinkMatch match;

        public LinkSpan(LinkMatch match)
        {
            this.match = match;
        }
    }

    public static class LinkMatch implements Comparable {
        public int start;
        public int end;

        public String url;

        public LinkRule rule;

        @Override
        public int compareTo(Object obj) {
            return compareRange((LinkMatch)obj);
        }
        
        /**
         * Orders by start, and for equal starts puts the longer range first, so a match precedes
         * any shorter match with the same start. Example: [3,9) sorts before [3,5).
         */
        public int compareRange(LinkMatch m) {
            if ((this.start < m.start) || ((this.start == m.start) && (this.end > m.end))) {
                return -1;
            } else if ((this.start > m.start) || ((this.start == m.start) && (this.end < m.end))) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public boolean equals(Object arg0) {
            return false;
        }
    }
}
