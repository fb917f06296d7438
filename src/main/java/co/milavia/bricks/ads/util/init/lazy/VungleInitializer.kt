/*
 * Initializes the Vungle SDK from the first GDPR state the given observable emits, and emits
 * ACTION_PERFORMED when the SDK is ready. runInitialization takes that single state and hands it
 * to getInitSDKObservable. That method returns at once if the SDK is already up, and fails if no
 * app ID can be found. Otherwise it applies consent first and only then wraps the Vungle.init
 * callback in an Observable.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import io.reactivex.Observable

class VungleInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>,
    private val vungleAppId: String?
) : Initializer {

    companion object {
        /**
         * Key in the extras Bundle that holds the app ID. It is only read when the constructor's
         * vungleAppId is null or empty.
         */
        const val APP_ID = "VungleInitializer.APP_ID"
    }

    private fun getInitSDKObservable(extras: Bundle, gdprState: GdprState): Observable<Any> {
        // An SDK that is already initialized skips the app ID lookup and any consent update.
        return if (Vungle.isInitialized()) Observable.just(ACTION_PERFORMED)
        else {
            // The app ID passed to the constructor wins; the extras are the fallback
            val appId = vungleAppId?.takeIf { it.isNotEmpty() }
                    ?: extras.safeGet(APP_ID, { null }) as String?
            if (appId.isNullOrEmpty()) {
                // Returned as an error Observable rather than thrown, so it reaches subscribers
                // through onError.
                Observable.error(IllegalArgumentException("Vungle app ID is null or empty"))
            } else {
                // Consent is set before Vungle.init is called, so the SDK starts with the current
                // GDPR choice.
                updateConsent(gdprState)
                Observable.create<Any> { emitter ->
                    Vungle.init(appId, context, object : InitCallback {
                        override fun onSuccess() {
                            emitter.onNext(ACTION_PERFORMED)
                            emitter.onComplete()
                        }

                        override fun onError(exception: VungleException?) {
                            // A null exception gives an IllegalStateException with a null message.
                            emitter.onError(IllegalStateException(exception?.message))
                        }

                        override fun onAutoCacheAdAvailable(placementId: String?) {}
                    })
                }
            }
        }
    }

    private fun updateConsent(gdprState: GdprState) {
        Vungle.updateConsentStatus(
                if (gdprState.isConsentAvailable) Vungle.Consent.OPTED_IN
                else Vungle.Consent.OPTED_OUT,
                null
        )
        // CCPA status is set to OPTED_IN on every call, whatever gdprState holds.
        Vungle.updateCCPAStatus(Vungle.Consent.OPTED_IN)
    }

    override fun runInitialization(extras: Bundle)
            : Observable<Any> {
        // Only the first GDPR state is used. If the source completes without emitting, the result
        // completes with no item and init never runs.
        return gdprObservable
                .take(1)
                .concatMap { getInitSDKObservable(extras, it) }
    }
}
