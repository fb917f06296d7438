/*
 * Carries a nullable lastShownAdNet string that the state machine copies into
 * State.bannerLastShownAdNet. Two instances with equal strings, or both null, are equal.
 */
package ads.state2

class BannerLastShownAction(private val lastShownAdNet: String?) : AdState() {

    fun getLastShownAdNet() = lastShownAdNet

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerLastShownAction) return false

        if (lastShownAdNet != other.lastShownAdNet) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0, matching null-equals-null in equals.
        return lastShownAdNet?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BannerLastShownAdNet(lastShownAdNet=$lastShownAdNet)"
    }
}
