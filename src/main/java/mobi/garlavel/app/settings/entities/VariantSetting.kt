package mobi.garlavel.app.settings.entities

import app.experiments3.ExperimentRegistry

/**
 * Variant based experiment.
 *
 * It implements per variant check methods so one could use it as see fit:
 * ```kotlin
 * when {    // we just need to implement A_B experiment
 *     isVariantB() -> Log.d(this.toString(), "use Beta engine")
 *     else -> Log.d(this.toString(), "use Alpha engine")
 * }
 * ```
 *
 * @param allPossibleVariants - list of all possible names of variants
 * @param defaultVariant - variant to fall back to if the feature is disabled or [ExperimentRegistry] has an experiment with this name
 */
abstract class VariantSetting(
    name: String,
    isEnabledByDefault: Boolean = false,
    isInstantByDefault: Boolean = false,
    open val allPossibleVariants: List<String> = A_B,
    private val defaultVariant: String = VARIANT_A
) : FeatureSetting(name, isEnabledByDefault, isInstantByDefault) {

    /**
     * Read only by getVariant, which returns it only when the feature is enabled and
     * ExperimentRegistry has no experiment with this name; otherwise defaultVariant is returned.
     * The checks below ignore allPossibleVariants, so a stored value such as "F" makes every
     * isVariant check false.
     */
    private val variantParameter: String by parameter(VARIANT_PARAM_NAME, defaultVariant)

    /**
     * Returns current variant if feature is enabled and [ExperimentRegistry] has no experiment with this name,
     * else returns [defaultVariant]
     * */
    private fun getVariant(): String =
        if (isEnabled && !ExperimentRegistry.hasExperiment(name)) variantParameter else defaultVariant

    /**
     * Checks A variant value
     * @return true if actual variant value is equals to [VARIANT_A]
     */
    protected open fun isVariantA(): Boolean = VARIANT_A == getVariant()

    /**
     * Checks B variant value
     * @return true if actual variant value is equals to [VARIANT_B]
     */
    protected open fun isVariantB(): Boolean = VARIANT_B == getVariant()

    /**
     * Checks C variant value
     * @return true if actual variant value is equals to [VARIANT_C]
     */
    protected open fun isVariantC(): Boolean = VARIANT_C == getVariant()

    /**
     * Checks D variant value
     * @return true if actual variant value is equals to [VARIANT_D]
     */
    protected open fun isVariantD(): Boolean = VARIANT_D == getVariant()

    /**
     * Checks E variant value
     * @return true if actual variant value is equals to [VARIANT_E]
     */
    protected open fun isVariantE(): Boolean = VARIANT_E == getVariant()

    companion object {

        // Stored under "id", while the enabled and instant flags use their own keys.
        const val VARIANT_PARAM_NAME = "id"

        // Checks compare these exact strings, so "b" does not match VARIANT_B.
        const val VARIANT_A = "A"
        const val VARIANT_B = "B"
        const val VARIANT_C = "C"
        const val VARIANT_D = "D"
        const val VARIANT_E = "E"

        // Built once; each getter below returns the same list instance on every call.
        private val A_B_C_D_E = listOf(VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D, VARIANT_E)
        private val A_B_C_D = listOf(VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D)
        private val A_B_C = listOf(VARIANT_A, VARIANT_B, VARIANT_C)
        private val A_B = listOf(VARIANT_A, VARIANT_B)

        fun getVariantsABCDE(): List<String> = A_B_C_D_E
        fun getVariantsABCD(): List<String> = A_B_C_D
        fun getVariantsABC(): List<String> = A_B_C
        fun getVariantsAB(): List<String> = A_B
    }
}
