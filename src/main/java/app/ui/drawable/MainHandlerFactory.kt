/*
 * Function object that builds a Handler bound to the main thread's Looper.
 */
package app.ui.drawable

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : () -> Handler {

    override fun invoke() = Handler(Looper.getMainLooper())
}
