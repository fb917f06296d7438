package app.privacy

import app.assertion.Assert
import app.config2.ProjectModules
import app.initializers2.ServiceRegistry
import app.results.subscribeObservable
import app.consent6.ConsentStorage
import mobi.garlavel.security.HardcodeFeedController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import mobi.garlavel.rest.gdpr.PrivacyStatus
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestResponse
import rx.convert.asObservable
import rx.ext.withRetry
import java.util.concurrent.TimeUnit
import mobi.garlavel.privacy.PrivacyFlag
import mobi.garlavel.privacy.PrivacyType

/**
 * Manager is responsible for handling data collection consents state including
 * ccpa consents.
 */
open class PrivacyStateController(
    private val privacyApplicableController: PrivacyRepository,
    private val consentStringRepository: ConsentStorage,
    private val privacyPrefsCache: PrivacyFlagStorage,
    private val hardcodeFeedController: HardcodeFeedController
) {

    /**
     * Holds the latest consent state and starts as an all-null state. It replays its current value
     * to each new subscriber, so observeState callers get the state at once. The init block reacts
     * to every distinct value it emits.
     */
    private var stateSubject: BehaviorSubject<PrivacyState> =
        BehaviorSubject.createDefault(PrivacyState(null, null, null, null))
    /**
     * Holds the load started by loadPrivacyState. doFinally clears it when that load completes,
     * fails or times out.
     */
    private var stateSubscription: Disposable? = null
    /**
     * Has no initial value, so a load waits until triggerUpdate pushes true. The value becomes the
     * isPrivacyZone argument of getPrivacyStatus. Within this class it is only ever set to true.
     */
    private var updateTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Receives true after each load ends. Because only true is pushed, observeRefresh's
     * distinctUntilChanged lets a subscriber see a single emission.
     */
    private var refreshTrigger: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * False until the first UPDATE request. The first load is therefore asked not to use the
     * cache, and every later load allows it.
     */
    private var updateRequested = false

    /**
     * This subscription turns each distinct state into sync work. The all-null initial state
     * passes through too, but it carries no accepted flag, so nothing is sent.
     */
    init {
        stateSubject.distinctUntilChanged().doOnNext { state ->
            onStateChanged(state)
        }.subscribe()
    }

    /**
     * Finds flags that are accepted but not yet synced, so they can be sent to the backend in one
     * request. For example, with gdpr accepted and synced and privacy accepted but unsynced, only
     * PRIVACY is sent.
     */
    private fun onStateChanged(state: PrivacyState) {
        // If some consent dialog has been accepted but not synced yet
        if (state.privacyAccepted == true || state.gdprAccepted == true || state.lgpdAccepted == true || state.usaPrivacyAccepted == true) {
            val types = mutableListOf<PrivacyType>()
            if (state.privacyAccepted == true && state.privacy?.isSynced != true) {
                types.add(PrivacyType.PRIVACY)
            }
            if (state.gdprAccepted == true && state.gdpr?.isSynced != true) {
                types.add(PrivacyType.GDPR)
            }
            if (state.usaPrivacyAccepted == true && state.usaPrivacy?.isSynced != true) {
                // The type added here is the one stored on the usaPrivacy flag itself, not a fixed
                // type. This requires usaPrivacy and its privacyType to be non-null, or !! throws.
                types.add(state.usaPrivacy!!.privacyType!!)
            }
            if (state.lgpdAccepted == true && state.lgpd?.isSynced != true) {
                types.add(PrivacyType.LGPD)
            }
            // When every accepted flag is already synced, the list is empty and no request is
            // made. This is what stops the emission from applyUpdatedConsents from sending again.
            if (types.isNotEmpty()) {
                sendConsentRequest(types)
            }
        }
    }

    /**
     * State is filled with flags concerning each consent.
     * First discover the zone and then fetch necessary flags (GDPR flags, CCPA flag or CCPA Optout flag)
     */
    private fun loadPrivacyState(loadFromCache: Boolean) {
        // The chain waits for the trigger and takes the first zone status. It wraps that status in
        // a state, then takes the first user-adjusted state, which must arrive within the timeout.
        stateSubscription = updateTrigger
            .distinctUntilChanged()
            .flatMap { getPrivacyStatus(it, loadFromCache) }
            .take(1)
            .map { PrivacyState(it) }
            .flatMap { fetchStateWithTimeout(it) }
            .take(1)
            .doFinally {
                // Runs on success, error and disposal, so observeRefresh fires even when loading
                // fails.
                stateSubscription = null
                refreshTrigger.onNext(true)
            }.subscribeObservable({
                // A successful result is written to the cache before it is compared and emitted.
                // getCurrentState therefore matches it right away.
                privacyPrefsCache.setState(it)
                updateStateIfChanged(it)
            }, {
                // Any error, including the 5-second timeout, leads to this fallback. It marks
                // every flag as not accepted and not applicable, and leaves the usa type null. The
                // fallback is emitted but not written to the cache.
                val privacyState = PrivacyState(
                    gdpr = PrivacyFlag(false, isApplicable = false, privacyType = PrivacyType.GDPR),
                    usaPrivacy = PrivacyFlag(false, isApplicable = false, privacyType = null),
                    lgpd = PrivacyFlag(false, isApplicable = false, privacyType = PrivacyType.LGPD),
                    privacy = PrivacyFlag(false, isApplicable = false, privacyType = PrivacyType.PRIVACY)
                )
                updateStateIfChanged(privacyState)
            })
    }

    /**
     * Does not check privacy. observeConsent uses this check to make sure the !! reads in
     * shouldShowConsent cannot hit null.
     */
    private fun hasAllConsentsSet(state: PrivacyState) =
        state.usaPrivacy != null
                && state.gdpr != null
                && state.lgpd != null

    /**
     * Adds the privacy check that requiresUpdateFor needs for its !! reads.
     */
    private fun hasFullConsentSet(state: PrivacyState) =
        state.usaPrivacy != null
                && state.gdpr != null
                && state.privacy != null
                && state.lgpd != null

    /**
     * && binds tighter than ||, so hardcode feed mode yields true whatever the flags are. The flag
     * side is still evaluated first.
     */
    private fun shouldShowConsent(state: PrivacyState) =
        state.usaPrivacy!!.isResolved()
                && state.gdpr!!.isResolved()
                && state.lgpd!!.isResolved()
                || isHardcodeFeedEnabled()

    /**
     * privacy only needs to be resolved when gdpr applies. For example, if gdpr is resolved and
     * not applicable, and usa and lgpd are resolved, the result is true even while privacy is
     * unresolved.
     */
    private fun requiresUpdateFor(state: PrivacyState) =
        state.gdpr!!.isResolved() && state.usaPrivacy!!.isResolved() && (state.privacy!!.isResolved() || !state.gdpr!!.isApplicable)
                && state.lgpd!!.isResolved()
                || isHardcodeFeedEnabled()

    /**
     * Reads the persisted copy. requireCurrentState reads the in-memory subject instead, and the
     * two can differ after a fallback.
     */
    private fun getCurrentState() = privacyPrefsCache.getState()

    private fun requireCurrentState() = stateSubject.value!!

    /**
     * Skips emitting when the new state equals the current one, so equal results do not reach
     * subscribers again.
     */
    private fun updateStateIfChanged(newState: PrivacyState) {
        if (stateSubject.value != newState) {
            stateSubject.onNext(newState)
        }
    }

    /**
     * If the local consent string is empty or obsolete,
     * then it will set consent automatically to false and ask the user again.
     */
    private fun fetchStateWithTimeout(state: PrivacyState): Observable<PrivacyState> {
        // Each Int emitted by the user observable re-adjusts the same loaded state. If the first
        // value, or the gap between two values, takes longer than 5 seconds, an error is raised
        // and loadPrivacyState falls back.
        return ServiceRegistry.consentStore.userStore.observeUser()
            .observe().asObservable()
            .map { state.applyTimeoutState(it) }
            .timeout(5, TimeUnit.SECONDS)
    }

    /**
     * GDPR acceptance is reset to false when a prompt is needed or needsTcfUpdate holds for the
     * given value. Otherwise the state is returned unchanged.
     */
    private fun PrivacyState.applyTimeoutState(currentTime: Int): PrivacyState {
        // Only gdpr is touched. The other flags and the sync state are kept, and a null gdpr stays
        // null.
        return if (consentStringRepository.shouldPromptConsent(this) ||
                consentStringRepository.needsTcfUpdate(this, currentTime)
        ) {
            copy(gdpr = gdpr?.copy(accepted = false))
        } else {
            this
        }
    }

    /**
     * Find out which zone user is in, this affects which dialog to show.
     */
    private fun getPrivacyStatus(
        isPrivacyZone: Boolean,
        isCacheAllowed: Boolean
    ): Observable<PrivacyStatus> {
        // Zones are read again on every call. The network is asked only when the trigger value is
        // true and at least one zone applies. Otherwise a constant status with an empty list is
        // used.
        val isGdprZone = ProjectModules.getInstance().isGdprZone()
        val isCcpaZone = ProjectModules.getInstance().isCcpaZone()
        val isLgpdZone = ProjectModules.getInstance().isLgpdZone()
        return if (isPrivacyZone && (isGdprZone || isCcpaZone || isLgpdZone)) {
            privacyApplicableController.getPrivacyStatus(isCacheAllowed)
        } else {
            Observable.just(PrivacyStatus(true, emptyList()))
        }
    }

    /**
     * Will send to BE chosen consent types and mark them as accepted and synced
     * once the request completes.
     */
    private fun sendConsentRequest(types: List<PrivacyType>) {
        // Joins the backend permission of each type with commas, so two types give one string with
        // a single comma.
        val permissionsString = types.joinToString(",") { it.getBackendPermission() }
        // The request is retried, then completeAction runs. Only an onComplete handler is given
        // here, so a failure leaves the flags unsynced. The next distinct state can then send them
        // again.
        GarlaVelPrivacyRequest.Privacy.acceptPrivacy(permissionsString)
            .withRetry()
            .flatMap { refreshApplicableConsent(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribeObservable(onComplete = {
                applyUpdatedConsents(types)
            })
    }

    /**
     * The response itself is ignored. The result completes when completeAction completes.
     */
    private fun refreshApplicableConsent(it: RestResponse) =
        privacyApplicableController.completeAction().toObservable()

    // previously accepted and synced rights are preserved, sent types become accepted and synced
    private fun applyUpdatedConsents(types: List<PrivacyType>) {
        // Each accepted flag is read from the current state only when its type was not sent, and a
        // null accepted value counts as false. The cache is written before emitting; the
        // emission re-runs onStateChanged, which now sees these types as synced and sends nothing
        // more.
        val currentState = requireCurrentState()
        val newPrivacyAccepted =
            types.contains(PrivacyType.PRIVACY) || currentState.privacyAccepted == true
        val newGdprAccepted = types.contains(PrivacyType.GDPR) || currentState.gdprAccepted == true
        // Any type that UsaPrivacyTypes.isFlagType accepts marks the usa flag, whichever concrete
        // usa type was sent.
        val newUsaAccepted =
            types.any { UsaPrivacyTypes.isFlagType(it) } || currentState.usaPrivacyAccepted == true
        val newLgpdAccepted = types.contains(PrivacyType.LGPD) || currentState.lgpdAccepted == true
        val newPrivacySynced = types.contains(PrivacyType.PRIVACY) || currentState.privacy?.isSynced == true
        val newGdprSynced = types.contains(PrivacyType.GDPR) || currentState.gdpr?.isSynced == true
        val newUsaSynced = types.any { UsaPrivacyTypes.isFlagType(it) } || currentState.usaPrivacy?.isSynced == true
        val newLgpdSynced = types.contains(PrivacyType.LGPD) || currentState.lgpd?.isSynced == true
        // A flag that is null in the current state stays null. Only the flags that exist are
        // updated.
        val newPrivacy = currentState.privacy?.copy(accepted = newPrivacyAccepted, synced = newPrivacySynced)
        val newGdpr = currentState.gdpr?.copy(accepted = newGdprAccepted, synced = newGdprSynced)
        val newUsa = currentState.usaPrivacy?.copy(accepted = newUsaAccepted, synced = newUsaSynced)
        val newLgpd = currentState.lgpd?.copy(accepted = newLgpdAccepted, synced = newLgpdSynced)
        val newState =
            currentState.copy(gdpr = newGdpr, usaPrivacy = newUsa, lgpd = newLgpd, privacy = newPrivacy)
        privacyPrefsCache.setState(newState)
        // Emits without the equality check of updateStateIfChanged.
        stateSubject.onNext(newState)
    }

    // PUBLIC

    fun triggerUpdate() {
        // Because of distinctUntilChanged in loadPrivacyState, only the first true pushed during a
        // load's subscription starts that load's chain.
        updateTrigger.onNext(true)
    }

    /**
     * Emits true when every gdpr, usa and lgpd flag is resolved, or in hardcode feed mode. States
     * still missing one of those flags are skipped, and repeated results are suppressed.
     */
    fun observeConsent(updateStrategy: UpdateState): Observable<Boolean> {
        return observeState(updateStrategy)
            .filter { state -> hasAllConsentsSet(state) }
            .map { state -> shouldShowConsent(state) }
            .distinctUntilChanged()
    }

    /**
     * Waits until all four flags exist, and then reports requiresUpdateFor without repeats.
     */
    fun observeRequiresUpdate(updateStrategy: UpdateState): Observable<Boolean> {
        return observeState(updateStrategy)
            .filter { state -> hasFullConsentSet(state) }
            .map { state -> requiresUpdateFor(state) }
            .distinctUntilChanged()
    }

    fun observeRefresh(): Observable<Boolean> = refreshTrigger.distinctUntilChanged()

    /**
     * Reads the cache twice. It is true only when the usa flag is of type CCPA and the cached
     * usaPrivacyApplicable is true.
     */
    open fun isCcpaOptOutRequired() =
        getCurrentState().usaPrivacy?.privacyType == PrivacyType.CCPA && getCurrentState().usaPrivacyApplicable == true

    /**
     * The result comes from the cached gdprApplicable value, with null counting as false.
     */
    open fun isConsentAccepted() = getCurrentState().gdprApplicable == true

    open fun isLgpdApplicable() = getCurrentState().lgpdApplicable == true

    open fun isDoNotSell() = getCurrentState().usaPrivacyApplicable == true

    /**
     * Can feed the cached state into the subject. With UPDATE it also starts a load. It returns
     * the subject's distinct stream.
     */
    fun observeState(updateStrategy: UpdateState = UpdateState.GET_LOCAL): Observable<PrivacyState> {
        val state = getCurrentState()
        // If some consents were filled and we don't require user to robotically refill
        // gdpr by location, the state might be complete, and we can emit previous values.
        // If the state is not complete, the state subject won't emit, but the loadPrivacyState
        // request will come back and save the data.
        if (state.gdprAccepted != null && state.gdprApplicable != null
            && state.usaPrivacyAccepted != null && state.usaPrivacyApplicable != null
            && state.privacyAccepted != null && state.lgpdAccepted != null
            && state.lgpdApplicable != null
            && (state.gdprAccepted == true || state.gdprApplicable == false)
        ) {
            // This emission also reaches onStateChanged, so accepted but unsynced cached flags get
            // sent. For example, a cache with gdprApplicable true and gdprAccepted false is not
            // emitted here, and callers wait for the load instead.
            stateSubject.onNext(state)
        }
        if (updateStrategy == UpdateState.UPDATE) {
            // Passes false on the first UPDATE call and true on every later one.
            loadPrivacyState(updateRequested)
            updateRequested = true
        }
        return stateSubject.distinctUntilChanged()
    }

    fun isHardcodeFeedEnabled() = hardcodeFeedController.isFeedHardcodeModeEnabled()

    /**
     * Counts a dialog as pending only when its flag applies and is explicitly false in the cache.
     * A null value is never pending.
     */
    fun hasPendingDialogs(): Boolean {
        val lastState = privacyPrefsCache.getState()
        return (lastState.gdprApplicable == true && lastState.gdprAccepted == false) ||
                (lastState.usaPrivacyApplicable == true && lastState.usaPrivacyAccepted == false) ||
                (lastState.lgpdApplicable == true && lastState.lgpdAccepted == false)
    }

    /**
     * Accepting a usa type or LGPD also accepts privacy. Emitting before caching lets
     * onStateChanged send the new flags as soon as they show as accepted but not synced.
     */
    fun acceptDialog(dialogType: PrivacyType) {
        val newState = with(stateSubject.value!!) {
            when {
                UsaPrivacyTypes.isFlagType(dialogType) -> {
                    val newUsa = usaPrivacy?.copy(accepted = true, synced = false)
                    val newPrivacy = privacy?.copy(accepted = true, synced = false)
                    copy(usaPrivacy = newUsa, privacy = newPrivacy)
                }
                dialogType == PrivacyType.GDPR -> {
                    val newGdpr = gdpr?.copy(accepted = true, synced = false)
                    copy(gdpr = newGdpr)
                }
                dialogType == PrivacyType.LGPD -> {
                    val newLgpd = lgpd?.copy(accepted = true, synced = false)
                    val newPrivacy = privacy?.copy(accepted = true, synced = false)
                    copy(lgpd = newLgpd, privacy = newPrivacy)
                }
                dialogType == PrivacyType.PRIVACY -> {
                    val newPrivacy = privacy?.copy(accepted = true, synced = false)
                    copy(privacy = newPrivacy)
                }
                else -> {
                    this.also {
                        // An unknown type fails the assertion and leaves the state unchanged. That
                        // state is still emitted and cached.
                        Assert.fail("Wrong privacy type: ${dialogType.getBackendPermission()}")
                    }
                }
            }
        }
        stateSubject.onNext(newState)
        privacyPrefsCache.setState(newState)
    }

    /**
     * Mirrors acceptDialog with accepted set to false. onStateChanged only sends accepted flags,
     * so a rejection makes no request, and it also clears synced.
     */
    fun rejectDialog(dialogType: PrivacyType) {
        val newState = with(stateSubject.value!!) {
            when {
                UsaPrivacyTypes.isFlagType(dialogType) -> {
                    val newUsa = usaPrivacy?.copy(accepted = false, synced = false)
                    val newPrivacy = privacy?.copy(accepted = false, synced = false)
                    copy(usaPrivacy = newUsa, privacy = newPrivacy)
                }
                dialogType == PrivacyType.GDPR -> {
                    val newGdpr = gdpr?.copy(accepted = false, synced = false)
                    copy(gdpr = newGdpr)
                }
                dialogType == PrivacyType.LGPD -> {
                    val newLgpd = lgpd?.copy(accepted = false, synced = false)
                    val newPrivacy = privacy?.copy(accepted = false, synced = false)
                    copy(lgpd = newLgpd, privacy = newPrivacy)
                }
                dialogType == PrivacyType.PRIVACY -> {
                    val newPrivacy = privacy?.copy(accepted = false, synced = false)
                    copy(privacy = newPrivacy)
                }
                else -> {
                    this.also {
                        Assert.fail("Wrong privacy type: ${dialogType.getBackendPermission()}")
                    }
                }
            }
        }
        stateSubject.onNext(newState)
        privacyPrefsCache.setState(newState)
    }

    fun resetApplicableState() {
        // Delegates to the repository's refresh. It does not touch the state here.
        privacyApplicableController.refresh()
    }

    /**
     * GET_LOCAL only reuses the cached state. UPDATE also starts loadPrivacyState.
     */
    enum class UpdateState {
        GET_LOCAL, UPDATE
    }

    companion object
}
