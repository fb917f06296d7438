/*
 * Initializes the Mintegral SDK from a Bundle holding the app id and key, applying the first GDPR
 * state that is emitted. runInitialization waits for one GDPR value, then returns an observable
 * that sets the privacy and consent flags and starts SDK init on the main thread. On success it
 * emits ACTION_PERFORMED once and completes; on failure it errors. Missing or empty credentials
 * fail with IllegalArgumentException without touching the SDK.
 */
package co.`3`

import android.content.Context
import android.os.Bundle
import app.assertion.Assert
import app.bundle.getOrElse
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import app.consent5.GdprState
import app.results.BundleInitializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class MintegralInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { gdpr -> getInitSDKObservable(extras, gdpr) }

    private fun getInitSDKObservable(extras: Bundle, gdprState: GdprState): Observable<Any> {
        // A missing key asserts and yields null, which the empty check below then rejects.
        val appId = extras.getOrElse<String?>(APP_ID) {
            Assert.fail("No APP_ID")
            null
        }
        val appKey = extras.getOrElse<String?>(APP_KEY) {
            Assert.fail("No APP_KEY")
            null
        }
        return if (appId.isNullOrEmpty() || appKey.isNullOrEmpty()) {
            Assert.fail("Mintegral init data is not provided")
            Observable.error(IllegalArgumentException("Mintegral init data is null or empty"))
        } else {
            Observable.create<Any> { emitter ->

                val sdk = MBridgeSDKFactory.getMBridgeSDK()
                val config = sdk.getMBConfigurationMap(appId, appKey)
                // Consent is treated as given when GDPR does not apply
                val consent = !gdprState.isApplicable || gdprState.hasConsent()
                sdk.setUserPrivateInfoType(context, "authority_all_info", if (consent) 1 else 0)
                sdk.setConsentStatus(context, if (consent) 1 else 0)
                sdk.init(config, context, object : SDKInitStatusListener {
                    override fun onInitSuccess() {
                        emitter.onNext(ACTION_PERFORMED)
                        emitter.onComplete()
                    }

                    override fun onInitFail(e: String?) {
                        emitter.onError(IllegalStateException("Mintegral init failed, $e"))
                    }
                })
            }.subscribeOn(AndroidSchedulers.mainThread())
        }
    }

    companion object {
        /**
         * MintegralBannerInhouse passes its credentials to ensureSdk under these same keys.
         */
        const val APP_ID = "MintegralInitializer.APP_ID"
        const val APP_KEY = "MintegralInitializer.APP_KEY"
    }

}
