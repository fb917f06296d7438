/*
 * Static setters that store injected dependencies on a MySmilesProfileFragment, one field per
 * setter, with no checks.
 */
package mobi.garlavel.mysmiles;

import feed.cache.FeedCacheRepository;
import feeds.FeedHolder;
import mobi.garlavel.gallery.content.ContentFilter;
import app.navigation3.UserActionRouting;

public final class MySmilesProfileFragmentInjector {

    public static void setFeedMerger(MySmilesProfileFragment instance, ContentFilter feedMerger) {
        instance.feedMerger = feedMerger;
    }

    /**
     * tracker is the routing that onItemClick uses to leave the grid after a tap.
     */
    public static void setTracker(MySmilesProfileFragment instance, UserActionRouting tracker) {
        instance.tracker = tracker;
    }

    public static void setContentCache(MySmilesProfileFragment instance, FeedCacheRepository contentCache) {
        instance.contentCache = contentCache;
    }

    public static void setFeedNavigator(MySmilesProfileFragment instance, FeedHolder feedNavigator) {
        instance.feedNavigator = feedNavigator;
    }
}
