package ui.lottie

import android.content.Context
import com.airbnb.lottie.LottieTask
import rj.i_2
import rj.q_2
import rj.v_2

/**
 * Internal implementation of [LottieLoader] that loads the lottie animation by its resource id.
 */
internal object RawLottieLoader : LottieLoader {

    /**
     * Both listeners are attached to the same load started from resId. Nothing is cached here, and
     * the result is returned as is.
     */
    override fun loadAnimation(
        context: Context,
        resId: Int,
        listener: v_2<i_2>,
        failureListener: v_2<Throwable>
    ): LottieTask<i_2>? {
        return q_2.fromRawRes(context, resId)
            .addListener(listener)
            .addFailureListener(failureListener)
    }
}
