/*
 * MoPub start-up is exposed as an Observable. The first GDPR state is taken, and if the SDK is not
 * yet running it is started. In the SDK's completion callback, consent, location awareness and the
 * three delegates are set up before ACTION_PERFORMED is emitted and the stream completes. The
 * companion functions receive the initializer explicitly, and control runs from runInitialization
 * through initializeSdkSource and initializeSdk to onSdkInitialized. Nothing is emitted until the
 * SDK callback fires.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.mopub.common.IGooglePlayServicesProvider
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.privacy.PersonalInfoManager
import com.mopub.garlavel.SoundStateProvider
import com.mopub.garlavel.SoundStateProviderDelegate
import com.mopub.garlavel.logs.TechEventsLogger
import com.mopub.garlavel.logs.TechEventsLoggerDelegate
import com.mopub.network.ImpressionListener
import com.mopub.network.ImpressionsEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * Initializes the {@link MoPub} SDK if it isn't initialized yet and applies the GDPR consent state.
 *
 * Also deals with registering to impressions, invoking {@link TechEventsLoggerDelegate#initialize(TechEventsLogger)},
 * and {@link SoundStateProviderDelegate#initialize(SoundStateProvider)}.
 */
class MopubInitializer(
        private var context: Context,
        private val googlePlayServicesProvider: IGooglePlayServicesProvider,
        private val sdkConfiguration: SdkConfiguration,
        private val gdprObservable: Observable<GdprState>,
        private val connectionInfoProvider: MoPubConnectionInfoProvider,
        private val techEventsLogger: TechEventsLogger,
        private val soundStateProvider: SoundStateProvider,
        private val impressionListener: ImpressionListener) : Initializer {

    /**
     * Only the first GDPR state is used, so later changes on gdprObservable don't reach this
     * initializer; the extras bundle is ignored.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> = gdprObservable
            .take(1)
            .concatMap { gdprState -> initializeSdkSource(this, gdprState) }

    companion object {
        private fun initializeSdkSource(initializer: MopubInitializer, gdprState: GdprState): ObservableSource<Any> = when {
            // When the SDK is already initialized, ACTION_PERFORMED is emitted at once and none of
            // the consent, location or listener setup in onSdkInitialized runs.
            MoPub.isSdkInitialized() -> Observable.just(ACTION_PERFORMED)
            else -> Observable.create({ emitter -> initializeSdk(initializer, gdprState, emitter) })
        }

        /**
         * Observable.create runs this for each subscriber, so every subscription calls
         * MoPub.initializeSdk again.
         */
        private fun initializeSdk(initializer: MopubInitializer, gdprState: GdprState, emitter: ObservableEmitter<Any>) {
            MoPub.initializeSdk(initializer.context, initializer.sdkConfiguration, initializer.googlePlayServicesProvider, initializer.connectionInfoProvider) {
                onSdkInitialized(gdprState, initializer, emitter)
            }
        }

        private fun onSdkInitialized(gdprState: GdprState, initializer: MopubInitializer, emitter: ObservableEmitter<Any>) {
            val personalInformationManager: PersonalInfoManager? = MoPub.getPersonalInformationManager()
            if (personalInformationManager == null) Assert.fail("PersonalInfoManager can't be null here")
            // Consent is granted when non-TCF consent exists or GDPR does not apply; for example,
            // GDPR applicable with no non-TCF consent revokes it. With a null manager, neither
            // call happens.
            if (gdprState.nonTcfConsentAvailable || !gdprState.isApplicable) personalInformationManager?.grantConsent() else personalInformationManager?.revokeConsent()
            // Location is disabled only when GDPR applies and targeting is not enabled, the same
            // condition that sets collectionMode in the Verizon privacy map.
            val locationConsent = when {
                gdprState.isApplicable && !gdprState.isTargetingInGdprEnabled -> MoPub.LocationAwareness.DISABLED
                else -> MoPub.LocationAwareness.NORMAL
            }
            MoPub.setLocationAwareness(locationConsent)
            ImpressionsEmitter.addListener(initializer.impressionListener)
            TechEventsLoggerDelegate.initialize(initializer.techEventsLogger)
            SoundStateProviderDelegate.initialize(initializer.soundStateProvider)
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        }
    }
}
