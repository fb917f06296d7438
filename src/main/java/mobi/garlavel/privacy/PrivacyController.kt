/*
 * Keeps one live privacy state in a BehaviorSubject, fills it from the preferences cache and from
 * a backend status request, and sends newly accepted consents back to the backend. getPrivacyState
 * with UPDATE starts loadAndSyncState, but that chain waits until checkPrivacy has pushed into
 * checkSubject. It then checks the GDPR consent string, saves the result and emits it. onAccept
 * and onRefuse change flags locally and mark them unsynced. The init subscriber then calls
 * sendAcceptedTypes for accepted, unsynced flags, and that call writes back synced=true. Readers
 * combine the flags into Boolean streams or read the cache directly.
 */
package mobi.garlavel.privacy

import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.rx.exponentialBackoff
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asObservable
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.mediators.MediatorsManager
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.security.HardcodeFeedController

open class PrivacyController @VisibleForTesting constructor(
    private val applicableController: PrivacyApplicableController,
    private val consentStringRepository: IabConsentStringRepository,
    private val privacyPrefsCache: PrivacyPrefsCache,
    private val hardcodeFeedController: HardcodeFeedController
) {

    /**
     * Starts with every flag null, so currentState() never sees a null value.
     * PrivacyCompleteFilter and PrivacyFullFilter hold back consumers until real flags arrive.
     */
    private var privacyStateSubject: BehaviorSubject<PrivacyState> = BehaviorSubject.createDefault(PrivacyState(null, null, null, null))
    /**
     * Carries the value pushed by checkPrivacy. Being a BehaviorSubject, it replays the last
     * value, so a load started after checkPrivacy runs at once instead of waiting.
     */
    private var checkSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Gets true each time a load attempt ends, whether it succeeded or failed.
     */
    private var actualRequestSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Holds the running load subscription. loadAndSyncState overwrites it and doFinally clears it.
     */
    private var pendingRequest: Disposable? = null
    /**
     * Becomes true after the first UPDATE, so only the first load bypasses the applicable
     * controller's cache.
     */
    private var updatedOnce = false

    init {
        // Sends every accepted but not yet synced privacy type to the backend
        privacyStateSubject
            .distinctUntilChanged()
            .doOnNext {
                // Only states with at least one accepted flag can produce a send. Refusals and
                // unknown (null) values never reach the backend from here.
                if (it.isPrivacyAccepted() == true || it.isGdprAccepted() == true || it.isUSAPrivacyAccepted() == true || it.isLgpdAccepted() == true) {
                    val types = mutableListOf<PrivacyType>()

                    if (it.isPrivacyAccepted() == true) {
                        if (it.privacy?.synced != true) {
                            types.add(PrivacyType.PRIVACY)
                        }
                    }

                    if (it.isGdprAccepted() == true) {
                        if (it.gdpr?.synced != true) {
                            types.add(PrivacyType.GDPR)
                        }
                    }

                    if (it.isUSAPrivacyAccepted() == true) {
                        if (it.usaPrivacy?.synced != true) {
                            // The USA flag carries its own concrete type instead of a fixed
                            // constant, so the type stored on the flag is the one sent.
                            types.add(it.usaPrivacy!!.privacyType!!)
                        }
                    }

                    if (it.isLgpdAccepted() == true) {
                        if (it.lgpd?.synced != true) {
                            types.add(PrivacyType.LGPD)
                        }
                    }

                    // After a send, sendAcceptedTypes emits a state whose sent flags are synced,
                    // so this block runs again but finds nothing left to send.
                    if (types.isNotEmpty()) {
                        sendAcceptedTypes(types)
                    }
                }
            }
            .subscribe()
    }

    @JvmOverloads
    fun getPrivacyState(updateStrategy: UpdateStrategy = UpdateStrategy.GET_LOCAL): Observable<PrivacyState> {
        // A cached state is emitted only when all seven accessors are known and GDPR does not
        // block: either it is accepted or it is not applicable. Otherwise subscribers keep the
        // last live value until a load completes.
        val newState = restoreCachedState()
        if (newState.isGdprAccepted() != null &&
            newState.isGdprApplicable() != null &&
            newState.isUSAPrivacyAccepted() != null &&
            newState.isUSAPrivacyApplicable() != null &&
            newState.isPrivacyAccepted() != null &&
            newState.isLgpdAccepted() != null &&
            newState.isLgpdApplicable() != null) {
            if (newState.isGdprAccepted() == true || newState.isGdprApplicable() == false) {
                privacyStateSubject.onNext(newState)
            }
        }

        if (updateStrategy == UpdateStrategy.UPDATE) {
            // The first UPDATE passes false (no cache) and every later one passes true.
            loadAndSyncState(updatedOnce)
            updatedOnce = true
        }

        // Subscribers get the current value at once because the subject replays it.
        return privacyStateSubject.distinctUntilChanged()
    }

    private fun sendAcceptedTypes(types: List<PrivacyType>) {
        // Types are joined as comma-separated backend permissions, for example [GDPR, LGPD]
        // becomes "<gdpr>,<lgpd>". After the send succeeds, with retries from exponentialBackoff,
        // the applicable controller's status cache is reset so the next load sees the new consent.
        GarlaVelPrivacyRequest.Privacy.acceptPrivacy(types.joinToString(separator = ",", transform = PrivacyTypeLabelMapper))
            .exponentialBackoff()
            .concatMap { applicableController.resetPrivacyStatusCache().toObservable<Any>() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe {
                // Types just sent are marked accepted and synced, the others keep their current values
                val privacyAccepted = if (!types.contains(PrivacyType.PRIVACY)) {
                    // A null acceptance here counts as false. Absent flags stay null after copy.
                    currentState().isPrivacyAccepted() ?: false
                } else {
                    // Types that were just sent become accepted. Types not in the list keep their
                    // current acceptance.
                    true
                }
                val gdprAccepted = if (!types.contains(PrivacyType.GDPR)) {
                    currentState().isGdprAccepted() ?: false
                } else {
                    true
                }
                // Any type that UsaPrivacyHelper accepts as USA privacy counts as the USA flag,
                // not one fixed constant.
                val usaAccepted = if (types.any { UsaPrivacyHelper.isValidUsaPrivacy(it) }) {
                    true
                } else {
                    currentState().isUSAPrivacyAccepted() ?: false
                }
                val lgpdAccepted = if (!types.contains(PrivacyType.LGPD)) {
                    currentState().isLgpdAccepted() ?: false
                } else {
                    true
                }

                // A flag not in the list stays synced only if it already was synced. A null value
                // becomes false.
                val privacySynced = if (!types.contains(PrivacyType.PRIVACY)) {
                    currentState().privacy?.synced == true
                } else {
                    true
                }
                val gdprSynced = if (!types.contains(PrivacyType.GDPR)) {
                    currentState().gdpr?.synced == true
                } else {
                    true
                }
                val usaSynced = if (types.any { UsaPrivacyHelper.isValidUsaPrivacy(it) }) {
                    true
                } else {
                    currentState().usaPrivacy?.synced == true
                }
                val lgpdSynced = if (!types.contains(PrivacyType.LGPD)) {
                    currentState().lgpd?.synced == true
                } else {
                    true
                }

                // Uses ?.copy, so a flag that is null in the current state stays null even though
                // the values above were computed for it.
                val newState = currentState().copy(
                    privacy = currentState().privacy?.copy(accepted = privacyAccepted, synced = privacySynced),
                    gdpr = currentState().gdpr?.copy(accepted = gdprAccepted, synced = gdprSynced),
                    usaPrivacy = currentState().usaPrivacy?.copy(accepted = usaAccepted, synced = usaSynced),
                    lgpd = currentState().lgpd?.copy(accepted = lgpdAccepted, synced = lgpdSynced)
                )
                // The cache is written before the emission, so a cache read from a subscriber
                // already sees synced=true.
                privacyPrefsCache.saveState(newState)
                privacyStateSubject.onNext(newState)
            }
    }

    private fun updateStateIfChanged(newState: PrivacyState) {
        // Compared with equals, so a load that returns the same state as the current value does
        // not emit again.
        if (privacyStateSubject.value != newState) {
            privacyStateSubject.onNext(newState)
        }
    }

    private fun restoreCachedState(): PrivacyState {
        return privacyPrefsCache.restoreState()
    }

    private fun currentState(): PrivacyState {
        // Safe to unwrap because the subject was created with a default value.
        return privacyStateSubject.value!!
    }

    // Drops the GDPR acceptance when the consent string is invalid or the TCF policy version changed
    private fun checkConsentValidity(privacyState: PrivacyState): Observable<PrivacyState> =
        MediatorsManager.gdprMediator.api.gdprLoader.gvl.asObservable()
            .map {
                // The map receives each value of the vendor list observable from the GDPR
                // mediator's loader. If the consent string fails validation or the TCF policy
                // version differs, only GDPR acceptance is cleared. Applicability and the other
                // flags pass through. The 5 second timeout turns a late vendor list into an error,
                // and loadAndSyncState's error branch handles it.
                if (consentStringRepository.isConsentStringValid(privacyState) &&
                    !consentStringRepository.isTcfPolicyVersionVersionChanged(privacyState, it)) {
                    privacyState
                } else {
                    privacyState.copy(gdpr = privacyState.gdpr?.copy(accepted = false))
                }
            }
            .timeout(5, TimeUnit.SECONDS)

    private fun loadPrivacyStatus(isPrivacyZone: Boolean, isCacheAllowed: Boolean): Observable<PrivacyStatus> {
        val isGDPREnabled = ConfigProvider.getCurrentConfig().isGDPRRequestEnabled
        val isCCPAEnabled = ConfigProvider.getCurrentConfig().isCCPARequestEnabled
        val isLGPDEnabled = ConfigProvider.getCurrentConfig().isLgpdRequestEnabled
        // The backend status is requested only inside a privacy zone and only when at least one of
        // the GDPR, CCPA or LGPD request switches in the current config is on. Otherwise a fixed
        // PrivacyStatus(true, emptyList()) is used with no request.
        return if (isPrivacyZone && (isGDPREnabled || isCCPAEnabled || isLGPDEnabled)) {
            applicableController.getPrivacyStatus(isCacheAllowed)
        } else {
            Observable.just(PrivacyStatus(true, emptyList()))
        }
    }

    /**
     * switchMap drops a status request still in flight if checkSubject changes value. The two
     * take(1) calls keep only the first status and the first validated state, so each call ends
     * after one result.
     */
    private fun loadAndSyncState(isCacheAllowed: Boolean) {
        val observable = checkSubject
            .distinctUntilChanged()
            .switchMap { loadPrivacyStatus(it, isCacheAllowed) }
            .take(1)
            .map(PrivacyStateFromStatus)
            .switchMap { checkConsentValidity(it) }
            .take(1)
            .map(PrivacyStateIdentity)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on the main thread after success or error. It clears the handle and signals
                // that a real status request has finished.
                pendingRequest = null
                actualRequestSubject.onNext(true)
            }

        pendingRequest = observable.exSubscribe({
            // The validated state is saved before it is emitted. Accepted, unsynced flags in it
            // then go to the init subscriber and are sent.
            privacyPrefsCache.saveState(it)
            updateStateIfChanged(it)
        }, { error ->
            SoftAssert.fail("Failed to receive privacy applicable", error)
            // On failure, a state with every flag set to false is emitted but not cached. The next
            // getPrivacyState can still emit the earlier cached state.
            updateStateIfChanged(PrivacyState(
                gdpr = PrivacyFlag(false, false, privacyType = PrivacyType.GDPR),
                usaPrivacy = PrivacyFlag(false, false, privacyType = null),
                lgpd = PrivacyFlag(false, false, privacyType = PrivacyType.LGPD),
                privacy = PrivacyFlag(false, false, privacyType = PrivacyType.PRIVACY)
            ))
        })
    }

    fun checkPrivacy() {
        // The only place in this file that feeds checkSubject. No load goes past its first step
        // until this is called.
        checkSubject.onNext(true)
    }

    fun getAccepted(updateStrategy: UpdateStrategy): Observable<Boolean> {
        return getPrivacyState(updateStrategy)
            .filter(PrivacyCompleteFilter)
            .map {
                // Requires USA, GDPR and LGPD to pass. The general privacy flag is not checked
                // here. If any check fails, the result depends only on hardcode feed mode.
                if (it.usaPrivacy!!.isPassed && it.gdpr!!.isPassed && it.lgpd!!.isPassed) {
                    true
                } else {
                    isHardcodeFeedEnabled(it)
                }
            }
            .distinctUntilChanged()
    }

    fun getAcceptedWithPrivacy(updateStrategy: UpdateStrategy): Observable<Boolean> {
        return getPrivacyState(updateStrategy)
            .filter(PrivacyFullFilter)
            .map {
                // The general privacy flag must pass only when GDPR is applicable. For example,
                // with GDPR not applicable and privacy not passed, the result is still true if the
                // other three flags pass.
                if (it.gdpr!!.isPassed && it.usaPrivacy!!.isPassed &&
                    (it.privacy!!.isPassed || !it.gdpr!!.applicable) && it.lgpd!!.isPassed) {
                    true
                } else {
                    isHardcodeFeedEnabled(it)
                }
            }
            .distinctUntilChanged()
    }

    /**
     * A subscriber sees true once, after the first load attempt that ends, and nothing more
     * because of distinctUntilChanged.
     */
    fun getActualRequestPrivacyStatus(): Observable<Boolean> = actualRequestSubject.distinctUntilChanged()

    open fun getCachedCcpaApplicable(): Boolean {
        // Reads the cache twice. The result is true only when the stored USA flag's type is CCPA
        // and it is applicable. A null value counts as false.
        return restoreCachedState().usaPrivacy?.privacyType == PrivacyType.CCPA &&
            restoreCachedState().isUSAPrivacyApplicable() ?: false
    }

    open fun getCachedGdprApplicable(): Boolean {
        return restoreCachedState().isGdprApplicable() ?: false
    }

    open fun getCachedLgpdApplicable(): Boolean {
        return restoreCachedState().isLgpdApplicable() ?: false
    }

    open fun getCachedUsaApplicable(): Boolean {
        return restoreCachedState().isUSAPrivacyApplicable() ?: false
    }

    fun isHardcodeFeedEnabled(privacyState: PrivacyState): Boolean {
        return hardcodeFeedController.isFeedHardcodeModeEnabled()
    }

    fun isRestrictedByPrivacy(): Boolean {
        val state = privacyPrefsCache.restoreState()

        // Reads the cache, not the live state. A flag counts as restricting only when it is
        // applicable and explicitly refused. Null on either side means no restriction.
        val hasRestrictedByGdpr = state.isGdprApplicable() == true && state.isGdprAccepted() == false
        val hasRestrictedByCcpa = state.isUSAPrivacyApplicable() == true && state.isUSAPrivacyAccepted() == false
        val hasRestrictedByLgpd = state.isLgpdApplicable() == true && state.isLgpdAccepted() == false

        return hasRestrictedByGdpr || hasRestrictedByCcpa || hasRestrictedByLgpd
    }

    fun onAccept(dialogType: PrivacyType) {
        var state = privacyStateSubject.value!!
        // Accepting a USA or LGPD dialog also accepts the general privacy flag. GDPR acceptance
        // leaves it unchanged. Each changed flag is marked unsynced so the init subscriber sends
        // it.
        if (UsaPrivacyHelper.isValidUsaPrivacy(dialogType)) {
            state = state.copy(
                usaPrivacy = state.usaPrivacy?.copy(accepted = true, synced = false),
                privacy = state.privacy?.copy(accepted = true, synced = false))
        } else if (dialogType == PrivacyType.GDPR) {
            state = state.copy(
                gdpr = state.gdpr?.copy(accepted = true, synced = false)
            )
        } else if (dialogType == PrivacyType.LGPD) {
            state = state.copy(
                lgpd = state.lgpd?.copy(accepted = true, synced = false),
                privacy = state.privacy?.copy(accepted = true, synced = false))
        } else if (dialogType == PrivacyType.PRIVACY) {
            state = state.copy(
                privacy = state.privacy?.copy(accepted = true, synced = false))
        } else {
            Assert.fail("Wrong privacy type: ${dialogType.backendPermission}")
        }
        // Emits before saving. The send started by this emission saves its own synced state later.
        privacyStateSubject.onNext(state)
        privacyPrefsCache.saveState(state)
    }

    fun onRefuse(dialogType: PrivacyType) {
        var state = privacyStateSubject.value!!
        // Refusal follows the same grouping as onAccept. The refused flags are marked unsynced,
        // but nothing is sent because the init subscriber only sends accepted flags.
        if (UsaPrivacyHelper.isValidUsaPrivacy(dialogType)) {
            state = state.copy(
                usaPrivacy = state.usaPrivacy?.copy(accepted = false, synced = false),
                privacy = state.privacy?.copy(accepted = false, synced = false))
        } else if (dialogType == PrivacyType.GDPR) {
            state = state.copy(
                gdpr = state.gdpr?.copy(accepted = false, synced = false)
            )
        } else if (dialogType == PrivacyType.LGPD) {
            state = state.copy(
                lgpd = state.lgpd?.copy(accepted = false, synced = false),
                privacy = state.privacy?.copy(accepted = false, synced = false))
        } else if (dialogType == PrivacyType.PRIVACY) {
            state = state.copy(
                privacy = state.privacy?.copy(accepted = false, synced = false))
        } else {
            Assert.fail("Wrong privacy type: ${dialogType.backendPermission}")
        }
        // Flags that were null in the state stay null because of ?.copy, so refusing a flag that
        // was never loaded changes nothing.
        privacyStateSubject.onNext(state)
        privacyPrefsCache.saveState(state)
    }

    fun onRestIsReady() {
        applicableController.onRestIsReady()
    }

    companion object {}

    enum class UpdateStrategy {
        /**
         * Only emits the cached state, without a backend load.
         */
        GET_LOCAL,
        /**
         * Also starts loadAndSyncState, which still waits for checkPrivacy.
         */
        UPDATE
    }

    private object PrivacyStateFromStatus : Function1<PrivacyStatus, PrivacyState> {
        override fun invoke(status: PrivacyStatus): PrivacyState {
            // Builds the whole state from the backend status, with every flag taken from that
            // status.
            return PrivacyState(status)
        }
    }

    private object PrivacyStateIdentity : Function1<PrivacyState, PrivacyState> {
        override fun invoke(state: PrivacyState): PrivacyState = state
    }

    /**
     * Lets getAccepted through only once the USA, GDPR and LGPD flags exist, so its unwraps do not
     * fail.
     */
    private object PrivacyCompleteFilter : Function1<PrivacyState, Boolean> {
        override fun invoke(state: PrivacyState): Boolean = state.usaPrivacy != null
            && state.gdpr != null
            && state.lgpd != null
    }

    private object PrivacyFullFilter : Function1<PrivacyState, Boolean> {
        override fun invoke(state: PrivacyState): Boolean = state.usaPrivacy != null
            && state.gdpr != null
            && state.privacy != null
            && state.lgpd != null
    }

    private object PrivacyTypeLabelMapper : Function1<PrivacyType, CharSequence> {
        /**
         * Maps each type to the permission string the backend expects.
         */
        override fun invoke(type: PrivacyType): CharSequence = type.backendPermission
    }
}
