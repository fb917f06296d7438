/*
 * Tracks attached menu screens by persistent id in one set. attach and detach have to be paired
 * for the logged count to stay accurate, because only detach removes ids. A null activity fails on
 * getPersistentId before the set is touched.
 */
package mobi.garlavel.main.ad;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.main.MenuActivity;

/**
 * Logs the count of attached {@link MenuActivity} instances when more than one is attached at once.
 */
@Singleton
public class CountAdsBannerChecker {
    /**
     * Stores ids rather than activities, so attaching the same id again counts only once.
     */
    public final Set<Long> activityIds = new HashSet<>();

    public final LogsFacade logsFacade;

    @Inject
    public CountAdsBannerChecker(LogsFacade logsFacade) {
        this.logsFacade = logsFacade;
    }

    public void attachActivity(MenuActivity activity) {
        activityIds.add(activity.getPersistentId());
        // With two distinct ids attached, the size is 2 and 2 is logged. Attaching one id alone,
        // even repeatedly, never logs.
        if (activityIds.size() > 1) {
            logsFacade.adsActivityCount(activityIds.size());
        }
    }

    public void detachActivity(MenuActivity activity) {
        // Removing an id that was never added leaves the set unchanged.
        activityIds.remove(activity.getPersistentId());
    }
}
