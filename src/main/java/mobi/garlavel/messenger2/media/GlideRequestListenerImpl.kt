/*
 * Adapts Glide's RequestListener to two Kotlin lambdas, one run on failure and one given the
 * loaded resource. Both callbacks leave Glide's own handling in place.
 */
package mobi.garlavel.messenger2.media

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideRequestListenerImpl<T>(
        private val failCallback: () -> Unit,
        private val successCallback: (T) -> Unit = {}
) : RequestListener<T> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        failCallback()
        // Returning false lets Glide go on to update the target, for example by showing its error
        // placeholder.
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        successCallback(resource)
        return false
    }
}
