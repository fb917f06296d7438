/*
 * Pulls VAST XML out of a text response and collects URLs from it. splitVastXml returns each VAST
 * block matched by a case-insensitive regex. extractVastXml returns the span from the first <VAST
 * to the end of the last </VAST tag. extractUrls gathers http, https and protocol-relative values
 * from attributes and text. All three run the same pull-parser walk, which throws on malformed
 * XML, so every returned document is one the parser read to the end.
 */
package p.haeg.adapter;

import android.util.Xml;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastParser {

    /**
     * DOTALL lets a document span lines, and the lazy .*? ends each match at the next closing tag,
     * so two documents in one string give two matches. The [\\s>] after the name keeps a longer
     * tag such as <VASTX from starting a match.
     */
    private static final Pattern VAST_DOCUMENT = Pattern.compile("<VAST[\\s>].*?</VAST\\s*>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    private VastParser() {
    }

    @NonNull
    public static List<String> splitVastXml(@NonNull String content) throws XmlPullParserException, IOException {
        List<String> documents = new ArrayList<>();
        Matcher matcher = VAST_DOCUMENT.matcher(content);
        while (matcher.find()) {
            String document = matcher.group();
            readAll(document, null);
            documents.add(document);
        }
        return documents;
    }

    @NonNull
    public static String extractVastXml(@NonNull String content) throws XmlPullParserException, IOException {
        int start = indexOfIgnoreCase(content, "<VAST", 0);
        int end = lastIndexOfIgnoreCase(content, "</VAST");
        // Without both markers, or with the last close before the first open, the input comes back
        // whole and unparsed.
        if (start < 0 || end < start) {
            return content;
        }
        // Finds the > ending the closing tag; if it is missing, the slice runs to the end of the
        // text.
        int close = content.indexOf('>', end);
        String xml = content.substring(start, close < 0 ? content.length() : close + 1);
        readAll(xml, null);
        return xml;
    }

    @NonNull
    public static Set<String> extractUrls(@NonNull String xml) throws XmlPullParserException, IOException {
        Set<String> urls = new LinkedHashSet<>();
        readAll(xml, urls);
        return urls;
    }

    private static void readAll(@NonNull String xml, Set<String> urls) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // With urls null the loop only drives the parser to END_DOCUMENT, which checks that the
        // input parses without collecting anything.
        for (int event = parser.nextToken(); event != XmlPullParser.END_DOCUMENT; event = parser.nextToken()) {
            if (urls == null) {
                continue;
            }
            if (event == XmlPullParser.START_TAG) {
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    addUrl(parser.getAttributeValue(i), urls);
                }
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                addUrl(parser.getText(), urls);
            }
        }
    }

    private static void addUrl(String value, @NonNull Set<String> urls) {
        if (value == null) {
            return;
        }
        String trimmed = value.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://") || trimmed.startsWith("//")) {
            urls.add(trimmed);
        }
    }

    private static int indexOfIgnoreCase(@NonNull String text, @NonNull String part, int from) {
        for (int i = Math.max(from, 0); i <= text.length() - part.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    private static int lastIndexOfIgnoreCase(@NonNull String text, @NonNull String part) {
        for (int i = text.length() - part.length(); i >= 0; i--) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }
}
