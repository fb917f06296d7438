/*
 * Pairs a raw Lottie resource id with a priority that defaults to 0.
 */
package mobi.garlavel.util.animation.lottie

import androidx.annotation.RawRes

data class LottieAnimation(
        @RawRes
        val animationRes: Int,
        val priority: Int = 0)
