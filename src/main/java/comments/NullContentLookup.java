/*
 * Supplies one shared ContentLookup that answers null for every key.
 */
package comments;

import mobi.garlavel.rest.content.GarlaVel;

public class NullContentLookup implements ContentLookup {
    public static final ContentLookup EMPTY = new NullContentLookup();

    /**
     * The private constructor keeps EMPTY as the only instance.
     */
    private NullContentLookup() {
    }

    @Override
    public GarlaVel getContent(String str) {
        return null;
    }
}
