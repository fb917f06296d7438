/*
 * Adds device context to each log event and forwards it to an AnalyticsSender, which batches
 * events and sends them through a job runner. collectEvent records the time, timezone, battery,
 * network and, when enabled, the web view and Chrome versions on the event, then dispatchEvent
 * builds send settings from the remote log-stats parameters. Permissions on the sender control
 * what happens: COLLECT and SEND are granted at construction and toggled by updateFeatures, while
 * ENRICH is granted only by onAcceptedInstallation.
 */
package mobi.garlavel.analytics.logs

import android.content.Context
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import com.mopub.common.util.WebViewUtils
import mobi.garlavel.analytics.AnalyticsSender
import mobi.garlavel.analytics.AnalyticsSender.Permission.COLLECT
import mobi.garlavel.analytics.AnalyticsSender.Permission.ENRICH
import mobi.garlavel.analytics.AnalyticsSender.Permission.SEND
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.app.WebViewConfigurator
import mobi.garlavel.app.installation.InstallationRepository
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.util.DateUtils
import mobi.garlavel.util.getBatteryLevel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LogsManager @Inject constructor(
    @Named("application") processLifecycle: Lifecycle,
    installationRepository: InstallationRepository,
    logsEventsSender: LogsEventsSender,
    private val context: Context,
    private val connectivityMonitor: ConnectivityMonitor,
    private val webViewConfigurator: WebViewConfigurator,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Read on first use only, when the enricher first runs, so building this class does not query
     * the installation repository.
     */
    private val secureIdHash: String by lazy {
        installationRepository.getSecureIdInstHash()
    }

    /**
     * The sender calls isEnriched before performEnrich, which stamps the secure id hash onto the
     * event.
     */
    private val enricher = object : AnalyticsSender.Enricher<LogEvent> {

        override fun isEnriched(event: LogEvent): Boolean {
            return event.isEnriched()
        }

        override fun performEnrich(event: LogEvent) {
            event.enrich(secureIdHash)
        }
    }
    private val sender = AnalyticsSender(processLifecycle, logsEventsSender, enricher, "LogsManager")

    /**
     * Collecting and sending start out allowed. Enrichment stays off until onAcceptedInstallation
     * adds ENRICH.
     */
    init {
        sender.addPermission(
            COLLECT,
            SEND
        )
    }

    private fun dispatchEvent(event: LogEvent, withDelay: Boolean, immediately: Boolean, async: Boolean) {
        val logStatsParams = appFeaturesHelper.logStatsParams
        // The settings are rebuilt from appFeaturesHelper on every dispatch, so a change to the
        // parameters applies to the next event. dispatchInterval is in seconds and is converted to
        // milliseconds, so 30 becomes 30000.
        val settings = AnalyticsSender.SendEventsSettings(
            logStatsParams.maxEvents.toInt(),
            TimeUnit.SECONDS.toMillis(logStatsParams.dispatchInterval),
            withDelay,
            async
        )
        sender.sendEvent(event, immediately, settings)
    }

    fun collectEvent(event: LogEvent, withDelay: Boolean, immediately: Boolean, async: Boolean) {
        val date = System.currentTimeMillis()
        // The conversion truncates: 1999 ms becomes 1 s.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(date)
        val timezone = DateUtils.getTimezone(date)
        val batteryLevel = context.getBatteryLevel().toFloat()
        val networkName = connectivityMonitor.networkName

        // When the web view is disabled, neither version lookup runs and both values are null.
        val webViewVersion = if (webViewConfigurator.isWebViewEnabled) WebViewUtils.getWebViewVersion(context) else null
        val chromeVersion = if (webViewConfigurator.isWebViewEnabled) WebViewUtils.getChromeVersion(context) else null

        // The context must be set before dispatch, because the sender may batch the event or send
        // it right away.
        event.setEvent(timestamp, timezone, batteryLevel, networkName, webViewVersion, chromeVersion)

        dispatchEvent(event, withDelay, immediately, async)
    }

    fun onAcceptedInstallation() {
        sender.addPermission(ENRICH)
    }

    /**
     * Collecting and sending follow the current isEnabled flag, and ENRICH is left untouched.
     */
    fun updateFeatures() {
        if (appFeaturesHelper.logStatsParams.isEnabled) {
            sender.addPermission(COLLECT, SEND)
        } else {
            sender.removePermission(COLLECT, SEND)
        }
    }

    class LogsEventsSender @Inject constructor(private val jobRunnerProxy: JobRunnerProxy) : AnalyticsSender.EventsSender<LogEvent> {

        override fun runSendJob(events: List<LogEvent>, withDelay: Boolean, async: Boolean) {
            // jobRunner is read from the proxy on each call rather than stored.
            jobRunnerProxy.jobRunner.sendStatsData(events, withDelay, async)
        }
    }
}
