/*
 * Shows a bubble-style notification as a small floating window, choosing between a popup presenter
 * and a snackbar view from the presentation mode carried in the launch intent. onCreate reads the
 * intent parameters, builds the matching controller and layout, stores the controller, and only
 * then runs the framework onCreate. After that it sets the content and shapes the window. When the
 * parameters hold no FullscreenPresentationMode, the activity reports a failed assertion and
 * finishes without a controller.
 */
package mobi.garlavel.notifications.fullscreen

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import app.startup2.AppStartupManager
import app.assertion.Assert
import bubble.FullscreenBubblePresenter
import javax.inject.Provider
import notification.fullscreen.bubble.FullscreenBubbleNotificationView
import com.americasbestpics.R
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.notifications.fullscreen2.FullscreenPresentation
import app.notifications.fullscreen2.FullscreenPresentationMode
import app.notifications.fullscreen2.readParams

class FullscreenBubbleNotificationActivity : BaseFullscreenNotificationActivity() {
    lateinit var applicationController: Provider<AppStartupManager>
    private var _controller: AbstractFullscreenPushActivity? = null
    override fun getController(): AbstractFullscreenPushActivity? {
        return _controller
    }

    override fun setController(controller: AbstractFullscreenPushActivity?) {
        _controller = controller
    }

    /**
     * Width fills the screen, height wraps the content, and the gravity picks the bubble's
     * vertical position.
     */
    private fun configureWindow(type: FullscreenPresentation) {
        val window = window
        window.attributes.gravity = Gravity.CENTER
        // A SNACKBAR ORs TOP into the CENTER gravity, and a POPUP keeps plain CENTER.
        if (type == FullscreenPresentationMode.SNACKBAR) {
            window.attributes.gravity = window.attributes.gravity or Gravity.TOP
        }
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Not focusable and not touch-modal lets touches outside the bubble pass to the windows
        // behind it, while watch-outside-touch still reports those touches to this window.
        window.addFlags(
            (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        )
    }

    override fun onCreate(state: Bundle?) {
        val params = intent.readParams()
        // The safe cast yields null both for missing parameters and for a presentation of another
        // type, such as a FullscreenLayout.
        val type = params?.getPresentation() as? FullscreenPresentationMode
        if (type == null) {
            // super.onCreate must still run before finish, because Android throws if an activity's
            // onCreate returns without calling it.
            super.onCreate(state)
            Assert.fail("Bubble type of params: $params is null")
            finish()
            return
        }
        // The when covers both enum constants, so each path yields a controller together with its
        // layout resource.
        val (controller, layout) = when (type) {
            FullscreenPresentationMode.POPUP -> Pair(
                FullscreenBubblePresenter(this),
                R.layout.activity_fullscreen_popup_notification
            )
            FullscreenPresentationMode.SNACKBAR -> Pair(
                FullscreenBubbleNotificationView(this),
                R.layout.activity_fullscreen_snackbar_notification
            )
        }
        // The controller is stored before super.onCreate, so every later lifecycle callback from
        // the base class finds it.
        setController(controller)
        getController()!!.onStop()
        super.onCreate(state)
        setContentView(layout)
        // The window is shaped after setContentView, using the same mode that chose the layout.
        configureWindow(type)
        // The controller gets the create event last, once the layout and window are in place.
        getController()!!.dispatchCreate(state)
    }
}
