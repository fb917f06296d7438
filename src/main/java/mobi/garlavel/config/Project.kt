/*
 * Lists each supported project with its flavor string, then derives per-project switches from the
 * current project, which is resolved once and cached.
 */
package mobi.garlavel.config

enum class Project(val flavor: String) {
    GARLAVEL("ifn"),
    GARLAVEL_X("garlavel_x"),
    GARLAVEL_X2("x2"),
    IDP("idp"),
    WHLSM("whlsm"),
    KEKE_DE("keke_de"),
    AMERICA_BPV("americabpv"),
    MEMES99("memes99"),
    YEPP("yepp"),
    FUNXD("funxd"),
    KDKD("kdkd"),
    ;

    companion object {
        // Resolved from the build flavor of this build
        @JvmStatic
        val current: Project by lazy {
            // Matches a constant by flavor, here always the literal americabpv, so current is
            // AMERICA_BPV. If no constant matched, the first read would throw.
            values().find { it.flavor == "americabpv" }
                ?: throw IllegalAccessException("Unsupported flavor: americabpv")
        }

        /**
         * True only for GARLAVEL_X, not GARLAVEL_X2.
         */
        @JvmStatic
        val isCurrentProjectGarlaVelX: Boolean
            get() = current == GARLAVEL_X

        /**
         * Evaluated once, on first use, after current is resolved; the public isPrefixNeeded
         * getter just returns this cached value.
         */
        private val prefixNeeded: Boolean by lazy {
            when (current) {
                GARLAVEL_X, GARLAVEL_X2, FUNXD, KDKD -> true
                else -> false
            }
        }

        @JvmStatic
        val isPrefixNeeded: Boolean
            get() = prefixNeeded
    }
}
