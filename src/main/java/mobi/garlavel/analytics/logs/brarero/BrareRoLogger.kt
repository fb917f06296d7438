/*
 * Implements IBrareRoLogger by writing a debug line under the type's tag for each keyword step.
 * Requests, completions, failures and timeouts are also forwarded to AdsInfoWatcher. The
 * constructor's type picks the target: BANNER goes to the banner HB notes, the three native types
 * share the native HB notes, and INTERSTITIAL only gets the log line.
 */
package mobi.garlavel.analytics.logs.brarero

import co.`milavia`.bricks.ads.brarero.adapters.BrareRoAdapter
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.logs.KeywordsRequestLogParams
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher
import timber.log.Timber

class BrareRoLogger(
    private val adsInfoWatcher: AdsInfoWatcher,
    private val type: IBrareRoLogger.Type
) : IBrareRoLogger {

    override fun logKeywordsRequested(
        adapter: BrareRoAdapter,
        keywordsRequestLogParams: KeywordsRequestLogParams
    ) {
        Timber.tag(type.tag).d("${adapter.tierName}: keywords requested, $keywordsRequestLogParams")
        // Only a request counts as loading; received keywords are just logged.
        when (type) {
            IBrareRoLogger.Type.BANNER -> adsInfoWatcher.noteLastBannerHBLoading(adapter.tierName)
            IBrareRoLogger.Type.NATIVE,
            IBrareRoLogger.Type.PRIMARY_NATIVE,
            IBrareRoLogger.Type.SECONDARY_NATIVE -> adsInfoWatcher.noteLastNativeHBLoading(adapter.tierName)
            IBrareRoLogger.Type.INTERSTITIAL -> Unit
        }
    }

    /**
     * Logs only. The watcher learns the keywords through logDone, which passes them on as the
     * success value.
     */
    override fun logKeywordsReceived(adapter: BrareRoAdapter, keywords: String?) {
        Timber.tag(type.tag).d("${adapter.tierName}: keywords received, $keywords")
    }

    override fun logDisabled() {
        Timber.tag(type.tag).d("disabled")
    }

    override fun logEmpty() {
        Timber.tag(type.tag).d("no keywords")
    }

    override fun logDone(keywords: String?) {
        Timber.tag(type.tag).d("done: $keywords")
        when (type) {
            IBrareRoLogger.Type.BANNER -> adsInfoWatcher.noteLastBannerHBSuccess(keywords)
            IBrareRoLogger.Type.NATIVE,
            IBrareRoLogger.Type.PRIMARY_NATIVE,
            IBrareRoLogger.Type.SECONDARY_NATIVE -> adsInfoWatcher.noteLastNativeHBSuccess(keywords)
            IBrareRoLogger.Type.INTERSTITIAL -> Unit
        }
    }

    /**
     * With no adapter, the error message goes into the tier-name slot instead. If both are null,
     * null is stored.
     */
    override fun logFailed(adapter: BrareRoAdapter?, errorMessage: String?) {
        Timber.tag(type.tag).d("${adapter?.tierName}: failed, $errorMessage")
        noteFailed(adapter?.tierName ?: errorMessage)
    }

    /**
     * A timeout is recorded exactly like a failure, under the adapter's tier name.
     */
    override fun logTimeout(adapter: BrareRoAdapter) {
        Timber.tag(type.tag).d("${adapter.tierName}: timeout")
        noteFailed(adapter.tierName)
    }

    /**
     * Shared by failure and timeout, so both land in the same HB failed field for the type.
     */
    private fun noteFailed(name: String?) {
        when (type) {
            IBrareRoLogger.Type.BANNER -> adsInfoWatcher.noteLastBannerHBFailed(name)
            IBrareRoLogger.Type.NATIVE,
            IBrareRoLogger.Type.PRIMARY_NATIVE,
            IBrareRoLogger.Type.SECONDARY_NATIVE -> adsInfoWatcher.noteLastNativeHBFailed(name)
            IBrareRoLogger.Type.INTERSTITIAL -> Unit
        }
    }
}
