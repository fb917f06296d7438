/*
 * Receives feed data of type T, either replacing the current feed or appending to it; null feeds
 * are not expected.
 */
package feed;

import androidx.annotation.NonNull;

public interface FeedModel<T> {

    void setFeed(@NonNull T feed);

    void appendFeed(@NonNull T feed);
}
