/*
 * Base handler whose handle call forwards to onHandle, which does nothing until a subclass
 * overrides it.
 */
package app.startup2

import android.content.Context
import android.content.Intent

open class BaseResultHandler {

    fun handle(context: Context, intent: Intent) {
        onHandle(context, intent)
    }

    open fun onHandle(context: Context, intent: Intent) {
    }
}
