/*
 * Initializes InMobi audience bidding with a GDPR consent object built from the first state the
 * GDPR stream emits, and on later runs only updates that consent. runInitialization takes one
 * GdprState and turns it into JSON with createConsentObject. initializeWithConsent then either
 * pushes the consent to the already initialized SDK, or reads the account id from the extras and
 * starts initialization. isInitialized is set only by the SDK callback on success, so runs that
 * start before that callback each call initialize.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle

import co.`milavia`.bricks.extras.log.Logger
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet

import com.inmobi.ads.InMobiAudienceBidder
import com.inmobi.sdk.SdkInitializationListener

import io.reactivex.Observable

import org.json.JSONException
import org.json.JSONObject

/**
 * The initializer to prepare the InMobi audience bidding
 */
class InMobiBiddingInitializer(
    private val application: Application,
    gdprObservable: Observable<GdprState>
) : Initializer {

    companion object {
        const val ACCOUNT_ID_KEY = "co.`milavia`.bricks.ads.util.init.lazy.InMobiBiddingInitializer.ACCOUNT_ID_KEY"
    }

    private val logger by lazy { Logger().withTag("InMobiBiddingInitializer").withPriority(Logger.Priority.DEBUG) }

    private val gdprStates = gdprObservable

    @Volatile
    private var isInitialized = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // take(1) makes each run use a single GDPR state and then complete, so the chain emits at
        // most one result.
        return gdprStates.take(1L).map(::createConsentObject).concatMap { consentObject ->
            initializeWithConsent(extras, consentObject)
        }
    }

    private fun initializeWithConsent(extras: Bundle, consentObject: JSONObject): Observable<Any> {
        return if (isInitialized) {
            InMobiAudienceBidder.setGDPRConsentObject(consentObject)
            Observable.just(ACTION_PERFORMED)
        } else {
            // Read the provided account id
            val accountId = extras.safeGet(ACCOUNT_ID_KEY) { "" }
            // A missing or empty id falls back to "" and fails the run without touching the SDK.
            if (accountId.isEmpty()) {
                Observable.error(IllegalArgumentException("account id is null or empty"))
            } else {
                initializeBidding(accountId, consentObject)
            }
        }
    }

    private fun initializeBidding(accountId: String, consentObject: JSONObject) =
        Observable.create<Any> { emitter ->
            InMobiAudienceBidder.initialize(application, accountId, consentObject, object : SdkInitializationListener {
                // tryOnError drops the error instead of sending it to the global RxJava handler if
                // the subscriber has already disposed.
                override fun onInitializationComplete(error: Error?) {
                    if (error == null) {
                        isInitialized = true
                        emitter.onNext(ACTION_PERFORMED)
                        emitter.onComplete()
                    } else {
                        emitter.tryOnError(error)
                    }
                }
            })
        }.doOnError { logger.logException("Failed to init bidding InMobi", it) }

    private fun createConsentObject(gdprState: GdprState): JSONObject {
        val consentObject = JSONObject()
        try {
            // For example, an applicable state with consent gives gdpr "1", gdpr_consent_available
            // true and the consent string. On a JSONException the partly filled object is still
            // returned.
            consentObject.put("gdpr", if (gdprState.isApplicable) "1" else "0")
            consentObject.put("gdpr_consent_available", gdprState.isConsentAvailable)
            if (gdprState.isConsentAvailable) {
                consentObject.put("gdpr_consent", gdprState.consentString)
            }
        } catch (e: JSONException) {
            logger.logException("Failed fill json object", e)
        }
        return consentObject
    }
}
