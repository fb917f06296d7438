/*
 * Keeps ABExperiments in Prefs under the caller's key plus a suffix, converting them through
 * AbExperimentsModelConverter on save and on fetch. For key "app", experiments live at
 * "app_experiments".
 */
package mobi.garlavel.app.params

import androidx.annotation.VisibleForTesting
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.ABExperimentsModel
import mobi.garlavel.app.ab.AbExperimentsModelConverter
import mobi.garlavel.app.prefs.Prefs
import javax.inject.Inject

class ParamsStorage @Inject
constructor(private var prefs: Prefs, private var experimentsConverter: AbExperimentsModelConverter) {

    private val experimentsSuffix = "_experiments"
    private val featuresSuffix = "_features"

    fun hasExperiments(key: String): Boolean {
        return prefs.has(key + experimentsSuffix)
    }

    fun hasFeatures(key: String): Boolean {
        return prefs.has(key + featuresSuffix)
    }

    // Yields null when Prefs returns no object for the key, and the converter runs only on a
    // stored model.
    fun fetchExperiments(key: String): ABExperiments? =
        (prefs.getObject(key + experimentsSuffix, ABExperimentsModel::class.java))?.let {
            experimentsConverter.convertFromModel(it)
        }

    // Nothing in this class writes the "_features" entry, so hasModel stays false until that entry
    // exists.
    fun hasModel(key: String): Boolean = hasExperiments(key) && hasFeatures(key)

    fun removeExperiments(key: String) {
        prefs.remove(key + experimentsSuffix)
    }

    @VisibleForTesting
    fun replaceExperiments(key: String, params: ABExperiments) {
        saveExperiments(key, params)
    }

    // Overwrites any experiments already stored under the key, and replaceExperiments only
    // forwards here.
    fun saveExperiments(key: String, params: ABExperiments) {
        val model = experimentsConverter.convertToModel(params)
        prefs.putObjectImmediately(key + experimentsSuffix, model)
    }
}
