/*
 * Checks enabled experiments with the inner variant model validator and repairs failures in place.
 * Each invalid model gets isEnabled and params copied from the same-named model in a freshly built
 * default ABExperiments, and a soft assert is raised for each failure.
 */
package mobi.garlavel.app.ab

import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.innervariants.validation.InnerVariantModelValidator

@Singleton
class ABExperimentsValidator @Inject constructor(
    private val validator: InnerVariantModelValidator
) {

    fun validate(params: ABExperiments): Boolean {
        val invalidExperiments =
            params.models.values.filter { experiment ->
                val enabled = experiment.isEnabled
                // Disabled models are never validated, so they can't make the result false.
                enabled && !validator.isModelValid(experiment)
            }
        val isValid = invalidExperiments.isEmpty()
        if (!isValid) {
            val defaultParams = ABExperiments()
            for (experiment in invalidExperiments) {
                SoftAssert.fail("received model=" + experiment.name + " with invalid params")
                val default = defaultParams.models[experiment.name]
                if (default != null) {
                    experiment.isEnabled = default.isEnabled
                    experiment.params = default.params
                } else {
                    SoftAssert.fail("Default model is provided for model=" + experiment.name)
                }
            }
        }

        // Stays false even after the models are repaired, so callers still learn that the received
        // data was bad.
        return isValid
    }
}
