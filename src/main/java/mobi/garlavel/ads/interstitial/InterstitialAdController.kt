/*
 * Keeps one MoPub interstitial for the app and drives its load, reload and show cycle. init stores
 * the ad unit and expiry settings and registers analytics. tryLoadAdWithKeywords runs the
 * initializer, fetches bidding keywords, rebuilds the interstitial against the attached activity
 * and loads it. Each result goes out on readySubject. A successful load can schedule an automatic
 * reload after the expiry time. Every SDK callback is passed on to the registered listeners, and
 * show and dismiss events also go to the watchdog.
 */
package mobi.garlavel.ads.interstitial

import android.app.Activity
import android.content.Context

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.ads.AdExtraData
import co.`milavia`.bricks.ads.brarero.keywords.InterstitialBrareRoKeywords
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.ads.interstitial.brarero.InterstitialBrareRoController
import mobi.garlavel.helpers.VersionNameProvider
import mobi.garlavel.interstitial.DefaultInterstitialAdListener

@Singleton
class InterstitialAdController @Inject constructor(
    private val context: Context,
    private val userDataProvider: UserDataProvider,
    private val interstitialAdAnalytics: InterstitialAdAnalytics,
    private val watchdogAdManager: WatchdogInterstitialAndRewardedAdManager,
    private val adInitializer: Initializer,
    private val biddingController: InterstitialBrareRoController
) {

    /**
     * Makes init a no-op after its first call; only reset clears it again.
     */
    private var isInitialized = false

    /**
     * Read only by scheduleReload, which reloads only when hasExpirationTime is set and this is
     * above zero, so the default of -1 never schedules a reload.
     */
    private var expirationTimeMinutes = -1L
    private var hasExpirationTime = false

    /**
     * Null until init; the load paths pass "" in that case.
     */
    private var adUnitId: String? = null

    /**
     * Expiry reload timer, disposed on show, on each new request and before a new one is
     * scheduled.
     */
    private var reloadDisposable: Disposable? = null

    /**
     * Blocks a second load chain from starting, and makes reload return at once while a load is
     * running; it is cleared only in requestAd's result handlers.
     */
    private var isLoading: Boolean = false

    /**
     * Stays null when no activity was attached at creation; show and isReady dereference it with
     * !! and throw in that case.
     */
    private var interstitial: MoPubInterstitial? = null

    /**
     * A PublishSubject does not replay, so only subscribers already present see a result.
     */
    private val readySubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Held weakly so this singleton does not keep an activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null

    private val listenersLazy = lazy(ListenerListFactory)

    /**
     * Copy-on-write iteration lets a listener remove itself during forEach, as the temporary
     * listener in provideAdLoadingObservable does when its emitter completes.
     */
    private val listeners: CopyOnWriteArrayList<DefaultInterstitialAdListener>
        get() = listenersLazy.value

    /**
     * Passed to AdUtils.getMopubDefaultKeywords on every load.
     */
    private val extraData = AdExtraData(
        VersionNameProvider.versionName,
        1120023
    )

    // Forwards every interstitial callback to all registered listeners
    @VisibleForTesting
    val interstitialAdListener: DefaultInterstitialAdListener = object : DefaultInterstitialAdListener() {
        override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialLoaded(interstitial) }
        }

        override fun onInterstitialFailed(
            interstitial: MoPubInterstitial?,
            errorInfo: MoPubErrorInfo?
        ) {
            listeners.forEach { it.onInterstitialFailed(interstitial, errorInfo) }
        }

        override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialShown(interstitial) }
            // The watchdog is told after the listeners, and only for a real shown callback.
            watchdogAdManager.onAdShowed()
        }

        override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialClicked(interstitial) }
        }

        override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialDismissed(interstitial) }
            watchdogAdManager.onAdHidden()
        }

        override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialAlreadyLoaded(interstitial) }
        }

        override fun onInterstitialNetworkFailed(
            interstitial: MoPubInterstitial?,
            errorInfo: MoPubErrorInfo?
        ) {
            listeners.forEach { it.onInterstitialNetworkFailed(interstitial, errorInfo) }
        }

        override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialNetworkRequested(interstitial) }
        }

        override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialNetworkTimedout(interstitial) }
        }

        override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
            listeners.forEach { it.onInterstitialRequested(interstitial) }
        }
    }

    fun init(adUnitId: String, hasExpirationTime: Boolean, expirationTimeMinutes: Long) {
        if (isInitialized) {
            return
        }
        this.expirationTimeMinutes = expirationTimeMinutes
        this.hasExpirationTime = hasExpirationTime
        this.adUnitId = adUnitId

        // reset must run before the analytics listener is added, because it clears every listener
        // and detaches bidding before attach is called again.
        reset()
        biddingController.attach()
        addListener(interstitialAdAnalytics)
        isInitialized = true
    }

    /**
     * Cancels the expiry reload first so it cannot destroy the ad while it is on screen. The
     * watchdog's onAdShowing is undone with onAdHidden when the SDK refuses to show.
     */
    fun show() : Boolean {
        disposeReloadTimer()
        watchdogAdManager.onAdShowing()
        val isShown = interstitial!!.show()
        if (!isShown) watchdogAdManager.onAdHidden()
        return isShown
    }

    /**
     * Leaves the reload timer and isLoading as they are.
     */
    fun reset() {
        destroyInterstitial()
        listeners.clear()
        biddingController.detach()
        interstitial = null
        isInitialized = false
    }

    fun isReady(): Boolean {
        return interstitial!!.isReady
    }

    /**
     * Fakes the timeout and failure callbacks through the fan-out listener, so a pending
     * provideAdLoadingObservable emits false and the analytics record the failure, then destroys
     * the ad; the field keeps the destroyed instance.
     */
    fun onTimeout() {
        interstitial?.let {
            interstitialAdListener.onInterstitialNetworkTimedout(it)
            interstitialAdListener.onInterstitialFailed(it, MoPubErrorInfo(MoPubErrorCode.NETWORK_TIMEOUT))
        }
        interstitial?.destroy()
    }

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun detachActivity() {
        // Clears the referent, so later createInterstitial calls produce null until attachActivity
        // is called again.
        activityRef?.clear()
    }

    /**
     * The Observable returned by tryLoadAdWithKeywords is dropped. loadInterstitial later
     * recreates the interstitial from the stored adUnitId, not from this argument.
     */
    fun reload(adUnitId: String) {
        if (isLoading) return

        destroyInterstitial()
        createInterstitial(adUnitId)
        tryLoadAdWithKeywords()
    }

    /**
     * Returns the whole subject rather than one value, so a subscriber also sees later results,
     * including those from expiry reloads. When the ad is already ready it gets just(true) and no
     * load starts.
     */
    fun tryLoadAdWithKeywords(): Observable<Boolean> {
        val interstitial = interstitial
        if (interstitial != null && interstitial.isReady) {
            return Observable.just(true)
        }
        if (!isLoading) {
            isLoading = true

            // Each emission of the initializer starts, in order, one keyword fetch and one load.
            adInitializer.runInitialization()
                .subscribeOn(Schedulers.single())
                .concatMap { fetchKeywordsAndLoad() }
                .exSubscribe()
        }
        return readySubject
    }

    fun addListener(listener: DefaultInterstitialAdListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DefaultInterstitialAdListener) {
        listeners.remove(listener)
    }

    private fun createInterstitial(adUnitId: String) {
        // Yields null if the activity is gone; every instance reports to the fan-out listener.
        interstitial = activityRef?.get()?.let { activity ->
            MoPubInterstitial(activity, adUnitId).apply {
                setInterstitialAdListener(interstitialAdListener)
            }
        }
    }

    /**
     * Does not null the field; callers reassign it through createInterstitial or reset.
     */
    private fun destroyInterstitial() {
        interstitial?.apply {
            destroy()
            setInterstitialAdListener(null)
        }
    }

    private fun MoPubInterstitial.loadAd(keywords: InterstitialBrareRoKeywords?) {
        // Bidding extras are merged into the existing map. User sex, birthday and location are
        // added only when targeting is allowed, and location only when it is non-null.
        localExtras = localExtras.apply {
            putAll(keywords?.localExtras ?: mapOf())
            if (userDataProvider.isTargetingAllowed()) {
                put("USER_SEX", userDataProvider.getSex())
                put("USER_BIRTHDAY_TIMESTAMP", userDataProvider.getBirthdayTimestamp())
                userDataProvider.getLocation()?.let { put("LOCATION_KEY", it) }
            }
        }
        val defaultKeywords = AdUtils.getMopubDefaultKeywords(extraData)
        // Bidding keywords are appended to the defaults built from extraData.
        setKeywords(AdUtils.appendBiddingKeywordsForBaseKeywords(keywords?.keywords, defaultKeywords))
        setUserDataKeywords(AdUtils.getMopubUserDataKeywords(userDataProvider))
        load()
    }

    private fun loadInterstitial(keywords: InterstitialBrareRoKeywords?): Observable<Boolean> {
        destroyInterstitial()

        createInterstitial(adUnitId ?: "")
        requestAd(keywords)
        // take(1) lets the concatMap in fetchKeywordsAndLoad finish after the first result of this
        // request.
        return readySubject.take(1)
    }

    private fun requestAd(keywords: InterstitialBrareRoKeywords?) {
        isLoading = true
        disposeReloadTimer()

        // first(ACTION_PERFORMED) waits for one initializer emission, or uses the default if it
        // completes empty. The load itself is started on the main thread.
        adInitializer.runInitialization()
            .first(ACTION_PERFORMED)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { provideAdLoadingObservable(keywords) }
            .exSubscribe(
                { loaded ->
                    if (loaded) scheduleReload()
                    // The reload is scheduled before the result is published, so a subscriber that
                    // calls show on true disposes the timer that was just set.
                    readySubject.onNext(loaded)
                    isLoading = false
                },
                {
                    isLoading = false
                    readySubject.onNext(false)
                }
            )
    }

    /**
     * A temporary listener turns the SDK callbacks into one Boolean: loaded or already loaded give
     * true, failed gives false, and first(false) maps an empty completion to false.
     */
    private fun provideAdLoadingObservable(keywords: InterstitialBrareRoKeywords?): Single<Boolean> {

        fun emitResult(emitter: ObservableEmitter<Boolean>, value: Boolean) {
            emitter.onNext(value)
            emitter.onComplete()
        }

        return Observable.create<Boolean> { emitter ->
            val listener = object : DefaultInterstitialAdListener() {
                override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
                    emitResult(emitter, true)
                }

                override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
                    emitResult(emitter, true)
                }

                override fun onInterstitialFailed(
                    interstitial: MoPubInterstitial?,
                    errorInfo: MoPubErrorInfo?
                ) {
                    emitResult(emitter, false)
                }
            }
            addListener(listener)
            // The cancellable is set before loadAd, so the listener is removed once the emitter
            // finishes, including when loadAd reports a result at once or throws.
            emitter.setCancellable { removeListener(listener) }
            // If no interstitial exists, the throw here becomes onError, and requestAd's error
            // handler emits false.
            interstitial!!.loadAd(keywords)
        }.first(false)
    }

    private fun disposeReloadTimer() {
        reloadDisposable.safeDispose()
    }

    private fun scheduleReload() {
        // Example: with expiry on and 30 minutes, reload runs on the main thread 30 minutes after
        // a successful load, unless show or another request cancels it first.
        if (hasExpirationTime && expirationTimeMinutes > 0) {
            disposeReloadTimer()
            reloadDisposable = Completable.complete()
                .delay(expirationTimeMinutes, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reload(adUnitId ?: "") }
        }
    }

    /**
     * Keyword errors are replaced with empty keywords, so a failed bidding fetch still leads to a
     * load.
     */
    private fun fetchKeywordsAndLoad() = biddingController
        .getKeywords(adUnitId ?: "")
        .onErrorReturn { InterstitialBrareRoKeywords() }
        .concatMap { keywords -> loadInterstitial(keywords) }

    /**
     * Passed to lazy, which creates the list on first access.
     */
    private object ListenerListFactory : () -> CopyOnWriteArrayList<DefaultInterstitialAdListener> {
        override fun invoke() = CopyOnWriteArrayList<DefaultInterstitialAdListener>()
    }
}
