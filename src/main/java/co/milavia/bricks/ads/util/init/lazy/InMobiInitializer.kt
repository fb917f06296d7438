/*
 * Starts the InMobi SDK after the first GDPR state arrives, first turning that state into a JSON
 * consent object. On the first successful run, it picks an account id and starts the SDK, turning
 * the SDK's callback into an Observable that emits ACTION_PERFORMED once. The shared initialized
 * flag decides what later runs do: once it is set, they only push the new consent to the SDK. A
 * failed init leaves the flag unset, so the next run tries to start the SDK again.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.inmobi.sdk.InMobiSdk
import com.mopub.garlavel.GarlaVelParamsProxy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import org.json.JSONException
import org.json.JSONObject

class InMobiInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>,
    private val accountId: String? = null
) : Initializer {
    companion object {
        const val ACCOUNT_ID_KEY = "co.`milavia`.bricks.ads.util.init.lazy.InMobiInitializer.ACCOUNT_ID_KEY"
    }

    /**
     * Set to true only inside the success callback, never when the stream is built.
     */
    private var initialized = false

    init {
        // Runs in the constructor, so logging is already silenced before any init call.
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.NONE)
    }

    /**
     * For example, applicable with consent gives gdpr "1", gdpr_consent_available true and the
     * consent string. Without consent, the gdpr_consent key is left out. A JSONException is
     * swallowed, so the returned object may be only partly filled.
     */
    private fun createConsentObject(gdprState: GdprState): JSONObject =
        JSONObject().apply {
            try {
                put("gdpr", if (gdprState.isApplicable) "1" else "0")
                put("gdpr_consent_available", gdprState.isConsentAvailable)
                if (gdprState.isConsentAvailable) {
                    put("gdpr_consent", gdprState.consentString)
                }
            } catch (ignored: JSONException) {
                // do not log this
            }
        }

    private fun getInitSDKObservable(extras: Bundle, consentObject: JSONObject): Observable<Any> =
        if (initialized) {
            // The already-started path skips the account lookup and emits right away after the
            // consent update.
            InMobiSdk.updateGDPRConsent(consentObject)
            Observable.just(ACTION_PERFORMED)
        } else {
            // Lookup order is the constructor argument, then GarlaVelParamsProxy, then extras under
            // ACCOUNT_ID_KEY. Null or empty values fall through, and if all are empty the stream
            // errors.
            val accountId = accountId.takeIf { it.isNullOrEmpty().not() } ?: GarlaVelParamsProxy.inmobiAccountId.takeIf { it.isNullOrEmpty().not() } ?: extras.safeGet(ACCOUNT_ID_KEY) { "" }
            accountId
                .takeIf { it.isNullOrEmpty().not() }
                ?.let { accId ->
                    Observable.create<Any> {
                        initSdk(accId, consentObject, it)
                    }
                } ?: Observable.error(java.lang.IllegalArgumentException("inmobi account id is empty"))
        }

    private fun initSdk(accountId: String?, consentObject: JSONObject, emitter: ObservableEmitter<Any>) {
        InMobiSdk.init(context.applicationContext, accountId, consentObject) { error ->
            onSdkInitResult(emitter, error)
        }
    }

    /**
     * A null error means success. The app is muted and the flag is set before the single value and
     * completion are emitted. tryOnError does not throw if the downstream has already been
     * disposed.
     */
    private fun onSdkInitResult(emitter: ObservableEmitter<Any>, error: Error?) {
        if (error == null) {
            InMobiSdk.setApplicationMuted(true)
            initialized = true
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        } else {
            emitter.tryOnError(error)
        }
    }

    private fun initAfterConsent(bundle: Bundle, consentObject: JSONObject): ObservableSource<Any> =
        getInitSDKObservable(bundle, consentObject)

    /**
     * take(1) uses only the first GDPR state. concatMap makes sure the consent object exists
     * before the SDK step runs.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .map(::createConsentObject)
            .concatMap { initAfterConsent(extras, it) }
}
