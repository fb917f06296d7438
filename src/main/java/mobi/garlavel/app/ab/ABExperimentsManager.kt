/*
 * Specializes the shared product-parameters manager for experiments. It supplies the storage tag,
 * the analytics tag, the repository stream and last value, and a default empty ABExperiments.
 * Validation is handed to ABExperimentsValidator. The parameters start as defaults, so readers get
 * a usable object before any repository data arrives.
 */
package mobi.garlavel.app.ab

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import mobi.garlavel.app.params.ProductInstantParamsManager
import mobi.garlavel.app.params.ProductParamsAnalyticsFacade
import mobi.garlavel.app.params.ProductParamsManager
import mobi.garlavel.app.params.ProductParamsRepository

open class ABExperimentsManager(
    repository: ProductParamsRepository,
    storage: AbExperimentsParamsStorage,
    productParamsAnalyticsFacade: ProductParamsAnalyticsFacade,
    instantParamsManager: ProductInstantParamsManager<ABExperiments>,
    private val validator: ABExperimentsValidator
) : ProductParamsManager<ABExperiments>(repository, instantParamsManager, storage, productParamsAnalyticsFacade) {

    init {
        // defaultParams is a getter with no backing field, so it works here even though the
        // property initializers below run after this block. Each access builds a new
        // ABExperiments.
        params = defaultParams
    }

    /**
     * Storage key for the saved experiments.
     */
    override val mainTag = "pref.saved_experiments_v3"
    override val analyticsTag = "Experiments"
    override val paramsFromRepository: Observable<RxResult<ABExperiments>>
        get() = repository.experimentsSubject

    override val defaultParams: ABExperiments
        get() = ABExperiments()

    override val lastFromRepository: ABExperiments?
        get() = repository.lastExperiments

    override fun validate(params: ABExperiments): Boolean {
        // Delegates the whole decision to the injected validator; this class adds no checks of its
        // own.
        return validator.validate(params)
    }
}
