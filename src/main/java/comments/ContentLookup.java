/*
 * Extends CommentContentProvider with a lookup from a string key to content, which may return
 * null.
 */
package comments;

import androidx.annotation.Nullable;

import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.rest.content.GarlaVel;

public interface ContentLookup extends CommentContentProvider {

    @Nullable
    GarlaVel getContent(String str);
}
