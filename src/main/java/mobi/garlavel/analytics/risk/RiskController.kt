package mobi.garlavel.analytics.risk

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * Class is responsible for saving(in Prefs) and loading(from Prefs) last received risk.
 * Also this is the main storage of Risk model(in memory).
 */
@Singleton
class RiskController @Inject constructor(private val prefs: Prefs) {

    var risk: Risk? = null
        get() {
            // Loads from prefs only on the first read. Risk(null, null) is non-null, so the cached
            // value is never reloaded, even when nothing was stored.
            field = field ?: Risk(loadLevel(), loadReason())
            return field
        }
        private set

    /**
     * A stored -1 becomes null, so a real level of -1 reads back as unknown.
     */
    private fun loadLevel(): Int? = prefs.getInt(RISK_LEVEL_KEY_PREFS, DEFAULT_LEVEL_VALUE).let {
        if (it == DEFAULT_LEVEL_VALUE) null else it
    }

    /**
     * An empty stored reason becomes null, so "" and no reason read back the same.
     */
    private fun loadReason(): String? = prefs.getString(RISK_REASON_KEY_PREFS, EMPTY).let {
        if (EMPTY == it) null else it
    }

    private fun saveRisk(riskLevel: Int, riskReason: String) {
        prefs.putInt(RISK_LEVEL_KEY_PREFS, riskLevel)
        prefs.putString(RISK_REASON_KEY_PREFS, riskReason)
    }

    /**
     * If received values are not equal to current, risk will be updated
     * and saved for next app launches.
     *
     * @param level - device risk level
     */
    fun update(level: Int, reason: String) {
        // Reading risk here triggers the lazy load, so the first update compares against persisted
        // values. Equal values skip the prefs write.
        val isLevelNotChanged = level == risk?.level
        val isReasonNotChanged = reason == risk?.reason
        if (isLevelNotChanged && isReasonNotChanged) return
        risk = Risk(level, reason)
        saveRisk(level, reason)
    }

    private companion object {
        /**
         * -1 is a default value for PREFS when risk level is unknown.
         */
        const val DEFAULT_LEVEL_VALUE = -1

        /**
         * Empty reason in PREFS means that there is no reason
         */
        const val EMPTY = ""

        /**
         * Key is used to save/load last risk level from PREFS
         */
        const val RISK_LEVEL_KEY_PREFS = "RISK_LEVEL_KEY_PREFS"

        /**
         * Key is used to save/load last risk reason from PREFS
         */
        const val RISK_REASON_KEY_PREFS = "RISK_REASON_KEY_PREFS"
    }
}
