/*
 * Supplies MoPub native ad requests with header-bidding keywords gathered from every adapter the
 * base controller lists. getHeaderBid sends one request per adapter on the io scheduler and turns
 * each failure or timeout into empty keywords. It then collects all results, merges them with
 * KeywordsMerger and delivers the result on the main thread. The keywordsLoader wraps this for
 * MoPub, keeping one live subscription and answering its listener with empty keywords when loading
 * fails.
 */
package mobi.garlavel.ads.brarero

import android.os.SystemClock
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.keywords.NativeBrareRoKeywords
import co.`milavia`.bricks.ads.brarero.logs.IBrareRoLogger
import co.`milavia`.bricks.ads.brarero.logs.KeywordsRequestLogParams
import co.`milavia`.bricks.utils.safeDispose
import com.mopub.nativeads.KeywordsLoadListener
import com.mopub.nativeads.KeywordsLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.ads.brarero.common.NativeBrareRoControllerBase
import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class NativeBrareRoController @Inject constructor(
        private val userDataProvider: IUserDataProvider,
        @Named("native_header_bidding_logger") private val brareRoLogger: IBrareRoLogger,
        featuresListener: NativeBrareRoFeaturesListener,
        nativeBrareRoAnalyticsListener: NativeBrareRoAnalyticsListener) : NativeBrareRoControllerBase<NativeBrareRoKeywords>(featuresListener, nativeBrareRoAnalyticsListener) {

    private val keywordsLoader: KeywordsLoader = object : KeywordsLoader {
        // Holds the single in-flight load; it is replaced on every loadKeywords call and disposed
        // by cancelLoading.
        private var loadDisposable: Disposable? = null

        // A null listener is skipped; otherwise the keywords string and the local extras are
        // passed on separately.
        private fun deliverKeywords(keywords: NativeBrareRoKeywords, listener: KeywordsLoadListener?) = listener?.let {
            it.onKeywordsLoaded(keywords.keywords, keywords.localExtras)
        }

        override fun cancelLoading() {
            loadDisposable.safeDispose()
        }

        override fun loadKeywords(listener: KeywordsLoadListener, mopubUnitId: String) {
            // Disposes any earlier load first so a stale result cannot reach a listener after a
            // newer request has started.
            loadDisposable.safeDispose()
            // A disabled or adapter-less controller returns an error Observable; the error branch
            // turns that into empty keywords so the listener is still called.
            loadDisposable = getHeaderBid(mopubUnitId)
                    .subscribe({ deliverKeywords(it, listener) }) { deliverKeywords(NativeBrareRoKeywords(), listener) }
        }
    }

    override fun getKeywordsLoader() = keywordsLoader

    /**
     * When enabled with adapters, this never emits an error: per-adapter failures and timeouts
     * become empty keywords, and any remaining error is logged, passed to Assert.fail and replaced
     * by empty keywords.
     */
    fun getHeaderBid(mopubId: String): Observable<NativeBrareRoKeywords> {
        return when {
            !isEnabled() -> {
                brareRoLogger.logDisabled()
                Observable.error(IllegalStateException("Header bidding is disabled"))
            }
            getAdapters().isEmpty() -> {
                brareRoLogger.logEmpty()
                Observable.error(IllegalStateException("There are no adapters"))
            }
            else -> {
                val sex = userDataProvider.getSex()
                val birthdayTimestamp = userDataProvider.getBirthdayTimestamp()

                // Built once and shared by every adapter's request log entry.
                val params = KeywordsRequestLogParams(adUnitId = mopubId, userSex = sex, userBirthdayTimestamp = birthdayTimestamp)
                // merge runs all adapters at once; toList then waits for each one to finish, so
                // the combined result waits for the slowest adapter or its timeout.
                Observable.merge(getAdapters().map { adapter ->
                    val startRequestTime = SystemClock.uptimeMillis()
                    // startRequestTime is taken when the chain is built, so the reported time
                    // counts from the getHeaderBid call rather than from subscription.
                    adapter.getKeywords(mopubId, sex, birthdayTimestamp)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe { brareRoLogger.logKeywordsRequested(adapter, params) }
                            .doOnNext {
                                onKeywordsReceived(adapter, startRequestTime)
                                brareRoLogger.logKeywordsReceived(adapter, it.keywords)
                            }
                            .onErrorReturn { throwable ->
                                onKeywordsError(adapter, startRequestTime)
                                brareRoLogger.logFailed(adapter, throwable.message)
                                NativeBrareRoKeywords()
                            }
                            .timeout(getTimeoutMillis(), TimeUnit.MILLISECONDS, Observable.fromCallable {
                                onKeywordsTimeout(adapter, startRequestTime)
                                brareRoLogger.logTimeout(adapter)
                                NativeBrareRoKeywords()
                            })
                }).toList()
                        .toObservable()
                        .map(KeywordsMerger)
                        .doOnNext { brareRoLogger.logDone(it.keywords) }
                        .onErrorReturn {
                            brareRoLogger.logFailed(null, it.message)
                            Assert.fail(it)
                            NativeBrareRoKeywords()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    override fun bidLose() { /* not need to implement */ }
}
