/*
 * LottieOverlayPresenter implements these callbacks and maps each one onto a single AnimationQueue
 * call.
 */
package gallery.lottie

/**
 * GalleryLottieAnimator interaction callback.
 */
interface OverlayAnimationListener {
    fun onStart()

    fun onStop()

    fun onShowSmile()

    fun onHideSmile()

    fun onPauseSmile()

    fun onResumeSmile()

    fun onReset()

    fun onRelease()
}
