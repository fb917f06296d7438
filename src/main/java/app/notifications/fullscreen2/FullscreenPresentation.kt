package app.notifications.fullscreen2

/**
 * Different fullscreen notification presentation options for
 *
 * [FullscreenNotificationParams]
 */
sealed interface FullscreenPresentation {
    /**
     * True for either FullscreenPresentationMode value, false for every FullscreenLayout value.
     */
    val isPopup: Boolean
        get() = this is FullscreenPresentationMode
}
