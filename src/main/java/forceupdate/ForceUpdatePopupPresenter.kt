/*
 * Shows the force-update popup as a sliding panel added to the container view passed to attach. It
 * tears the panel down when the panel collapses or when release is called. attach must come first,
 * because it stores the container that inflation, adding and removal rely on. While the popup is
 * shown, the gallery's UX controller stays frozen. Collapsing the panel clears the auth flag and
 * marks the popup dismissed, so availability checks stop passing afterwards.
 */
package forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.assertion.Assert
import mobi.garlavel.arch.view.holder.ViewHolder
import com.americasbestpics.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import mobi.garlavel.gallery_new.NewGalleryFragment
import session.state.AuthFlag
import ui.view.ViewLifecycle

class ForceUpdatePopupPresenter(
    private val fragment: Fragment,
    private val interactions: ForceUpdateInteractions,
    private val repository: ForceUpdateRepository,
    private val userUISessionDataManager: AuthFlag
) : ViewLifecycle {
    private var containerView: ViewGroup? = null
    private var viewHolder: ViewHolderImpl? = null
    /**
     * Guards against a double attach or detach. Both the collapse listener and an outside release
     * call reach performDetach.
     */
    private var isAttached = false

    private val panelListener = object : SlidingUpPanelLayout.SimplePanelSlideListener() {
        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            // The close and open buttons both collapse the panel, so every user exit ends in this
            // branch.
            when (newState) {
                SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                    // The auth flag and the dismissed flag are both read by
                    // ForceUpdateAvailability, and either one now makes it return false. release
                    // then removes the view.
                    userUISessionDataManager.clear()
                    repository.setPopupDismissed()
                    release()
                }
                else -> Unit
            }
        }
    }

    /**
     * The gallery may be this fragment or its parent. If neither matches, freezing and unfreezing
     * are skipped.
     */
    private fun findGalleryFragment(): NewGalleryFragment? =
        fragment as? NewGalleryFragment ?: fragment.parentFragment as? NewGalleryFragment

    /**
     * Passing false returns the inflated popup root rather than the container, and performAttach
     * then adds it explicitly.
     */
    private fun inflatePopupView(): View = LayoutInflater
        .from(containerView!!.context)
        .inflate(R.layout.view_force_update_popup, containerView, false)

    private fun performAttach() {
        Assert.assertUiThread("ForceUpdatePopupPresenter#performAttach() should be called on main thread")
        if (isAttached) return
        isAttached = true

        val holder = ViewHolderImpl(inflatePopupView())
        containerView!!.addView(holder.view)
        viewHolder = holder

        // Throws if the inflated layout lacks the sliding panel id.
        val panel = holder.slidingPanel!!
        panel.addPanelSlideListener(panelListener)
        // disable dragging panel
        panel.isEnabled = false
        // consume click events while panel is open
        panel.isClickable = true

        // The update tap sends analytics and navigates before the button collapses the panel.
        holder.setOnOpenCallback { interactions.onUpdateClick() }

        val soundGalleryController = findGalleryFragment()?.galleryUXStateController
        // Paired with unfreeze in performDetach.
        soundGalleryController?.freeze()

        // Each successful attach records one popup view.
        interactions.onPopupDismissed()
    }

    private fun performDetach() {
        Assert.assertUiThread("ForceUpdatePopupPresenter#performDetach() should be called on main thread")
        if (!isAttached) return
        isAttached = false
        findGalleryFragment()?.galleryUXStateController?.run {
            unfreeze()
        }
        // If the holder is missing while the popup is marked attached, Assert.fail reports it
        // instead of skipping silently.
        viewHolder?.let {
            val panel = it.slidingPanel!!
            panel.removePanelSlideListener(panelListener)
            containerView!!.removeView(it.view)
            it.unbind()
        } ?: Assert.fail("ViewHolderImpl is null")
        viewHolder = null
    }

    /**
     * When the popup is not attached, this only clears the container, because performDetach
     * returns early.
     */
    override fun release() {
        performDetach()
        containerView = null
    }

    /**
     * Throws ClassCastException if the view is not a ViewGroup.
     */
    override fun attach(view: View, args: Bundle) {
        containerView = view as ViewGroup
        performAttach()
    }

    /**
     * Looks up the popup views once and wires their buttons. unbind drops the listeners and
     * references, so the detached view keeps no presenter callback.
     */
    private class ViewHolderImpl(override val view: View) : ViewHolder {
        private var closeButton: ImageView? = null
        var slidingPanel: SlidingUpPanelLayout? = null
            private set
        private var openButton: Button? = null
        private var onOpenCallback: (() -> Unit)? = null

        init {
            closeButton = view.findViewById(R.id.ivForceUpdateClose)
            slidingPanel = view.findViewById(R.id.suplForceUpdate)
            openButton = view.findViewById(R.id.btnForceUpdateOpen)

            // Close only collapses the panel, and the panel listener then does the dismissal work.
            closeButton!!.setOnClickListener { slidingPanel!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED) }
            openButton!!.setOnClickListener {
                onOpenCallback?.invoke()
                // The callback runs before the collapse, so the tap is tracked and navigated
                // before release detaches the popup.
                slidingPanel!!.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        }

        fun setOnOpenCallback(callback: (() -> Unit)?) {
            onOpenCallback = callback
        }

        /**
         * performDetach calls this after removing the view from the container.
         */
        override fun unbind() {
            closeButton?.setOnClickListener(null)
            openButton?.setOnClickListener(null)
            onOpenCallback = null
            closeButton = null
            slidingPanel = null
            openButton = null
        }
    }
}
