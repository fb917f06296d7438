/*
 * Splits chat text into an ordered list of plain-text pieces and link pieces matching
 * LINK_PATTERN, so links can be handled apart from the surrounding words.
 */
package mobi.garlavel.messenger.repository.messages;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageParser {

    private static final Pattern LINK_PATTERN = Pattern.compile(
            "(https?://)?(ifunny\\.co/fun/(\\S*))",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    @Inject
    public MessageParser() {

    }

    public List<String> parseTextMessage(String message) {
        List<String> parts = new ArrayList<>();
        Matcher matcher = LINK_PATTERN.matcher(message);
        String nextEqual;
        int lastMatchEnd = 0;
        int equalFrom;
        int equalTo;
        while (matcher.find()) {
            equalFrom = matcher.start(0);
            equalTo = matcher.end(0);

            // Text between the previous match and this one is kept only if it is non-blank after
            // trimming; a match at index 0 has no text before it.
            if (equalFrom != 0) {
                String beforeNextMatch = message.substring(lastMatchEnd, equalFrom).trim();
                if (beforeNextMatch.length() > 0) {
                    parts.add(beforeNextMatch);
                }
            }
            nextEqual = message.substring(equalFrom, equalTo);
            parts.add(nextEqual.trim());
            lastMatchEnd = equalTo;
        }
        // Example: for "see " + link + " ok", the loop adds "see" and the link, and this tail adds
        // "ok".
        if (lastMatchEnd != message.length()) {
            String afterLastMatch = message.substring(lastMatchEnd, message.length()).trim();
            if (afterLastMatch.length() > 0 || lastMatchEnd == 0) {
                parts.add(afterLastMatch);
            }
        }
        // Reached for an empty message: nothing matches and the length is 0, so the whole message
        // becomes its only part.
        if (parts.isEmpty()) {
            Assert.fail("Incorrect text message parsing, Message = " + message);
            parts.add(message);
        }
        return parts;
    }
}
