/*
 * Obtains GdprAnalytics for an AnalyticsTracker from GdprUiModule.factory.provideGdprAnalytics and
 * returns it through checkNotNullFromProvides. It is used for provider id 4.
 */
package gdpr.component;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import gdpr.analytics.GdprAnalytics;

import garraria.Factory;
import garraria.Preconditions;

public final class InteractorFactory implements Factory<GdprAnalytics> {
    public static GdprAnalytics create(AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(GdprUiModule.factory.provideGdprAnalytics(analyticsTracker));
    }
}
