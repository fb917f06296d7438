/*
 * Works out how long the start-screen progress bar runs before an interstitial or app-open ad,
 * using experiment values. The public getter recomputes the result on every read. The experiment's
 * bar time is capped so that the bar ends at least one second before the active ad's load timeout,
 * and values under 500 ms fall back to 8000 ms. The companion holds progress positions, delays and
 * text shared by the progress UI.
 */
package mobi.garlavel.interstitial.onstart.criterions

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig

class InterstitialProgressBarCriterion @Inject constructor(
    private val abExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val admobInterstitialConfig: AdmobInterstitialSeparatedActivityConfig,
    private val appOpenConfig: AppOpenSeparatedActivityConfig
) {

    private fun getProgressBarTime(): Long = abExperimentsHelper.interstitialProgressBar.interstitialProgressBarTime

    private fun calculateProgressBarTime(): Long {
        return when {
            // Below 500 ms the bar uses a fixed 8000 ms, even when an ad experiment is on, and no
            // timeout cap is applied.
            getProgressBarTime() < 500L -> 8000L
            // Interstitial is checked before app-open, so it wins when both are enabled. Example:
            // bar 6000 and timeout 5000 give subtracted 4000, so the result is 4000; a bar of 3000
            // stays 3000.
            admobInterstitialConfig.isExperimentEnabled -> {
                val subtracted = getInterstitialLoadTimeout() - SECOND_TIMER_DIVIDER
                if (getProgressBarTime() <= subtracted) getProgressBarTime() else subtracted
            }
            appOpenConfig.isExperimentEnabled -> {
                val subtracted = getAppOpenLoadTimeout() - SECOND_TIMER_DIVIDER
                if (getProgressBarTime() <= subtracted) getProgressBarTime() else subtracted
            }
            else -> 8000L
        }
    }

    private fun getAppOpenLoadTimeout(): Long = abExperimentsHelper.admobAppOpenSeparatedActivity.loadTimeout

    /**
     * The clone experiment's timeout takes precedence whenever the clone is enabled; otherwise the
     * main interstitial experiment's timeout is used.
     */
    private fun getInterstitialLoadTimeout(): Long = when {
        abExperimentsHelper.admobInterstitialSeparatedActivityClone.isExperimentEnabled() -> abExperimentsHelper.admobInterstitialSeparatedActivityClone.loadTimeout
        else -> abExperimentsHelper.admobInterstitialSeparatedActivity.loadTimeout
    }

    val getInterstitialProgressBarTime: Long
        get() = calculateProgressBarTime()

    fun isInterstitialProgressBarEnabled(): Boolean = abExperimentsHelper.interstitialProgressBar.isExperimentEnabled

    companion object {
        const val SECOND_TIMER_DIVIDER = 1000L
        const val MAX_PROGRESS_POSITION = 100
        const val PROGRESS_WAIT_POSITION = 90
        const val START_PROGRESS_POSITION = 0
        const val DEFAULT_DELAY_STEP_MS = 500L
        const val DEFAULT_DELAY_AFTER_COMPLETED_MS = 500L
        const val DOTS_AFTER_LOADING_TEXT = "..."
    }
}
