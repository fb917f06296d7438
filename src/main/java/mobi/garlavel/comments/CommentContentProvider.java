/*
 * Looks up content by its id; callers must handle a null result.
 */
package mobi.garlavel.comments;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

public interface CommentContentProvider {
    @Nullable
    GarlaVel getContent(String contentId);
}
