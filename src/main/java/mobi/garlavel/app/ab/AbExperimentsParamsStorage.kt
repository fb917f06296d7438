/*
 * Stores ABExperiments in Prefs as an ABExperimentsModel object under the given key, converting
 * through AbExperimentsModelConverter on every read and write.
 */
package mobi.garlavel.app.ab

import javax.inject.Inject
import mobi.garlavel.app.params.IParamsStorage
import mobi.garlavel.app.prefs.Prefs

class AbExperimentsParamsStorage @Inject constructor(
    private val prefs: Prefs,
    private val modelConverter: AbExperimentsModelConverter
) : IParamsStorage<ABExperiments> {

    override fun hasModel(key: String): Boolean = prefs.has(key)

    /**
     * Null when Prefs yields no object for the key; otherwise a fresh ABExperiments merged with
     * what was stored.
     */
    override fun fetchModel(key: String): ABExperiments? =
        prefs.getObject(key, ABExperimentsModel::class.java)?.let { modelConverter.convertFromModel(it) }

    override fun saveModel(key: String, params: ABExperiments) {
        prefs.putObjectImmediately(key, modelConverter.convertToModel(params))
    }

    /**
     * Replacing is the same as saving: the whole stored object is overwritten.
     */
    override fun replaceModel(key: String, params: ABExperiments) {
        saveModel(key, params)
    }

    override fun removeModel(key: String) {
        prefs.removeImmediately(key)
    }
}
