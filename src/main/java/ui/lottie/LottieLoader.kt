package ui.lottie

import android.content.Context
import com.airbnb.lottie.LottieTask
import rj.i_2
import rj.v_2

interface LottieLoader {

    /**
     * The return value is nullable, so callers must handle null.
     */
    fun loadAnimation(
        context: Context,
        resId: Int,
        listener: v_2<i_2>,
        // failures are ignored unless a listener is given
        failureListener: v_2<Throwable> = v_2 { },
    ): LottieTask<i_2>?
}
