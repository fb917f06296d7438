/*
 * Gives lazy access to the views of a Giphy block whose layout sits behind a ViewStub. Reading any
 * view property inflates the stub once for the whole holder and marks isInflated. After that, each
 * property looks up its own view by id in the root view and caches it. Because showGiphy and
 * hideGiphy read giphyRootLayout, even hiding the block inflates it.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.view.ViewStub

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Group

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.giphy.sdk.ui.views.GifView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import mobi.garlavel.R
import mobi.garlavel.view.progress.DelayedProgressBar

class GiphyMediaViewHolder(private val view: View) {

    /**
     * Becomes true on the first read of any view property, even if no stub was found to inflate.
     */
    var isInflated: Boolean = false
        private set

    /**
     * Each property gets its own delegate instance, so the cache is per view, per holder.
     */
    val giphyRootLayout: View by LazyViewProperty(R.id.clGiphyRootLayout)
    val gifView: GifView by LazyViewProperty(R.id.gifView)
    val progressBar: DelayedProgressBar by LazyViewProperty(R.id.progressBar)
    val reloadGroup: Group by LazyViewProperty(R.id.reloadGroup)
    val reloadButton: View by LazyViewProperty(R.id.reloadAttachmentContentBackground)


    fun hideGiphy() {
        ViewUtils.setVisibility(arrayOf(giphyRootLayout), false)
    }

    fun showGiphy() {
        ViewUtils.setVisibility(arrayOf(giphyRootLayout), true)
    }

    // Inflates the giphy stub on first access, then caches the looked-up view
    private class LazyViewProperty<T : View>(@IdRes private val resId: Int) : ReadOnlyProperty<GiphyMediaViewHolder, T> {
        private var cachedView: T? = null

        /**
         * Returns null when the stub is absent or already detached, which is the state a ViewStub
         * is in after it has been inflated.
         */
        private fun inflateStub(stub: ViewStub?): View? {
            return when {
                stub == null -> null
                stub.parent == null -> null
                else -> stub.inflate()
            }
        }

        override fun getValue(thisRef: GiphyMediaViewHolder, property: KProperty<*>): T {
            if (cachedView == null) {
                if (!thisRef.isInflated) {
                    inflateStub(thisRef.view.findViewById(R.id.giphyStub))
                    thisRef.isInflated = true
                }
                // Searches the holder's root view. If no view with resId exists, the cache stays
                // null and the !! below throws.
                cachedView = thisRef.view.findViewById(resId)
            }
            return cachedView!!
        }
    }
}
