/*
 * Turns smile state changes into overlay animation calls. Smiling shows the smile, otherwise it
 * pauses. Unsmiling hides the smile, otherwise onStart is called.
 */
package gallery.smile

import gallery.lottie.OverlayAnimationListener

class SmileAnimationController(private val galleryLottieAnimator: OverlayAnimationListener)  {

    fun animateSmile(smiled: Boolean){
        if(smiled){
            galleryLottieAnimator.onShowSmile()
        } else{
            galleryLottieAnimator.onPauseSmile()
        }
    }

    fun animateUnsmile(unsmiled: Boolean){
        if(unsmiled){
            galleryLottieAnimator.onHideSmile()
        } else{
            galleryLottieAnimator.onStart()
        }
    }
}
