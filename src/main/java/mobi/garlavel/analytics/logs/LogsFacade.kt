/*
 * Turns app-level incidents such as crashes, bad ad data, thread dumps and invite-link failures
 * into log events and hands them to LogsManager. Each method follows the same two steps: stamp the
 * event with a numeric Level and a fixed LogMessages text through setMessage, then pass it to
 * collectEvent. Most methods create the event themselves and send it asynchronously with no delay
 * and no immediate flush. crashEvent and trackThreadsStats instead receive an event already built
 * by the caller, and crashEvent is the one call that asks for a delayed, immediate, synchronous
 * send.
 */
package mobi.garlavel.analytics.logs

import mobi.garlavel.analytics.logs.crash.BannerAdInfo
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.events.LogEventsParams.LogMessages
import mobi.garlavel.analytics.logs.events.ThreadsStatsLogEvent
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.analytics.logs.events.custom.IncorrectBiddingToken
import mobi.garlavel.analytics.logs.events.custom.IncorrectVastVideoXmlEvent
import mobi.garlavel.analytics.logs.events.custom.InterstitialLoadTime
import mobi.garlavel.analytics.logs.events.custom.RenderProcessGoneEvent
import mobi.garlavel.analytics.logs.events.custom.SaveInstanceLogEvent
import mobi.garlavel.analytics.logs.events.custom.ThreadsDumpLogEvent
import mobi.garlavel.analytics.logs.events.custom.UnsentIdsStartLogEvent
import mobi.garlavel.analytics.logs.events.custom.UnsupportedPrecisionEvent
import mobi.garlavel.analytics.logs.events.custom.WrongAmazonSlots
import mobi.garlavel.analytics.threads.ThreadsDumpCreator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogsFacade @Inject constructor(
    private val logsManager: LogsManager
) {

    /**
     * The caller's event is changed in place by setMessage. This is the only call in the class
     * that passes withDelay = true, immediately = true and async = false; every other method uses
     * false, false, true.
     */
    fun crashEvent(event: CrashLogEvent) {
        event.setMessage(Level.SYSTEM.level, LogMessages.CRASH.message)
        logsManager.collectEvent(event, withDelay = true, immediately = true, async = false)
    }

    fun incorrectBiddingToken(token: String) {
        val event = IncorrectBiddingToken()
        event.setMessage(Level.NETWORK.level, LogMessages.INCORRECT_BIDDING_TOKEN.message)
        // The raw token becomes the event's only custom value.
        event.addCustom(token)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun incorrectVastVideoXml(tierName: String?, xml: String?) {
        // orEmpty turns a null tier name or XML into "", so the event always gets non-null
        // strings.
        val event = IncorrectVastVideoXmlEvent(tierName.orEmpty(), xml.orEmpty())
        event.setMessage(Level.NETWORK.level, LogMessages.INCORRECT_VAST_VIDEO_XML.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    /**
     * Посылаем системное событие времени загрузки интерстишиала
     */
    fun interstitialOnStartLoadTime(loadTime: Long) {
        val event = InterstitialLoadTime(loadTime)
        event.setMessage(Level.NETWORK.level, LogMessages.INTERSTITIAL_LOAD_TIME.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun outOfMemoryEvent() {
        // A plain LogEvent with no custom payload, so the level and message alone identify it.
        val event = LogEvent()
        event.setMessage(Level.KERNEL.level, LogMessages.OUT_OF_MEMORY.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun saveInstanceStateEvent(
        activityFileName: String,
        activityParams: List<Int>,
        fragmentFileNames: List<String>?,
        fragmentsParams: List<Int>?
    ) {
        // The name lists and parameter lists go through unchanged, and the fragment lists may be
        // null.
        val event = SaveInstanceLogEvent(
            activityFileName, activityParams, fragmentFileNames,
            fragmentsParams
        )
        event.setMessage(Level.SYSTEM.level, LogMessages.SAVE_INSTANCE_STATE.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun threadsDump(dump: ThreadsDumpCreator.Dump, bannerAdInfo: BannerAdInfo) {
        // stateKey and stateValue come from two separate map passes over dump.states, so they are
        // parallel lists of the same length, matched by position. Each value is narrowed with
        // toInt().
        val event = ThreadsDumpLogEvent(
            count = dump.count,
            stateKey = dump.states.map { it.key },
            stateValue = dump.states.map { it.value.toInt() },
            waitingThreads = dump.waitingThread,
            timedWaitingThreads = dump.timedWaitingThread,
            lastLoadedAd = bannerAdInfo.lastLoaded,
            lastFailedAd = bannerAdInfo.lastFailed,
            lastLoadingAd = bannerAdInfo.lastLoading,
            lastActionAd = bannerAdInfo.lastAction,
            lastShownAd = bannerAdInfo.lastShown,
            lastShownAdTime = bannerAdInfo.lastActionTimeSeconds
        )
        event.setMessage(Level.SYSTEM.level, LogMessages.THREADS.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackAppsflyerGenerateShortLinkError(errorText: String?) {
        val event = LogEvent()
        event.setMessage(Level.USER.level, LogMessages.APPSFLYER_GENERATE_SHORT_LINK_ERROR.message)
        // A Kotlin string template turns a null errorText into the text "null", unlike orEmpty in
        // incorrectVastVideoXml. For example, passing null records "null".
        event.addCustom("$errorText")
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackAppsflyerGenerateShortLinkTimeout() {
        val event = LogEvent()
        event.setMessage(Level.USER.level, LogMessages.APPSFLYER_GENERATE_SHORT_LINK_TIMEOUT.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackAppsflyerGetInviteError(errorText: String?) {
        val event = LogEvent()
        event.setMessage(Level.USER.level, LogMessages.APPSFLYER_GET_INVITE_ERROR.message)
        // As in the short-link error, a null errorText is stored as "null".
        event.addCustom("$errorText")
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackAppsflyerGetInviteTimeout() {
        val event = LogEvent()
        event.setMessage(Level.USER.level, LogMessages.APPSFLYER_GET_INVITE_TIMEOUT.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackRenderProcessGoneEvent(isCrash: Boolean) {
        // The flag is reduced to a label: true gives "inner_crash" and false gives "OOM".
        val reason = if (isCrash) "inner_crash" else "OOM"
        val event = RenderProcessGoneEvent().apply {
            addCustom(reason)
        }
        event.setMessage(Level.SYSTEM.level, LogMessages.RENDER_PROCESS_GONE.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun trackThreadsStats(threadsStatsLogEvent: ThreadsStatsLogEvent) {
        // The caller builds the stats event, and here it only gets its level and message.
        threadsStatsLogEvent.setMessage(
            Level.SYSTEM.level,
            LogMessages.TRIM_THREADS.message)
        logsManager.collectEvent(
            event = threadsStatsLogEvent,
            withDelay = false,
            immediately = false,
            async = true
        )
    }

    fun trackUnsentIdsStart(isColdStart: Boolean, count: Int) {
        // The boolean becomes "cold" for true and "warm" for false, sent along with the count.
        val event = UnsentIdsStartLogEvent(if (isColdStart) "cold" else "warm", count)
        event.setMessage(Level.USER.level, LogMessages.UNSENT_IDS_START.message)
        // The positional arguments are withDelay = false, immediately = false, async = true, the
        // same as the named ones in the other methods.
        logsManager.collectEvent(event, false, false, true)
    }

    fun unsupportedPrecision(precision: String?, tierName: String?, publisherRevenue: Double?) {
        // Null precision, tier name or revenue values reach the event as null.
        val event = UnsupportedPrecisionEvent(precision, tierName, publisherRevenue)
        event.setMessage(Level.PRINTER.level, LogMessages.UNSUPPORTED_PRECISION.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    fun wrongAmazonSlots(amazonSlot: String) {
        val event = WrongAmazonSlots(amazonSlot)
        event.setMessage(Level.NETWORK.level, LogMessages.WRONG_AMAZON_SLOTS.message)
        logsManager.collectEvent(event, withDelay = false, immediately = false, async = true)
    }

    /**
     * The int in each entry is the first argument to setMessage. This class uses KERNEL, USER,
     * SYSTEM, PRINTER and NETWORK; MAIL, AUTHORIZATION and SYSLOG are not referenced here, which
     * is why the unused warning is suppressed.
     */
    @Suppress("unused")
    enum class Level(var level: Int) {
        KERNEL(0),
        USER(1),
        MAIL(2),
        SYSTEM(3),
        AUTHORIZATION(4),
        SYSLOG(5),
        PRINTER(6),
        NETWORK(7)
    }
}
