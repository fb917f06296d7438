package comments;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Implementations may return null for a key; NullContentLookup.EMPTY always does.
 */
public interface ContentLookup {

    @Nullable
    GarlaVel getContent(String str);
}
