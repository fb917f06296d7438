/*
 * Carries whether a fullscreen video ad is showing; the state machine maps true to
 * FullscreenVideoShownChange and false to FullscreenVideoHiddenChange.
 */
package ads.state2

class FullscreenVideoAdShowedAction(private val showed: Boolean) : AdState() {
    fun isShowed() = showed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullscreenVideoAdShowedAction) return false
        return showed == other.showed
    }

    override fun hashCode(): Int {
        return showed.hashCode()
    }

    override fun toString(): String {
        return "FullscreenVideoAdShowed(showed=$showed)"
    }
}
