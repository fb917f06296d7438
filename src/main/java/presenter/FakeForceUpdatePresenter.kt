/*
 * ViewLifecycle whose attach and release both do nothing and leave the container untouched.
 */
package presenter

import android.os.Bundle
import android.view.View
import ui.view.ViewLifecycle

class FakeForceUpdatePresenter : ViewLifecycle {

    override fun attach(container: View, args: Bundle) = Unit

    override fun release() = Unit
}
