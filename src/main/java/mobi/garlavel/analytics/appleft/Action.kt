/*
 * Gathers static factories for the state machine's inputs so Java callers can build actions
 * through Action.createXxx without naming the subclasses. The factories without parameters return
 * shared singleton objects. The showed-flag and last-shown-network factories wrap their argument
 * in a new data instance, and a null network name passes through unchanged.
 */
package mobi.garlavel.analytics.appleft

sealed class Action {
    companion object {
        @JvmStatic
        fun createResetAllAdClicksAction(): Action = ResetAdClicks
        @JvmStatic
        fun createResetBannerAdClicksAction(): Action = ResetBannerAdClicks
        @JvmStatic
        fun createResetNativeAdClicksAction(): Action = ResetNativeAdClicks
        @JvmStatic
        fun createRewardedVideoAdShowingAction(): Action = RewardedVideoAdShowing
        @JvmStatic
        fun createBannerAdClickedAction(): Action = BannerAdClicked
        @JvmStatic
        fun createNativeAdClickedAction(): Action = NativeAdClicked
        @JvmStatic
        fun createBannerLastShownAdNetAction(lastShownAdNet: String?): Action = BannerLastShownAdNet(lastShownAdNet)
        @JvmStatic
        fun createNativeLastShownAdNetAction(lastShownAdNet: String?): Action = NativeLastShownAdNet(lastShownAdNet)
        @JvmStatic
        fun createBannerAdShowedAction(showed: Boolean): Action = BannerAdShowed(showed)
        @JvmStatic
        fun createNativeAdShowedAction(showed: Boolean): Action = NativeAdShowed(showed)
        @JvmStatic
        fun createFullscreenVideoAdShowedAction(showed: Boolean): Action = FullscreenVideoAdShowed(showed)
        @JvmStatic
        fun createRewardedVideoAdShowedAction(showed: Boolean): Action = RewardedVideoAdShowed(showed)
        /**
         * Returns the same NativeAdClicked object as createNativeAdClickedAction, so a dispatched
         * long press cannot be told apart from a click.
         */
        @JvmStatic
        fun createNativeAdLongPressAction(): Action = NativeAdClicked
    }
}
