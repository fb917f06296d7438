/*
 * Merges the instant part of freshly received params into the params in use. init must run first
 * and registers one listener. When a merge changes something, that listener receives the current
 * params object, now modified in place.
 */
package mobi.garlavel.app.params

import co.`milavia`.bricks.Assert
import mobi.garlavel.innervariants.InnerVariantModel

/**
 * This class used to apply params from product request result immediately.
 */
open class ProductInstantParamsManager<T : ProductParams<out InnerVariantModel>> {
    interface InstantParamsApplyListener<T : ProductParams<out InnerVariantModel>> {

        fun onInstantParamsApplied(updatedParams: T)
    }

    private var inited = false

    private lateinit var applyListener: InstantParamsApplyListener<T>

    open fun mergeInstantParams(currentParams: T, newParams: T): Boolean {
        // The merge writes straight into the current params' map, so every holder of currentParams
        // sees the new models.
        val currentModels = currentParams.models as MutableMap<String, InnerVariantModel>
        val currentInstantParams = currentModels.filter { it.value.isEnabled && it.value.isInstant }
        val currentActiveInstantIds = currentInstantParams.keys.toList()
        // A new model is taken when it is instant itself or replaces one that is now enabled and
        // instant, and only when it differs by equals. Example: current a is enabled and instant;
        // a new non-instant changed a and a new instant c both land, while an equal instant b is
        // skipped.
        val newInstantUpdate = newParams.models.filter { it.value.isInstant || it.key in currentActiveInstantIds }
            .filter { currentModels[it.key] != it.value }
        newInstantUpdate.forEach { currentModels[it.key] = it.value }
        return newInstantUpdate.isNotEmpty()
    }

    private fun applyInstantUpdates(currentParams: T, newParams: T) {
        if (mergeInstantParams(currentParams, newParams)) {
            //apply updates
            applyListener.onInstantParamsApplied(currentParams)
        }
    }

    fun isInited(): Boolean = inited

    fun init(instantParamsApplyListener: InstantParamsApplyListener<T>) {
        // Later calls keep the first listener.
        if (inited) return
        applyListener = instantParamsApplyListener
        inited = true
    }

    fun onServerResponse(currentParams: T, newParams: T) {
        // Before init there is no listener, so the response is dropped after the assertion.
        if (!inited) {
            Assert.fail("Instant update available after all update only")
            return
        }
        applyInstantUpdates(currentParams, newParams)
    }
}
