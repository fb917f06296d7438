package app.chat.media

import com.bumptech.glide.load.engine.GlideException
import el.a_2
import vl.h_2
import wl.i_2

/**
 * Lets presenters pass two lambdas instead of implementing h_2 themselves; both overrides return
 * false.
 */
class CallbackRequestListener<T>(
    private val failCallback: () -> Unit,
    private val successCallback: (T) -> Unit
) : h_2<T> {

    // Load failed: report it and let the default handling go on
    override fun b(
        e: GlideException?,
        model: Any?,
        target: i_2<T>,
        isFirstResource: Boolean
    ): Boolean {
        failCallback()
        return false
    }

    // Resource ready: hand it over and let the default handling go on
    override fun e(
        resource: T,
        model: Any,
        target: i_2<T>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        successCallback(resource)
        return false
    }
}
