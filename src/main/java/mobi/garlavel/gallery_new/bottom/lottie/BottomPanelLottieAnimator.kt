/*
 * Chooses which Lottie animation the bottom panel plays for smile and unsmile taps, and passes
 * each choice to the shared GalleryLottieAnimator.
 */
package mobi.garlavel.gallery_new.bottom.lottie

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator

@GalleryScope
class BottomPanelLottieAnimator @Inject constructor(
    private val galleryLottieAnimator: GalleryLottieAnimator
) {
    /**
     * A true flag plays the delete-smile animation and false plays the smile animation.
     */
    fun animateSmile(smiled: Boolean) {
        if (smiled) {
            galleryLottieAnimator.startDeleteSmileAnimation()
        } else {
            galleryLottieAnimator.startSmileAnimation()
        }
    }

    fun animateUnsmile(unsmiled: Boolean) {
        if (unsmiled) {
            galleryLottieAnimator.startDeleteUnsmileAnimation()
        } else {
            galleryLottieAnimator.startUnsmileAnimation()
        }
    }
}
