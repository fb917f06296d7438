package app.image2

import com.bumptech.glide.load.engine.GlideException

/**
 * Routes both listener callbacks to the onFailure and onResource hooks. The callbacks are final,
 * so subclasses override only the hooks.
 */
internal open class BaseRequestListener<R> : vl.h_2<R> {

    final override fun b(
        e: GlideException?,
        model: Any?,
        target: wl.i_2<R>,
        isFirstResource: Boolean
    ): Boolean {
        onFailure(e)
        // Both callbacks always return false, whatever the hooks do.
        return false
    }

    final override fun e(
        resource: R,
        model: Any,
        target: wl.i_2<R>?,
        dataSource: el.a_2,
        isFirstResource: Boolean
    ): Boolean {
        onResource(resource)
        return false
    }

    protected open fun onFailure(e: GlideException?) {}

    protected open fun onResource(resource: R) {}
}
