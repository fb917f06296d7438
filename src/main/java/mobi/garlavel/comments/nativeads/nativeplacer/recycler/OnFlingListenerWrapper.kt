package mobi.garlavel.comments.nativeads.nativeplacer.recycler

import android.util.ArraySet
import androidx.recyclerview.widget.RecyclerView

/**
 * By default, RecyclerView support only one OnFlingListener.
 *
 * If you need to support more than one OnFlingListener,
 * you can use wrapper of this interface.
 */
class OnFlingListenerWrapper(
        private val wrappedListener: RecyclerView.OnFlingListener?
) : RecyclerView.OnFlingListener() {

    /**
     * ArraySet holds each listener once, so adding it twice does not double the calls.
     */
    val onFlingListeners: ArraySet<OnFlingListener> = ArraySet()

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        onFlingListeners.forEach {
            it.onFling(velocityX, velocityY)
        }
        // Observers always run first. Only the wrapped listener decides the result, and false
        // without one lets RecyclerView fling as usual.
        return wrappedListener?.onFling(velocityX, velocityY) ?: false
    }
}
