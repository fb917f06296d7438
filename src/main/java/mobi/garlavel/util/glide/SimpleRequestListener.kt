/*
 * Base Glide listener whose subclasses override only two simple hooks, both of which do nothing by
 * default. The final callbacks pass the resource or the failure to those hooks and return false,
 * so Glide still hands the result or error to the target.
 */
package mobi.garlavel.util.glide

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Simple or error resource returned, model loaded listener
 */
open class SimpleRequestListener<R> : RequestListener<R> {
    protected open fun handleLoadFailure(e: GlideException?) = Unit

    protected open fun onResourceReady(resource: R) = Unit

    final override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onResourceReady(resource)
        // Call onResourceReady method
        return false
    }

    final override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        handleLoadFailure(e)
        return false
    }
}
