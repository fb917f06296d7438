/*
 * Defines the sealed set of ad state values plus a companion named factory that returns them. The
 * no-argument factories return fixed values, while the others wrap a showed flag or a nullable
 * last-shown ad network name in a new value.
 */
package ads.state2

sealed class AdState {

    companion object factory {

        @JvmStatic
        fun idle(): AdState =
            ForegroundAction

        fun loading(): AdState =
            DefaultLeaveDecision

        fun failed(): AdState =
            DefaultLeaveDecision

        fun closed(): AdState =
            ClosedState

        fun completed(): AdState =
            CompletedState

        fun clicked(): AdState =
            ClickedState

        @JvmStatic
        fun dismissed(): AdState =
            DismissedState

        @JvmStatic
        fun bannerAdShowed(showed: Boolean): AdState =
            BannerAdShowedAction(showed)

        @JvmStatic
        fun bannerLastShownAdNet(lastShownAdNet: String?): AdState =
            BannerLastShownAction(lastShownAdNet)

        fun fullscreenVideoAdShowed(showed: Boolean): AdState =
            FullscreenVideoAdShowedAction(showed)

        fun nativeAdShowed(showed: Boolean): AdState =
            NativeAdShowed(showed)

        fun nativeLastShownAdNet(lastShownAdNet: String?): AdState =
            NativeLastShownAdNet(lastShownAdNet)

        fun rewardedVideoAdShowed(showed: Boolean): AdState =
            RewardedVideoAdShowed(showed)
    }
}
