/*
 * Listener whose attach and release both return Unit with no side effects.
 */
package gallery.contentheader

import android.os.Bundle
import android.view.View

class NoOpViewLifecycleListener : ViewLifecycleListener {

    override fun release() = Unit

    override fun attach(view: View, args: Bundle) = Unit
}
