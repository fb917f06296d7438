/*
 * Extends the A/B experiments manager with a debug override kept in the same storage under a key
 * derived from the main tag. Saved debug experiments take precedence over the normal swap in
 * swapParams, and clearing them brings back the base behaviour. Callers can also force a
 * repository request and observe only the results that have finished.
 */
package mobi.garlavel.debugpanel.app.ab

import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.ABExperimentsManager
import mobi.garlavel.app.ab.ABExperimentsValidator
import mobi.garlavel.app.ab.AbExperimentsParamsStorage
import mobi.garlavel.app.params.ProductInstantParamsManager
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade
import mobi.garlavel.app.params.ProductParamsRepository

class DebugAbExperimentsManager(
    repository: ProductParamsRepository,
    storage: AbExperimentsParamsStorage,
    productParamsAnalyticsFacade: ProductParamsAnalyticsFacade,
    instantParamsManager: ProductInstantParamsManager<ABExperiments>,
    validator: ABExperimentsValidator
): ABExperimentsManager(
    repository,
    storage,
    productParamsAnalyticsFacade,
    instantParamsManager,
    validator
) {

    /**
     * A separate key, so saving debug experiments leaves the model stored under mainTag in place.
     */
    private val debugTag: String
        get() = "${mainTag}_DEBUG"

    private val storedExperiments: ABExperiments?
        get() = storage.fetchModel(mainTag)

    fun clearDebugExperiments() {
        storage.removeModel(debugTag)
    }

    /**
     * Falls back to the stored production experiments, so it returns null only when neither key
     * holds a model.
     */
    fun getDebugExperiments() =
        storage.fetchModel(debugTag) ?: storedExperiments

    /**
     * Drops IN_PROGRESS emissions and passes results with any other status.
     */
    fun getUpdateExperimentsObserver(): Observable<RxResult<ABExperiments>> =
        paramsFromRepository
            .filter(NotInProgressPredicate)

    fun requestParamsImmediately() {
        repository.requestParams(true, true)
    }

    fun saveDebugExperiments(experiments: ABExperiments) {
        storage.saveModel(debugTag, experiments)
    }

    override fun swapParams() {
        val debugExperiments = getDebugExperiments()
        if (debugExperiments != null) {
            update(debugExperiments)
        } else {
            super.swapParams()
        }
    }

    private object NotInProgressPredicate : Predicate<RxResult<ABExperiments>> {
        override fun test(result: RxResult<ABExperiments>) =
            result.status != RxStatus.IN_PROGRESS
    }
}
