/*
 * Holds Smaato header-bidding settings; MAX mediation stays off unless set.
 */
package co.`milavia`.bricks.ads.brarero.adapters.data

data class SmaatoHBData(
  val publisherId: String,
  val adspaceId: String,
  val bidLifeTimeMillis: Long,
  val isMaxMediationEnabled: Boolean = false,
)
