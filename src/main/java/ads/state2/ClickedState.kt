/*
 * Stateless singleton, so every click state shares one instance.
 */
package ads.state2

object ClickedState : AdState()
