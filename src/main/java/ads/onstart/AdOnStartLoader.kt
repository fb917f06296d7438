/*
 * Drives the on-start interstitial screen's simulated loading bar and its load timeout, reporting
 * both to a single MessageListener. startProgressTicker sends SetProgress actions every 500 ms up
 * to 90%, and completeProgress stops those updates. When its delay ends, startTimeout calls the
 * subclass's cancelTimers, records a cancelled load and sends AdFailedToLoad, first showing 100%
 * when the bar is enabled. Both coroutines run in a lazily created MainScope on the computation
 * dispatcher.
 */
package ads.onstart

import android.app.Activity
import ad.container.AdDisplayController
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.tracking.AdLoadTracker
import app.coroutines.DispatcherProvider
import app.messaging.ActionCallback
import app.messaging.MessageListener
import ads.interstitial3.InterstitialStore
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker
import logging3.logAdOnStart

abstract class AdOnStartLoader(
    protected val dispatchersProvider: Provider<DispatcherProvider>,
    private val interstitialProgressBarCriterion: Provider<SeparatedActivityDelayCalculator>,
    protected val fullscreenAdAnalytics: Provider<AdLoadTracker>,
) : ActionCallback {

    /**
     * Readable from outside but set only by startTimeout; each call replaces the reference without
     * cancelling the earlier job.
     */
    var timeoutJob: Job? = null
        private set

    private var progressJob: Job? = null

    val scope: CoroutineScope by lazy {
        MainScope()
    }

    private var progressCompleted = false

    /**
     * Only one listener is held: addListener replaces any previous one and clearListener drops it,
     * so later ticks and timeout messages then go nowhere.
     */
    var listener: MessageListener? = null
        private set

    override fun addListener(listener: MessageListener) {
        this.listener = listener
    }

    protected fun isProgressBarEnabled() = interstitialProgressBarCriterion.get().isEnabled

    override fun clearListener() {
        listener = null
    }

    /**
     * Does nothing when the bar is disabled; otherwise the flag and the job cancellation together
     * stop further ticks, so a 100% state set afterwards is not overwritten.
     */
    fun completeProgress(message: String) {
        if (isProgressBarEnabled()) {
            logAdOnStart("Progressbar: completed by $message, set 100% state")
            progressCompleted = true
            progressJob?.cancel()
        }
    }

    private fun getStepDurationInSeconds() = interstitialProgressBarCriterion.get().delay

    fun startProgressTicker() {
        // Reset before the enabled check, so a completion from an earlier run cannot mute this
        // one.
        progressCompleted = false

        if (!isProgressBarEnabled()) return

        val delay = 500L
        // With zero initial delay the first tick arrives at once, then one every 500 ms.
        val ticker = ticker(delay, 0L)
        // Percent added per tick, so the bar nears 90% once the timer has elapsed
        val step = (90 / (getStepDurationInSeconds() / delay)).toInt()
        // For a configured delay of 5000, 5000 / 500 = 10 ticks and step = 90 / 10 = 9, so
        // successive ticks give 9, 18, … up to 90.
        var tickCount = 0
        logAdOnStart("Progressbar: currentTimer = ${getStepDurationInSeconds()}, step = $step, tickCount = $tickCount ")
        progressJob = scope.launch(dispatchersProvider.get().computationDispatcher) {
            for (event in ticker) {
                if (progressCompleted) continue
                tickCount += 1
                val progress = step * tickCount

                // A step that does not divide 90 evenly overshoots (step 7 gives 84, then 91), so
                // the value sent is held at 90 before the job cancels itself.
                if (progress >= 90) {
                    logAdOnStart("Progressbar: set 90% state, cancel progressbar ui job")
                    listener
                        ?.onLabel(InterstitialStore.Action.SetProgress(90))
                    cancel()
                } else {
                    logAdOnStart("Progressbar: set $progress % state")
                    listener?.onLabel(
                        InterstitialStore.Action.SetProgress(progress)
                    )
                }
            }
        }
        // Closes the ticker channel however the job ends: reaching 90%, completeProgress, or
        // cancellation of scope.
        progressJob?.invokeOnCompletion { ticker.cancel() }
    }

    fun startTimeout(timer: Long) {
        // Counted as soon as the timeout is armed, before any waiting.
        fullscreenAdAnalytics.get().trackRepeatedRequest("interstitial")

        timeoutJob = scope.launch(dispatchersProvider.get().computationDispatcher) {
            logAdOnStart("Timeout starting = $timer")
            delay(timer)
            // The subclass stops its own timers before the cancellation is recorded and the screen
            // is told to close.
            cancelTimers()
            fullscreenAdAnalytics.get().trackLoadCancelled(
                adPlacement = "on_start",
                type = "interstitial"
            )
            logAdOnStart("close screen by timeout")
            // With the bar on, the ticker is stopped and 100% is shown, then the failure follows
            // 500 ms later on MainScope's default dispatcher so the full bar stays visible; with
            // the bar off the failure is sent at once.
            if (isProgressBarEnabled()) {
                completeProgress("timeout")
                listener?.onLabel(InterstitialStore.Action.SetProgress(100))
                scope.launch {
                    delay(500)
                    listener?.onMessage(InterstitialStore.Event.AdFailedToLoad("Internal timeout"))
                }
            } else {
                listener?.onMessage(InterstitialStore.Event.AdFailedToLoad("Internal timeout"))
            }
        }
    }

    abstract fun updateState(state: () -> InterstitialStore.State)

    abstract fun cancelTimers()

    abstract fun attachBanner(
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController,
        activity: Activity
    )
}
