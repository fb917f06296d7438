/*
 * Starts Unity Ads from the first GDPR state. It writes consent metadata and then calls
 * UnityAds.initialize with the game id taken from extras. The init listener is turned into an
 * Observable that emits ACTION_PERFORMED and completes, or errors on failure. If the SDK already
 * reports that it is initialized, the run emits at once and does not write any metadata.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.mopub.garlavel.GarlaVelParamsProxy
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

class UnityInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : Initializer {
    companion object {
        const val GAME_ID = "co.`milavia`.bricks.ads.util.init.lazy.UnityInitializer.GAME_ID"
    }

    /**
     * Metadata is only written when the SDK is not yet initialized, so GDPR changes after startup
     * are not sent through this path.
     */
    private fun getInitSDKObservable(gdprState: GdprState, extras: Bundle): Observable<Any> =
        if (UnityAds.isInitialized()) {
            Observable.just(ACTION_PERFORMED)
        } else {
            val gameId: String? = extras.safeGet(GAME_ID) {
                Assert.fail("No GAME_ID")
                null
            }
            // A null or empty id returns an error Observable, and the SDK is never called.
            if (gameId.isNullOrEmpty()) {
                Assert.fail("Unity game ID is not provided")
                Observable.error(IllegalArgumentException("Unity app ID is null or empty"))
            } else {
                // This is written when the inner Observable is built, which is before initialize
                // runs.
                applyGdprMetaData(gdprState)
                // Test mode is read once per build of the inner Observable, not at subscription
                // time.
                val testMode = GarlaVelParamsProxy.isUnityTestModeEnabled
                Observable.create<Any> {
                    initUnityAds(gameId, testMode, it)
                }
            }
        }

    private fun initUnityAds(gameId: String?, testMode: Boolean, emitter: ObservableEmitter<Any>) {
        UnityAds.initialize(context, gameId, testMode, true, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                emitter.onNext(ACTION_PERFORMED)
                emitter.onComplete()
            }

            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                // The error's message is the failure enum's name, or null when the SDK gives no
                // error value.
                emitter.onError(IllegalStateException(error?.name))
            }
        })
    }

    private fun initAfterGdpr(bundle: Bundle, gdprState: GdprState): ObservableSource<Any> =
        getInitSDKObservable(gdprState, bundle)

    /**
     * gdpr.consent is true when consent is available or GDPR does not apply. For example,
     * applicable with no consent gives false, and not applicable gives true whatever the consent
     * state. privacy.consent is always true.
     */
    private fun applyGdprMetaData(gdprState: GdprState) {
        MetaData(context).apply {
            set("gdpr.consent", gdprState.isConsentAvailable || gdprState.isApplicable.not())
            set("privacy.consent", true)
            commit()
        }
    }

    /**
     * Only the first GDPR state is used, and the inner stream starts with that state.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { gdprState ->
                initAfterGdpr(extras, gdprState)
            }
}
