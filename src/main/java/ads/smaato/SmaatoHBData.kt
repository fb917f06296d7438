/*
 * Immutable Smaato HB ad-space settings; isMaxMediationEnabled defaults to false unless given.
 */
package ads.smaato

data class SmaatoHBData(
        val publisherId: String,
        val adspaceId: String,
        val bidLifeTimeMillis: Long,
        val isMaxMediationEnabled: Boolean = false
)
