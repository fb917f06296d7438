/*
 * Models an experiment as a typed app setting whose active variant is a string parameter stored
 * under the key id. Subclasses pass a name, enablement defaults and a variant list, then read the
 * protected isVariant flags. All of those flags compare against one resolved variant. That
 * resolution checks the inherited isEnabled flag and the DeactivatedExperiments registry before it
 * trusts the stored parameter.
 */
package mobi.garlavel.app.settings.entities

import mobi.garlavel.app.settings.DeactivatedExperiments

abstract class GarlaVelExperiment(
    name: String,
    isEnabledByDefault: Boolean = false,
    isInstantByDefault: Boolean = false,
    variants: List<String> = A_B,
    @param:Variant private val defaultVariant: String = VARIANT_A
) : GarlaVelTypedAppSetting(name, isEnabledByDefault, isInstantByDefault) {
    annotation class Variant

    val allPossibleVariants: List<String> = variants

    @Variant
    private val variantParameter by parameter(VARIANT_PARAM_NAME, defaultVariant)
    /**
     * Disabled or deactivated experiments fall back to defaultVariant whatever id holds. For
     * example, a disabled experiment whose stored id is B still resolves to A.
     */
    private val variant: String
        get() = if (!isEnabled || DeactivatedExperiments.contains(name)) defaultVariant else variantParameter

    /**
     * A resolved value outside A to E makes all five flags false.
     */
    protected val isVariantA: Boolean
        get() = VARIANT_A == variant

    protected val isVariantB: Boolean
        get() = VARIANT_B == variant

    protected val isVariantC: Boolean
        get() = VARIANT_C == variant

    protected val isVariantD: Boolean
        get() = VARIANT_D == variant

    protected val isVariantE: Boolean
        get() = VARIANT_E == variant

    companion object {
        const val VARIANT_PARAM_NAME = "id"
        const val VARIANT_A = "A"
        const val VARIANT_B = "B"
        const val VARIANT_C = "C"
        const val VARIANT_D = "D"
        const val VARIANT_E = "E"
        val A_B_C_D_E = listOf(
            VARIANT_A,
            VARIANT_B,
            VARIANT_C,
            VARIANT_D,
            VARIANT_E
        )
        val A_B_C_D = listOf(
            VARIANT_A,
            VARIANT_B,
            VARIANT_C,
            VARIANT_D
        )
        val A_B_C = listOf(
            VARIANT_A,
            VARIANT_B,
            VARIANT_C
        )
        val A_B = listOf(VARIANT_A, VARIANT_B)
    }
}
