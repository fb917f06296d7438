/*
 * Turns the experiment list of a settings response into experiment models. parseExperiments sorts
 * each entry into a known set or an unknown map and copies its flag and variant values onto it.
 * parse then wraps both with the response's group.
 */
package mobi.garlavel.app.params

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.ABExperimentsValidator
import mobi.garlavel.app.ab.unknown.UnknownABExperiments
import mobi.garlavel.app.params.model.AppSettings
import mobi.garlavel.app.params.model.AppSettingsModel
import mobi.garlavel.app.settings.entities.InnerVariant
import mobi.garlavel.innervariants.InnerVariantModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppSettingsParser @Inject
constructor(
    private val validator: ABExperimentsValidator
) {

    fun parseExperiments(incomeExperiments: List<InnerVariant>?): Pair<ABExperiments, UnknownABExperiments> {
        val abExperiments = ABExperiments()
        val unknownABExperiments = UnknownABExperiments()
        if (incomeExperiments != null) {
            for (incomeExperiment in incomeExperiments) {
                val id = incomeExperiment.id
                // An id that the fresh ABExperiments cannot resolve gets a new ABExperiment in the
                // unknown map, and a repeated unknown id replaces the earlier entry.
                var model: InnerVariantModel? = abExperiments.getExperiment(id)
                if (model == null) {
                    model = ABExperiment(id)
                    unknownABExperiments.models[id] = model
                }
                model.setEnabled(incomeExperiment.enabled)
                // A missing or JSON-null variant leaves the model's values unchanged, while a
                // variant that is not a JSON object makes asJsonObject throw.
                val params = incomeExperiment.variant?.takeUnless { it.isJsonNull }?.asJsonObject
                if (params != null) {
                    for ((key, value) in params.entrySet()) {
                        // Primitives are stored unquoted and nested values as JSON text, so
                        // {"size":3,"opts":{"a":1}} stores "3" and {"a":1}.
                        model.put(key, if (value.isJsonPrimitive) value.asString else value.toString())
                    }
                }
            }
        }
        // Runs on the known set only, after every entry has been copied; a null list still reaches
        // this check.
        validator.validate(abExperiments)
        return Pair(abExperiments, unknownABExperiments)
    }

    fun parse(appSettings: AppSettings): AppSettingsModel {
        val (abExperiments, unknownExperiments) = parseExperiments(appSettings.experiments)
        return AppSettingsModel(abExperiments, unknownExperiments, appSettings.group)
    }
}
