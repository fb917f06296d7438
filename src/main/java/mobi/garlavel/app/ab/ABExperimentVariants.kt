/*
 * Holds the shared variant names used by the experiment code, plus ready-made lists of allowed
 * values per experiment size. Each list starts with NO_VALUE and then adds the letters in order,
 * so A_B_C has four entries.
 */
package mobi.garlavel.app.ab

class ABExperimentVariants {
    companion object {
        const val NO_VALUE = "no_value"
        /**
         * Plain one-letter strings, so a variant read as text can be compared against these
         * constants directly.
         */
        const val VARIANT_A = "A"
        const val VARIANT_B = "B"
        const val VARIANT_C = "C"
        const val VARIANT_D = "D"
        const val VARIANT_E = "E"
        const val VARIANT_F = "F"

        val A_B_C_D_E_F = listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D, VARIANT_E, VARIANT_F)
        val A_B_C_D_E = listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D, VARIANT_E)
        val A_B_C_D = listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C, VARIANT_D)
        val A_B_C = listOf(NO_VALUE, VARIANT_A, VARIANT_B, VARIANT_C)
        val A_B = listOf(NO_VALUE, VARIANT_A, VARIANT_B)
    }

    /**
     * Runtime retention keeps this annotation readable through reflection while the app runs, not
     * just at compile time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Variant
}
