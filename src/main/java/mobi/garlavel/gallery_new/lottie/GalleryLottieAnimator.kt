/*
 * Declares the animation commands the gallery presenter accepts: named start calls for pin,
 * republish, sent, upload and smile events, plus start and cancel for any LottieAnimation and a
 * stop.
 */
package mobi.garlavel.gallery_new.lottie

import mobi.garlavel.util.animation.lottie.LottieAnimation

interface GalleryLottieAnimator {

    fun startUnpinAnimation()

    fun startPinAnimation()

    fun startRepublishAnimation()

    fun startUnrepublishAnimation()

    fun startSentAnimation()

    fun startUploadAnimation()

    fun startSmileAnimation()

    fun startUnsmileAnimation()

    fun startDeleteSmileAnimation()

    fun startDeleteUnsmileAnimation()

    fun startAnimation(animation: LottieAnimation)

    fun cancelAnimation(animation: LottieAnimation)

    fun stopCurrentAnimation()
}
