/*
 * Carries whether a banner ad is showing; the state machine maps true to BannerShownChange and
 * false to BannerHiddenChange, and equality compares only that flag.
 */
package ads.state2

class BannerAdShowedAction(private val showed: Boolean) : AdState() {
    fun isShowed() = showed

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdShowedAction) return false
        return showed == other.showed
    }

    override fun hashCode(): Int {
        return showed.hashCode()
    }

    override fun toString(): String {
        return "BannerAdShowed(showed=$showed)"
    }
}
