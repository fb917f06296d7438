/*
 * Configures the termination webview analytics search interval in seconds;
 * TimeUnit.MINUTES.toSeconds(1) yields a 60-second default.
 */
package mobi.garlavel.app.features.params

import java.util.concurrent.TimeUnit

import mobi.garlavel.app.settings.entities.FeatureSetting

open class TerminationWebViewAnalyticsParams : FeatureSetting("termination_webview_analytics") {
    open val searchingIntervalInSeconds: Long by parameter("search_interval_s", TimeUnit.MINUTES.toSeconds(1))
}
