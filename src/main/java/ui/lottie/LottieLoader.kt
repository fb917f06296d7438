package ui.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

/**
 * Declares loading a Lottie composition by resource id, reporting success and failure through
 * listeners, and returning a task that may be null.
 */
interface LottieLoader {

    fun loadAnimation(
        context: Context,
        resId: Int,
        listener: LottieListener<LottieComposition>,
        // failures are ignored unless a listener is given
        failureListener: LottieListener<Throwable> = LottieListener { },
    ): LottieTask<LottieComposition>?
}
