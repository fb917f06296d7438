package app.notifications.fullscreen2

/**
 * Presentation modes for [FullscreenPresentation]
 */
enum class FullscreenPresentationMode : FullscreenPresentation {
    /**
     * Both constants, SNACKBAR included, report isPopup as true.
     */
    POPUP,
    SNACKBAR;
}
