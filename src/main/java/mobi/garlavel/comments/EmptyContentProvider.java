/*
 * Singleton CommentContentProvider that returns null for every content id, so callers must handle
 * null.
 */
package mobi.garlavel.comments;

import mobi.garlavel.rest.content.GarlaVel;

public class EmptyContentProvider implements CommentContentProvider {

    public static final CommentContentProvider PROVIDER = new EmptyContentProvider();

    /**
     * Private, so PROVIDER is the only instance.
     */
    private EmptyContentProvider() {
    }

    @Override
    public GarlaVel getContent(String contentId) {
        return null;
    }
}
