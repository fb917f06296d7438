package app.notifications.fullscreen2

/**
 * Presentation modes for [FullscreenPresentation]
 */
enum class FullscreenLayout : FullscreenPresentation {
    /**
     * Layouts never count as popups: isPopup is false here.
     */
    DEFAULT,
    COLLAGE;
}
