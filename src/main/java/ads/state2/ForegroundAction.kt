/*
 * Data-free singleton action that the state machine turns into BannerClickedChange.
 */
package ads.state2

object ForegroundAction : AdState()
