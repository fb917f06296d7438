/*
 * Defines how a Lottie resource becomes a composition, reporting the result through listeners and
 * returning the loading task.
 */
package mobi.garlavel.util.animation.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

interface LottieAnimationParser {
    /**
     * When the caller passes no failure listener, the default one discards the error, so a failed
     * parse produces no callback.
     */
    fun parseAnimation(
        context: Context,
        resId: Int,
        listener: LottieListener<LottieComposition>,
            failureListener: LottieListener<Throwable> = LottieListener { e ->
                // failures are ignored by default
                ignoreError(e)
            }): LottieTask<LottieComposition>?

    private fun ignoreError(e: Throwable) {}
}
