/*
 * Persists a Risk in Prefs under two keys and exposes it as a property that only updateRisk can
 * change, reading and writing through cacheDelegate.
 */
package app.risk

import app.delegates.cacheDelegate
import mobi.garlavel.app.prefs.Prefs
import kotlin.properties.ReadWriteProperty

class RiskStorage(private val prefs: Prefs) {

    companion object {
        private const val RISK_LEVEL_KEY_PREFS = "RISK_LEVEL_KEY_PREFS"
        private const val RISK_REASON_KEY_PREFS = "RISK_REASON_KEY_PREFS"
    }

    var risk: Risk by createRiskDelegate()
        private set

    private fun createRiskDelegate(): ReadWriteProperty<RiskStorage, Risk> = cacheDelegate(
        readFunc = { getRiskFromPrefsOrLogout() },
        writeFunc = { risk -> addRiskToPrefs(risk) }
    )

    /**
     * Reads both keys; a missing reason comes back as null.
     */
    private fun getRiskFromPrefsOrLogout(): Risk {
        // -1 marks a missing level
        val level = prefs.getInt(RISK_LEVEL_KEY_PREFS, -1).takeIf { it != -1 }
        val reason = prefs.getString(RISK_REASON_KEY_PREFS, null)

        return Risk(level, reason)
    }

    private fun addRiskToPrefs(risk: Risk) {
        // A null level is stored as -1, so Risk(null, "x") reads back the same, but Risk(-1, "x")
        // reads back with a null level.
        prefs.putInt(RISK_LEVEL_KEY_PREFS, risk.level ?: -1)
        prefs.putString(RISK_REASON_KEY_PREFS, risk.reason)
    }

    fun updateRisk(level: Int, reason: String) {
        val currentLevel = risk.level
        val currentReason = risk.reason
        // Only a change in level or reason reaches the setter and its write.
        if (currentLevel != level || currentReason != reason) {
            risk = Risk(level, reason)
        }
    }
}
