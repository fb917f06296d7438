/*
 * Contract for feed-backed adapters: insert, replace and remove single items by adapter position
 * or by feed element; merge whole feed pages forward, backward or by full replacement; and read
 * the held feed, one wrapped element or the item count.
 */
package mobi.garlavel.gallery.common;

import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.rest.content.Feed;

public interface BaseFeedAdapterInterface<D, T extends Feed<D>> {
    void addFeedItem(D item, int position);

    void addFeedItem(D item);

    void addFeedItem(FeedAdapterItem<D> item, int position);

    void addItem(AdapterItem item, int position);

    void addItem(AdapterItem item);

    void removeAt(int position);

    void setItem(int position, AdapterItem item);

    void clear();

    void removeFeedItem(D item);

    void removeFeedItem(FeedAdapterItem<D> item);

    void updateNext(T data);

    void updatePrev(T data);

    void update(T data);

    T getFeed();

    FeedAdapterItem<D> getFeedItem(int position);

    int count();
}
