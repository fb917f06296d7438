/*
 * A singleton AdState that adds no members of its own.
 */
package ads.state2

object DefaultLeaveDecision : AdState()
