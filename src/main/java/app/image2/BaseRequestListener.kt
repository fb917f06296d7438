/*
 * Splits Glide's request listener into two overridable hooks, onFailure and onResource, which
 * subclasses fill in while the success and failure overrides stay final.
 */
package app.image2

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal open class BaseRequestListener<R> : RequestListener<R> {

    final override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<R>,
        isFirstResource: Boolean
    ): Boolean {
        onFailure(e)
        // Returning false leaves the result to Glide, so the target still gets its error or
        // resource.
        return false
    }

    final override fun onResourceReady(
        resource: R & Any,
        model: Any,
        target: Target<R>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onResource(resource)
        return false
    }

    protected open fun onFailure(e: GlideException?) {}

    protected open fun onResource(resource: R) {}
}
