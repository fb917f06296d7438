/*
 * Loads a Lottie composition from a raw resource with LottieCompositionFactory and attaches the
 * given success and failure listeners to the resulting task.
 */
package ui.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/**
 * Internal implementation of [LottieLoader] that loads the lottie animation by its resource id.
 */
internal object RawLottieLoader : LottieLoader {

    /**
     * The override repeats no default, but it inherits the interface's no-op failureListener
     * default.
     */
    override fun loadAnimation(
        context: Context,
        resId: Int,
        listener: LottieListener<LottieComposition>,
        failureListener: LottieListener<Throwable>
    ): LottieTask<LottieComposition>? {
        // addListener and addFailureListener each return the same task, so the chain returns the
        // task from fromRawRes.
        return LottieCompositionFactory.fromRawRes(context, resId)
            .addListener(listener)
            .addFailureListener(failureListener)
    }
}
