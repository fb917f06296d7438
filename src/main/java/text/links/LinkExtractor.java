/*
 * Finds URLs in text with the twitter-text VALID_URL pattern and returns them as Link records that
 * hold the matched text and its start and end offsets. extractLinks walks all matches and drops
 * some that lack group 4, depending on requireDomain. It trims a URL to its VALID_TCO_URL match
 * when one is found. extractLink returns only the first result's text.
 */
package text.links;

import com.twitter.twittertext.Regex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class LinkExtractor
{
    /**
     * True by default, so the input must contain '.' to be scanned, and a match without group 4 is
     * kept unless group 2 matches INVALID_URL_WITHOUT_PROTOCOL_MATCH_BEGIN. When false, the input
     * must contain ':' and every match without group 4 is dropped.
     */
    protected boolean requireDomain = true;
    
    public List<Link> extractLinks(final String s) {
        // Returns an immutable empty list for null input, empty text, or text lacking the required
        // character, without running the regex.
        if (s == null || s.length() == 0 || s.indexOf(this.requireDomain ? 46 : 58) == -1) {
            return Collections.emptyList();
        }
        final List<Link> list = new ArrayList<Link>();
        final Matcher matcher = Regex.VALID_URL.matcher(s);
        while (matcher.find()) {
            if (matcher.group(4) == null && (!this.requireDomain || Regex.INVALID_URL_WITHOUT_PROTOCOL_MATCH_BEGIN.matcher(matcher.group(2)).matches())) {
                continue;
            }
            String s2 = matcher.group(3);
            // Offsets are those of group 3 in the original string, with the end exclusive as
            // Matcher reports it.
            int start = matcher.start(3);
            int n = matcher.end(3);
            final Matcher matcher2 = Regex.VALID_TCO_URL.matcher(s2);
            if (matcher2.find()) {
                s2 = matcher2.group();
                // The end becomes start plus the kept length, so the VALID_TCO_URL match is treated as
                // a prefix of group 3. Example: group 3 spans 10..25, and a 12-char match gives
                // end 22.
                n = s2.length() + start;
            }
            list.add(new Link(start, n, s2, Link.LinkType.URL));
        }
        return list;
    }

    public static String extractLink(final String s) {
        final List<Link> links = new LinkExtractor().extractLinks(s);
        // Uses a new extractor with requireDomain true and yields null when nothing matches.
        return links.isEmpty() ? null : links.get(0).text;
    }
    
    public static class Link
    {
        protected int start;
        protected int end;
        protected final String text;
        protected final String originalText;
        protected final LinkType type;
        protected String scheme;
        protected String domain;
        
        public Link(final int start, final int end, final String text, final String originalText, final LinkType type) {
            // scheme and domain start as null, and no code in this class sets them.
            this.scheme = null;
            this.domain = null;
            this.start = start;
            this.end = end;
            this.text = text;
            this.originalText = originalText;
            this.type = type;
        }
        
        public Link(final int n, final int n2, final String s, final LinkType linkType) {
            // Leaves originalText null; extractLinks builds its links with this form.
            this(n, n2, s, null, linkType);
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Link)) {
                return false;
            }
            final Link link = (Link)o;
            // originalText, scheme and domain are ignored, so links that differ only in those
            // fields are equal.
            return this.type.equals(link.type) && this.start == link.start && this.end == link.end && this.text.equals(link.text);
        }
        
        @Override
        public int hashCode() {
            // Sums the same four fields that equals compares, so equal links hash equally.
            return this.type.hashCode() + this.text.hashCode() + this.start + this.end;
        }
        
        @Override
        public String toString() {
            // For example, a URL link with text a.co spanning 0 to 4 prints as a.co(URL) [0,4].
            return this.text + "(" + this.type + ") [" + this.start + "," + this.end + "]";
        }
        
        public enum LinkType
        {
            URL, 
            HASHTAG, 
            MENTION, 
            CASHTAG;
        }
    }
}
