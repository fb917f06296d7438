package app.config2

// Build flavor enum
enum class AppFlavor(private val flavorName: String) {
    GARLAVEL("ifn"),
    GARLAVEL_X("garlavel_x"),
    IDP("idp"),
    WHLSM("whlsm"),
    KEKE_DE("keke_de"),
    AMERICA_BPV("americabpv");

    companion object {
        /**
         * Resolved once on first access; every later read of current returns the same entry.
         */
        private val flavorLazy: Lazy<AppFlavor> = lazy { findAmericaBpvFlavor() }
        /**
         * Caches isGarlavelX on first access; with the fixed lookup below it is false.
         */
        private val garlavelXLazy: Lazy<Boolean> = lazy { isGarlavelX }

        // The current flavor is looked up by a fixed flavor name
        private fun findAmericaBpvFlavor(): AppFlavor {
            // Throws IllegalAccessException if no entry carries that name.
            return entries.firstOrNull { it.flavorName == "americabpv" }
                ?: throw IllegalAccessException("Unsupported flavor: americabpv")
        }

        @JvmStatic
        val current: AppFlavor get() = flavorLazy.value

        val isGarlavelX: Boolean get() = flavorLazy.value == GARLAVEL_X

        val isGarlavelXEnabled: Boolean get() = garlavelXLazy.value
    }
}
