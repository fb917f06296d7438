/*
 * Drives the sliding panel inside the bottom-sheet frame. attach fills the ViewStub with the
 * content layout read from the arguments, wraps the view in a SlidingPanelController and posts an
 * expand, so the panel opens after the current message is handled. When the controller reports a
 * collapse, the stored dismiss action runs, so sliding the panel down closes the host. release
 * cancels a pending expand and releases the controller. attach must come before collapsePanel or
 * release, since viewHolder is lateinit.
 */
package mobi.garlavel.fragment.bottomsheet

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import ui.view.ViewLifecycle
import app.bottomsheet.SlidingPanelController

class BottomSheetPresenter : ViewLifecycle {

    companion object {

        private const val ARG_LAYOUT_RES = "mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter.LAYOUT_ID"

        /**
         * Stores the layout id under the private key that attach reads; the default bundle lets a
         * caller build fresh arguments in one call.
         */
        fun putLayoutId(bundle: Bundle = Bundle(), contentLayoutRes: Int): Bundle {
            bundle.putInt(ARG_LAYOUT_RES, contentLayoutRes)
            return bundle
        }
    }

    private val handler = Handler()
    private val expandRunnable = Runnable { expandPanel() }

    private var dismissAction: (() -> Unit)? = null
    private lateinit var viewHolder: SlidingPanelController
    private var contentStub: ViewStub? = null

    private fun invokeDismissAction() {
        dismissAction?.invoke()
    }

    private fun inflateContent(panel: SlidingPanelController, layoutRes: Int) {
        // No content layout was passed
        if (layoutRes == Resources.ID_NULL) {
            return
        } else {
            contentStub?.apply {
                layoutResource = layoutRes
                inflate()
            }
        }
    }

    private fun expandPanel() {
        viewHolder.slidingLayout!!.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    override fun release() {
        handler.removeCallbacks(expandRunnable)
        viewHolder.release2()
    }

    fun collapsePanel() {
        viewHolder.slidingLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun setDismissAction(dismissAction: (() -> Unit)?) {
        this.dismissAction = dismissAction
    }

    override fun attach(view: View, args: Bundle) {
        contentStub = view.findViewById(R.id.baseBottomSheetContent)
        viewHolder = SlidingPanelController(view)

        // A missing key yields 0, which equals Resources.ID_NULL, so nothing is inflated.
        inflateContent(viewHolder, args.getInt(ARG_LAYOUT_RES, 0))

        viewHolder.onCollapsed = ::invokeDismissAction

        handler.post(expandRunnable)
    }
}
