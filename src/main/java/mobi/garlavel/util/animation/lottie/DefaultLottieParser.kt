/*
 * Loads a Lottie composition from a raw resource and attaches the caller's success and failure
 * listeners to the loading task.
 */
package mobi.garlavel.util.animation.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

object DefaultLottieParser : LottieAnimationParser {
    /**
     * Returns the task from fromRawRes with both listeners already added, so a caller can keep it
     * while loading continues in the library.
     */
    override fun parseAnimation(
        context: Context,
        resId: Int,
        listener: LottieListener<LottieComposition>,
        failureListener: LottieListener<Throwable>
    ): LottieTask<LottieComposition>? = LottieCompositionFactory.fromRawRes(context, resId)
        .addListener(listener)
        .addFailureListener(failureListener)
}
