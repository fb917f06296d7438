/*
 * Reports the outcome of AppsFlyer tracking as an analytics event whose result parameter is the
 * text true or false.
 */
package mobi.garlavel.analytics.flyer;

import javax.inject.Inject;

import mobi.garlavel.analytics.answers.AnalyticsWrapper;
import mobi.garlavel.analytics.answers.Event;

public class AppsFlyerAnalytics {
    @Inject
    public AppsFlyerAnalytics() {
        //nothing
    }

    /**
     * Both public methods funnel here. For example, logTrackFailed sends Appsflyer_Tracking with
     * result "false".
     */
    private void logTrackResult(boolean result){
        Event event = new Event("Appsflyer_Tracking");
        event.getParams().putString("result", Boolean.toString(result));
        AnalyticsWrapper.INSTANCE.log(event);
    }

    public void logTrackFailed() {
        logTrackResult(false);
    }

    public void logTrackSuccess() {
        logTrackResult(true);
    }
}
