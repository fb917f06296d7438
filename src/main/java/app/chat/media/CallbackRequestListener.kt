package app.chat.media

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Lets presenters pass two lambdas instead of implementing RequestListener themselves; both overrides return
 * false.
 */
class CallbackRequestListener<T : Any>(
    private val failCallback: () -> Unit,
    private val successCallback: (T) -> Unit
) : RequestListener<T> {

    // Load failed: report it and let the default handling go on
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        failCallback()
        return false
    }

    // Resource ready: hand it over and let the default handling go on
    override fun onResourceReady(
        resource: T,
        model: Any,
        target: Target<T>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        successCallback(resource)
        return false
    }
}
