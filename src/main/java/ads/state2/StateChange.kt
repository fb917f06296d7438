/*
 * Lists every change the reducer can apply to State, and because the class is sealed, reduce's
 * when must cover each subtype. Changes without data are singleton objects compared by identity.
 * The two that carry a nullable string are classes with value-based equals, hashCode and toString.
 */
package ads.state2

sealed class StateChange {
    object BannerClickedChange : StateChange()
    object BannerShownChange : StateChange()
    /**
     * Holds the string that reduce writes to bannerLastShownAdNet; instances with equal strings,
     * or both null, are equal, and null hashes to 0.
     */
    class BannerLastShowedChange(private val lastShowed: String?) : StateChange() {
        fun getLastShowed() = lastShowed
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerLastShowedChange) return false

            if (lastShowed != other.lastShowed) return false

            return true
        }

        override fun hashCode(): Int {
            return lastShowed?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BannerAdLastShowed(lastShowed=$lastShowed)"
        }
    }

    object BannerHiddenChange : StateChange()
    object IdleChange : StateChange()
    object FullscreenVideoShownChange : StateChange()
    object FullscreenVideoHiddenChange : StateChange()
    object AppForegroundedChange : StateChange()
    object NativeAdHiddenChange : StateChange()
    /**
     * Same shape as the banner variant, but reduce writes its string to nativeLastShownAdNet.
     */
    class NativeAdLastShowedChange(private val lastShowed: String?) : StateChange() {
        fun getLastShowed() = lastShowed
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NativeAdLastShowedChange) return false

            if (lastShowed != other.lastShowed) return false

            return true
        }

        override fun hashCode(): Int {
            return lastShowed?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "NativeAdLastShowed(lastShowed=$lastShowed)"
        }
    }

    object AppOpenAdShownChange : StateChange()
    object AppOpenAdHiddenChange : StateChange()
    object AppResumedChange : StateChange()
    object InterstitialChange : StateChange()
    object RewardedChange : StateChange()
    object ResetChange : StateChange()
}
