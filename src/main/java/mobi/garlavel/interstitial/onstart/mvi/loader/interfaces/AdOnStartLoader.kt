/*
 * Shared base for on-start interstitial loaders: it drives a progress bar and an overall load
 * timeout, and reports both to a single listener as store labels and messages. Subclasses supply
 * the actual loading, showing and timeout handling. The progress ticker and the timeout run on the
 * same lazily created main scope. They meet through progressBarCompleted, which stops further
 * progress ticks so that the final 100% label is the last one sent.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader.interfaces

import android.app.Activity
import co.`milavia`.bricks.app.logs.logAdOnStart
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ticker
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.onstart.criterions.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore
import mobi.garlavel.interstitial.onstart.mvi.loader.AdOnStartLoaderListener
import mobi.garlavel.interstitial.onstart.mvi.loader.AdOnStartLoaderListenerController
import mobi.garlavel.main.ad.BannerAdController

abstract class AdOnStartLoader(
	protected val dispatchersProvider: Lazy<CoroutinesDispatchersProvider>,
	private val progressBarCriterion: Lazy<InterstitialProgressBarCriterion>,
	val fullscreenAdAnalytics: Lazy<FullscreenAdAnalytics>
): AdOnStartLoaderListenerController {

	/**
	 * Holds only one listener; adding a new one replaces the previous, and every publish or
	 * dispatch is skipped while it is null.
	 */
	var executorListener: AdOnStartLoaderListener? = null
	private var progressJob: Job? = null
	/**
	 * When true, remaining ticks are ignored until the progress job is cancelled; it is reset each
	 * time a new ticker starts.
	 */
	private var progressCompleted: Boolean = false
	var bannerAdController: BannerAdController? = null
	var timeoutJob: Job? = null

	val scope: CoroutineScope by lazy {
		MainScope()
	}

	abstract fun handleTimeout()
	abstract fun loadAd(getState: () -> InterstitialStore.State, bannerAdController: BannerAdController, activity: Activity)
	abstract fun tryShowingAdAfterOpenApp(state: () -> InterstitialStore.State)

	private val progressBarTime get() = progressBarCriterion.get().getInterstitialProgressBarTime

	val isProgressBarEnabled get() = progressBarCriterion.get().isInterstitialProgressBarEnabled()

	override fun addInterstitialAdLoaderListener(listener: AdOnStartLoaderListener) {
		executorListener = listener
	}

	override fun removeInterstitialAdLoaderListener() {
		executorListener = null
	}

	/**
	 * Progress advances in equal integer steps up to 90%. For example, a 4000 ms bar gives 4000 /
	 * 500 = 8 parts and a step of 90 / 8 = 11, so it publishes 11, 22 and so on up to 88. On the
	 * ninth tick it reaches 99, which is at least 90, so it publishes 90 and stops.
	 */
	fun startNewProgressTickerIfNeeded() {
		progressCompleted = false

		if (!isProgressBarEnabled) return

		val tickMs = 500L
		// With an initial delay of 0, the first tick arrives at once, so the first step is
		// published without waiting 500 ms.
		val timerTickChannel = ticker(tickMs, 0)
		val multiply = 90L
		val progressPartCount = progressBarTime / tickMs
		val dividedProgressPart = (multiply / progressPartCount).toInt()
		var currentPartCount = 0

		logAdOnStart(
			"Progressbar: currentTimer = $progressBarTime, step = $dividedProgressPart, tickCount = $currentPartCount " +
				"")

		// Advances the progress on every tick up to 90%; the rest is set when loading completes
		progressJob = scope.launch(dispatchersProvider.get().mainDispatcher) {
			for (@Suppress("UNUSED_VARIABLE") tick in timerTickChannel) {
				if (!progressCompleted) {
					val currentPercentState = ++currentPartCount * dividedProgressPart

					if (currentPercentState >= multiply) {
						logAdOnStart("Progressbar: set 90% state, cancel progressbar ui job")
						executorListener?.callPublish(InterstitialStore.Label.SetProgress(90))
						// Cancels the ticker coroutine itself, which through the completion
						// handler also closes the tick channel.
						cancel()
					} else {
						logAdOnStart("Progressbar: set $currentPercentState % state")
						executorListener?.callPublish(InterstitialStore.Label.SetProgress(currentPercentState))
					}
				}
			}
		}
		// Closes the ticker channel however the job ends, whether it finishes, is cancelled here
		// or is cancelled by progressBarCompleted.
		progressJob?.invokeOnCompletion { timerTickChannel.cancel() }
	}

	/**
	 * Reports the network request right away, then after the given delay lets the subclass handle
	 * the timeout, records it and reports the failure to the listener. The job is kept in
	 * timeoutJob so it can be cancelled before the delay runs out.
	 */
	fun startTimeout(timer: Long) {
		fullscreenAdAnalytics.get().onFullscreenAdNetworkRequested("interstitial")
		timeoutJob = scope.launch(dispatchersProvider.get().mainDispatcher) {
			logAdOnStart("Timeout starting = $timer")
			delay(timer)
			handleTimeout()
			fullscreenAdAnalytics.get().onFullscreenAdNetworkTimedOut("on_start", "interstitial")
			logAdOnStart("close screen by timeout")

			// With the bar enabled, ticks are stopped and 100% is published first. The failure
			// message follows 500 ms later on a separate coroutine in the same scope.
			if (isProgressBarEnabled) {
				progressBarCompleted("timeout")
				executorListener?.callPublish(InterstitialStore.Label.SetProgress(100))

				scope.launch {
					delay(500L)
					executorListener?.callDispatch(InterstitialStore.Message.AdFailedToLoad("Internal timeout"))
				}
			} else {
				executorListener?.callDispatch(InterstitialStore.Message.AdFailedToLoad("Internal timeout"))
			}
		}
	}

	/**
	 * Has no effect while the bar is disabled, so progressCompleted stays false in that case.
	 */
	fun progressBarCompleted(message: String) {
		if (isProgressBarEnabled) {
			logAdOnStart("Progressbar: completed by $message, set 100% state")
			progressCompleted = true
			progressJob?.cancel()
		}
	}
}
