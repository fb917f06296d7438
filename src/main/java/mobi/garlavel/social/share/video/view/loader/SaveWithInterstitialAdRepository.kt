/*
 * Wraps content saving and interstitial ad loading and showing as single-value Rx Observables.
 * saveContent, loadAd and showAd bridge callback APIs with Observable.create. Each one registers a
 * listener or LiveData observer, starts the work, and unregisters on disposal.
 * saveContentAndLoadAd runs a save and a keyword-based ad load in parallel and ANDs their results,
 * and showAd is called by its caller only after that combined result is true.
 */
package mobi.garlavel.social.share.video.view.loader

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.DefaultInterstitialAdListener
import com.mopub.mobileads.MoPubInterstitial
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.ads.interstitial.brarero.InterstitialBrareRoController
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.video.model.ContentSaver
import mobi.garlavel.social.share.video.model.entities.ProgressData

@GalleryScope
internal class SaveWithInterstitialAdRepository @Inject constructor(
    private val adController: InterstitialAdController,
    private val biddingController: InterstitialBrareRoController,
    private val manager: ContentSaver
) : Repository {

    /**
     * Emits one value and completes; any later listener callback is dropped by the emitter.
     */
    private fun <T> ObservableEmitter<T>.emitAndComplete(value: T) {
        onNext(value)
        onComplete()
    }

    /**
     * A keyword fetch error doesn't fail the chain; the ad load still runs.
     */
    fun loadAdWithKeywords(): Observable<Boolean> = biddingController.getKeywords()
        .onErrorResumeNext(Observable.just(""))
        .concatMap { key ->
            loadAd(key)
        }

    @VisibleForTesting
    fun loadAd(keywords: String? = null): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : DefaultInterstitialAdListener() {
            override fun onInterstitialAlreadyLoaded(
                interstitial: MoPubInterstitial?
            ) {
                emitter.emitAndComplete(true)
            }

            override fun onInterstitialFailed(
                interstitial: MoPubInterstitial?,
                errorInfo: MoPubErrorInfo?
            ) {
                emitter.emitAndComplete(false)
            }

            override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                emitter.emitAndComplete(true)
            }
        }
        // Registering before loadAd means callbacks fired during loadAd still reach this emitter.
        adController.addListener(listener)
        adController.loadAd(keywords)
        emitter.setCancellable {
            adController.removeListener(listener)
        }
    }

    @VisibleForTesting
    fun saveContent(content: GarlaVel, from: String): Observable<Boolean> = Observable.create { emitter ->
        val observer = Observer<ProgressData> { data ->
            if (data != null) {
                if (data.isComplete) {
                    emitter.emitAndComplete(true)
                } else if (data.error != null) {
                    // tryOnError drops the error instead of sending it to the global handler if
                    // the chain was already disposed.
                    emitter.tryOnError(data.error!!)
                }
            }
        }

        // observeForever isn't tied to a lifecycle, so only the cancellable below removes this
        // observer; disposal also cancels saving for this content id.
        manager.contentSavingLiveData.observeForever(observer)
        manager.saveContent(content, from)
        emitter.setCancellable {
            manager.contentSavingLiveData.removeObserver(observer)
            manager.cancelSaving(content.id)
        }
    }

    fun saveContentAndLoadAd(content: GarlaVel, from: String) = saveContentAndLoadAd(
        loadAdWithKeywords(),
        saveContent(content, from)
    )

    fun showAd(): Observable<Boolean> = Observable.create { emitter ->
        val listener = object : DefaultInterstitialAdListener() {
            override fun onInterstitialDismissed(
                interstitial: MoPubInterstitial?
            ) {
                emitter.emitAndComplete(true)
            }

            override fun onInterstitialFailed(
                interstitial: MoPubInterstitial?,
                errorInfo: MoPubErrorInfo?
            ) {
                emitter.emitAndComplete(false)
            }
        }
        // If the ad isn't ready or show() returns false, false is emitted at once and no listener
        // is registered.
        if (!adController.isReady() || !adController.show()) {
            emitter.emitAndComplete(false)
            return@create
        }

        adController.addListener(listener)
        emitter.setCancellable {
            adController.removeListener(listener)
        }
    }

    /**
     * Each source emits one Boolean and reduce ANDs them, so a true save and a false ad load give
     * false. An error from either source ends the chain with that error.
     */
    @VisibleForTesting
    fun saveContentAndLoadAd(
        loadAdObservable: Observable<Boolean>,
        saveContentObservable: Observable<Boolean>
    ) = Observable.merge(loadAdObservable, saveContentObservable)
        // onNext will called only if result of all Observables are true otherwise onError or false
        .reduce(AndBiFunction)
        .toObservable()
}
