/*
 * Panel that shows a force-update bar. attach inflates it from the unreadProgressViewStub inside
 * the given view, gives it an UnreadProgressBehavior and makes a click navigate to the
 * force-update URL from the feature config. getPanelHeight reports the bar's height only while it
 * is visible. detach cancels running animations, removes the click listener and drops the holder's
 * view reference.
 */
package app.gallery.unreadview

import android.view.View
import android.view.ViewStub
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.common.callback.Releasable
import app.experiments3.FeatureConfig
import app.ui.ViewAnimations
import com.americasbestpics.R
import forceupdate.ForceUpdateNavigator
import mobi.garlavel.gallery.unreadprogress.UnreadProgressBehavior

class PanelController(
    private val navigator: ForceUpdateNavigator,
    private val appFeaturesHelper: FeatureConfig
) : Panel {
    private var panel: UnreadPanel? = null
    override fun detach() {
        panel?.panelHeight?.animate()?.run(ViewAnimations::cancelViewPropertyAnimator)
        panel?.panelHeight?.setOnClickListener(null)
        panel?.release2()
    }

    override fun attach(view: View) {
        panel = UnreadPanel(view)
        panel?.panelHeight?.setOnClickListener { v: View ->
            openFeatureUrl(
                v
            )
        }
    }

    override fun getPanelHeight(): Int {
        // Before attach or after detach panelHeight is null, so the result is 0, as it is for a
        // hidden bar.
        return panel?.panelHeight?.let { view -> if (view.visibility == View.VISIBLE) view else null }?.height
            ?: 0
    }

    private fun openFeatureUrl(view: View) {
        navigator.navigate(appFeaturesHelper.forceUpdateParams.url)
    }

    private class UnreadPanel(val view: View) : Releasable {
        private var unreadProgressStub: ViewStub? = null
        var panelHeight: View? = null
            private set

        init {
            // The !! throws a NullPointerException when the view contains no such stub.
            unreadProgressStub =
                view.findViewById<View?>(R.id.unreadProgressViewStub) as ViewStub?
            unreadProgressStub!!.setLayoutResource(R.layout.force_update_panel_layout)
            panelHeight = unreadProgressStub!!.inflate()
            panelHeight?.let {
                // The cast requires the inflated bar to sit directly in a CoordinatorLayout;
                // otherwise it throws ClassCastException.
                val lp = it.layoutParams as CoordinatorLayout.LayoutParams
                lp.behavior = UnreadProgressBehavior()
            }
        }

        override fun release2() {
            panelHeight = null
        }
    }
}
