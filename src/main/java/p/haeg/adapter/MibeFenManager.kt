/*
 * Singleton that coordinates SDK initialization, two ad registries and crash reporting. initialize
 * stores a completion listener and starts SdkInitializer with sdkInitListener as its callback. On
 * SUCCESS that callback runs the full setup and then notifies and drops the listener.
 * SUCCESS_PERIODIC only re-marks the SDK as initialized and clears tracked references.
 * FAILURE_AND_STOP clears all views and reports INTERNAL_ERROR. The destroy and clear methods
 * remove an ad from both adQualityManager and publisherAds. The state queries use the mediation
 * references when mediation is integrated, and publisherAds otherwise.
 */
package p.haeg.adapter

import android.content.Context
import android.view.ViewGroup
import com.mibefen.sdk.adapter.AdQualityAdapterManager
import com.mibefen.sdk.configuration.AHSdkConfiguration
import com.rentatia.sdk.engine.AdStateResult
import com.mibefen.sdk.engine.MibeFen
import com.rentatia.sdk.engine.InitializationFailureReason
import com.rentatia.sdk.engine.adformat.AdFormat
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener
import java.util.concurrent.atomic.AtomicBoolean

object MibeFenManager {

    /**
     * Only sdkInitListener changes initialized. initializing is set by startInitialization and
     * cleared by the callback.
     */
    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)

    val publisherAds = PublisherAdRegistry<AdStateListener>()
    val adQualityManager = AdQualityAdapterManager()
    private val started = AtomicBoolean(false)

    var eventBus = EventBus(ScopeProvider.getSharedScope())
        private set
    /**
     * The listener is one-shot: it is nulled after a success or failure notification, so a later
     * periodic result does not notify again.
     */
    var listener: OnMibeFenInitializationCompleteListener? = null
    var configuration : AHSdkConfiguration? = null

    private val sdkInitListener: ResultCallback2 = object : ResultCallback2 {

        override fun onResult(type: InitResult?) {
            // A null result is ignored entirely, leaving both flags unchanged.
            type?.let {
                when (it) {
                    InitResult.SUCCESS -> {
                        initialized.set(true)
                        muteAds()
                        AdapterConfigManager.getInstance().reset()
                        startSubsystems()
                        releaseMediation()
                        logAutoPlayState()
                        exceptionListener.reportSavedCrashes()
                        EndPointManager.getInstance().refresh()
                        AbnormalAdSender.sendData(AdDataUtils.getAdDataKey())
                        // The listener is notified only after all the setup calls above have run.
                        listener?.onSuccess()
                        listener = null
                    }

                    InitResult.SUCCESS_PERIODIC -> {
                        initialized.set(true)
                        releaseMediation()
                    }

                    InitResult.FAILURE_AND_STOP -> {
                        initialized.set(false)
                        clearViews()
                        listener?.onFailure(InitializationFailureReason.INTERNAL_ERROR)
                        listener = null
                    }

                    else -> {}
                }
                // Reached for every non-null result, including unlisted ones, so
                // startInitialization can start again afterwards.
                initializing.set(false)
            }
        }
    }

    /**
     * No flag check happens here; startInitialization and canInitialize do that gating.
     */
    fun initialize(initializationListener: OnMibeFenInitializationCompleteListener?) {
        this.listener = initializationListener

        SdkInitializer
            .initialize(AdDataUtils.getAdDataKey(), AdDataUtils.getCallbackDispatcher(), sdkInitListener)
    }

    fun start(context: Context) {
        setVerbose(false)
        registerAnrListener(context, AdDataUtils.getAdDataKey())
        // The crash handler is installed through a task posted to the main thread, not inline.
        TaskExecutor.getInstance().postToMain(CancellableTask { installExceptionHandler() })
    }

    fun setVerbose(enable: Boolean) {
    }

    fun destroyBanner(view: Any) {
        AdLifecycleRegistry.disposeAd(view)
        adQualityManager.removeAd(AdFormat.BANNER, view)
        publisherAds.removeAd(AdFormat.BANNER, view)
    }

    fun destroyInterstitial(interstitial: Any?) {
        // A null interstitial is ignored, so neither registry is touched.
        if (interstitial != null) {
            adQualityManager.removeAd(AdFormat.INTERSTITIAL, interstitial)
            publisherAds.removeAd(AdFormat.INTERSTITIAL, interstitial)
        }
    }

    fun destroyRewarded(rewardedAd: Any) {
        adQualityManager.removeAd(AdFormat.REWARDED, rewardedAd)
        publisherAds.removeAd(AdFormat.REWARDED, rewardedAd)
    }

    fun destroyRewardedInterstitial(ad: Any) {
        adQualityManager.removeAd( AdFormat.REWARDED_INTERSTITIAL, ad)
        publisherAds.removeAd(AdFormat.REWARDED_INTERSTITIAL, ad)
    }

    fun getRewardedState(rewardedAd: Any): AdStateResult {
        // For example, with mediation integrated the answer comes from
        // directMediationAdReferences, and publisherAds is not consulted.
        return if (adQualityManager.isMediationIntegrated) {
            adQualityManager.directMediationAdReferences.getRewardedState(rewardedAd)
        } else {
            publisherAds.getRewardedState(rewardedAd)
        }
    }
    fun clearBannerViews(listOfViews: List<ViewGroup>) {
        adQualityManager.removeBannerViews(listOfViews)
        publisherAds.clearBannerViews(listOfViews)
    }
    fun getInterstitialState(interstitial: Any?): AdStateResult {
        // A null interstitial yields UNKNOWN without looking at either registry.
        return if (interstitial != null) {
            if (adQualityManager.isMediationIntegrated) {
                adQualityManager.directMediationAdReferences.getInterstitialState(interstitial)
            } else {
                publisherAds.getInterstitialState(interstitial)
            }
        } else {
            AdStateResult.UNKNOWN
        }
    }

    val exceptionListener: UncaughtExceptionReporter.ExceptionListener = object : UncaughtExceptionReporter.ExceptionListener {
        override fun onUncaughtException(exception: Throwable) {
            // The throwable is wrapped in a new Exception before it goes to CrashReporter.
            CrashReporter.INSTANCE.handleCrash(Exception(exception))
        }

        override fun reportSavedCrashes() {
            CrashReporter.INSTANCE.reportSavedCrashes(null)
        }
    }

   private fun installExceptionHandler() {
        // Sets the process-wide default uncaught exception handler to a reporter that uses
        // exceptionListener.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionReporter(exceptionListener))
    }

    fun releaseMediation() {
        adQualityManager.directMediationAdReferences.clear()
        publisherAds.clear()
    }

    fun hasTimeLimit(): Boolean {
        // True only when preload is enabled and the duration limit is positive. A null
        // configuration counts as 0, so the result is false. Preload enabled with a limit of 30
        // gives true.
        return AdapterConfigManager.getInstance().isPreloadEnabled && (configuration?.getDurationLimit() ?: 0L) > 0L
    }

    fun startSubsystems() {
        ReflectionUtils.prepare()
        AdDataParser.prepare()
        AdTextSearch.warmUp()
    }

    val mediationManager: AdQualityAdapterManager? get() {
        // Callers get the manager only when mediation is integrated, and null otherwise.
        if (!adQualityManager.isMediationIntegrated()) return null
        return adQualityManager
    }

    val initializedFlag get() = initialized
    val initializingFlag get() = initializing
    val startedFlag get() = started
    fun startInitialization() {
        // Gated on the started and initializing flags, not on initialized. Two calls in a row
        // start only one initialization, because the first sets initializing and the second sees
        // it. The stored listener is passed on again.
        if (!startedFlag.get() && !initializingFlag.get()) {
            initializingFlag.set(true)
            MibeFenManager.initialize(listener)
            registerAnrListener(MibeFen.getContext(), AdDataUtils.getAdDataKey())
        }
    }

    fun clearViews(){
        adQualityManager.removeAllViews()
        publisherAds.removeAll()
    }
    fun logAutoPlayState() {
        // Logs only when the app for SdkEnvironment.packageName is available and the started flag
        // is set.
        if (ClassUtils.isAppAvailable(MibeFen.getContext(), SdkEnvironment.packageName) && startedFlag.get()) {
            CrashUploader.send(ErrorType.PIMP, "pimp", "Auto play sound state: ${isMutingEnabled()}, Interstitial Ad Time Limit: ${hasTimeLimit()}")
        }
    }
    fun canInitialize():Boolean {
        // True only when the SDK is neither initialized nor currently initializing.
        return !initialized.get() && !initializing.get()
    }
}
