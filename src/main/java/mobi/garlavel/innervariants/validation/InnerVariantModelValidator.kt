/*
 * Decides whether an inner variant model is usable. A model must have a name, an enabled flag and
 * params, and then pass a parameter check. Empty string values are reported through SoftAssert.
 * Registered models must also have a non-null value for each key that
 * InnerVariantModelNecessaryParamsHolder lists for their name.
 */
package mobi.garlavel.innervariants.validation

import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.innervariants.InnerVariantModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InnerVariantModelValidator @Inject constructor(
    private val necessaryParamsHolder: InnerVariantModelNecessaryParamsHolder = InnerVariantModelNecessaryParamsHolder
) {

    /**
     * Short-circuits left to right, so hasValidParams runs only once name, isEnabled and params
     * have passed.
     */
    fun isModelValid(model: InnerVariantModel) =
        !model.name.isNullOrEmpty() &&
        model.isEnabled != null &&
        model.params != null &&
        hasValidParams(model)

    private fun hasValidParams(model: InnerVariantModel): Boolean {
        var emptyParameterFound = false
        if (model.params.isNotEmpty()) {
            for ((key, value) in model.params) {
                val isParameterEmpty = value is String && value.isEmpty()
                SoftAssert.assertFalse(model.name + " contains empty parameter. Parameter: " + key, isParameterEmpty)
                // This is assigned, not OR-ed, but the break below stops the loop on the first
                // empty value, so a true value is kept.
                emptyParameterFound = isParameterEmpty
                if (isParameterEmpty) {
                    break
                }
            }
        }
        // The required-key loop runs when the name is registered or when an empty value was found;
        // otherwise the model is valid.
        return if (!emptyParameterFound && !necessaryParamsHolder.hasNecessaryParams(model)) {
            true
        } else {
            // Example: an "http_settings" model that lacks "api_read_timeout" fails here and
            // returns false at the first missing key.
            for (necessaryParam in necessaryParamsHolder.getNecessaryParams(model)) {
                val error = "model with name=" + model.name + " not containing necessary param=" + necessaryParam
                if (!model.params.containsKey(necessaryParam)) {
                    SoftAssert.fail(error)
                    return false
                }
                // A key that is present but whose getObject lookup gives null fails the same way
                // as a missing key.
                if (model.getObject(necessaryParam) == null) {
                    SoftAssert.fail(error)
                    return false
                }
            }
            true
        }
    }
}
