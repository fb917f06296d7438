/*
 * Shows a notification that takes the full screen, choosing a default or collage controller and
 * layout from the FullscreenLayout in the launch intent's parameters. The flow matches the bubble
 * activity. It stores the controller before the framework onCreate, then sets the layout, then
 * dispatches create. It does not resize the window. Parameters without a FullscreenLayout
 * presentation end in a failed assertion and an immediate finish.
 */
package mobi.garlavel.notifications.fullscreen

import android.os.Bundle
import app.assertion.Assert
import com.americasbestpics.R
import xw0.FullscreenNotificationViewHolder
import app.ui.fullscreen.AbstractFullscreenPushActivity
import notification.fullscreen.FullscreenNotificationView
import app.notifications.fullscreen2.FullscreenLayout
import app.notifications.fullscreen2.readParams

class FullscreenNotificationActivity : BaseFullscreenNotificationActivity() {
    private var _controller: AbstractFullscreenPushActivity? = null
    override fun getController(): AbstractFullscreenPushActivity? {
        return _controller
    }

    override fun setController(controller: AbstractFullscreenPushActivity?) {
        _controller = controller
    }

    override fun onCreate(state: Bundle?) {
        val params = intent.readParams()
        // The safe cast makes both absent parameters and a non-layout presentation fall into the
        // failure branch.
        val layoutType = params?.getPresentation() as? FullscreenLayout
        if (layoutType == null) {
            // The framework onCreate is still required here before finish.
            super.onCreate(state)
            Assert.fail("Fullscreen type of params: $params is null")
            finish()
            return
        }
        // DEFAULT pairs with the plain view and COLLAGE with the collage holder, each with its own
        // layout resource.
        val (controller, layout) = when (layoutType) {
            FullscreenLayout.DEFAULT -> Pair(
                FullscreenNotificationView(this),
                R.layout.activity_fullscreen_notification
            )
            FullscreenLayout.COLLAGE -> Pair(
                FullscreenNotificationViewHolder(this),
                R.layout.activity_fullscreen_notification_collage
            )
        }
        // The controller must exist before super.onCreate so the inherited callbacks can
        // dereference it.
        setController(controller)
        getController()!!.onStop()
        super.onCreate(state)
        setContentView(layout)
        getController()!!.dispatchCreate(state)
    }
}
