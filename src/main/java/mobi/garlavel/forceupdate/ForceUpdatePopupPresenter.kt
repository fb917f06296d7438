/*
 * Shows a sliding-up popup inside the host view while the presenter is attached, and removes it
 * once the user dismisses it. attach stores the root ViewGroup, inflates the popup into it, wires
 * the panel listener and the open callback, freezes the gallery UX state and reports the show.
 * Collapsing the panel, from either button, records the session popup as shown, marks it closed in
 * the repository and detaches. Both paths must run on the main thread, and the attached flag makes
 * repeated attach or detach calls no-ops.
 */
package mobi.garlavel.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.Assert

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.digests.terms.model.UserUISessionDataManager

class ForceUpdatePopupPresenter @Inject constructor(
    private val fragment: Fragment,
    private val interactions: ForceUpdatePopupInteractions,
    private val repository: ForceUpdatePopupPrefsRepository,
    private val userUISessionDataManager: UserUISessionDataManager
) : Presenter {

    private var rootView: ViewGroup? = null
    private var popupHolder: PopupViewHolder? = null
    private var attached = false

    /**
     * Checks the host fragment first, then its direct parent; if neither is a GalleryFragment it
     * returns null, and freeze and unfreeze are skipped.
     */
    private fun findGalleryFragment(): GalleryFragment? {
        return (fragment as? GalleryFragment) ?: fragment.parentFragment as? GalleryFragment
    }

    /**
     * Only COLLAPSED counts as dismissal. Calling detach here also clears rootView, so a later
     * attach must pass the view again.
     */
    private val slidingListener = object : SlidingUpPanelLayout.SimplePanelSlideListener() {
        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                userUISessionDataManager.onSessionBasedPopupShown()
                repository.onPopupClosed()
                detach()
            }
        }
    }

    /**
     * attachToRoot is false so that performAttach adds the view itself. rootView must already be
     * set by attach.
     */
    private fun createPopupView(): View {
        val context = rootView!!.context
        return LayoutInflater.from(context)
            .inflate(R.layout.view_force_update_popup, rootView, false)
    }

    private fun performAttach() {
        Assert.assertRunOnMainThread(ForceUpdatePopupPresenter::class.java.simpleName + "#" + "performAttach() should be called on main thread")

        if (attached) return

        attached = true

        val popupHolder = PopupViewHolder(createPopupView())
        rootView!!.addView(popupHolder.view)
        this.popupHolder = popupHolder
        popupHolder.view.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
            .apply {
                addPanelSlideListener(slidingListener)
                isEnabled = false
                isClickable = true
            }
        popupHolder.openCallback = interactions::onOpen
        findGalleryFragment()
            ?.galleryUXStateController
            ?.freeze()
        interactions.onShow()
    }

    private fun performDetach() {
        Assert.assertRunOnMainThread(ForceUpdatePopupPresenter::class.java.simpleName + "#" + "performDetach() should be called on main thread")

        // Returning early keeps unfreeze and view removal from running twice, for example when the
        // slide listener and the host both call detach.
        if (!attached) return

        attached = false
        findGalleryFragment()
            ?.galleryUXStateController
            ?.unfreeze()
        val viewHolder = popupHolder
        if (viewHolder == null) {
            Assert.fail("ViewHolderImpl is null")
        } else {
            viewHolder.view.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
                .removePanelSlideListener(slidingListener)
            rootView!!.removeView(viewHolder.view)
            viewHolder.unbind()
        }
        popupHolder = null
    }

    override fun attach(view: View, args: Bundle) {
        rootView = view as ViewGroup
        performAttach()
    }

    /**
     * performDetach must run before rootView is cleared, because it removes the popup view from
     * rootView.
     */
    override fun detach() {
        performDetach()
        rootView = null
    }

    /**
     * Both buttons collapse the panel, which fires the presenter's slide listener and so detaches
     * the popup.
     */
    private class PopupViewHolder(override val view: View) : ViewHolder {

        var openCallback: (() -> Unit)? = null

        init {
            view.findViewById<ImageView>(R.id.ivForceUpdateClose)
                .setOnClickListener(::onCloseClick)
            view.findViewById<Button>(R.id.btnForceUpdateOpen)
                .setOnClickListener(::onOpenClick)
        }

        private fun onCloseClick(v: View) {
            view.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
                .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }

        /**
         * The callback runs before collapsing, so interactions.onOpen is invoked while the popup
         * is still attached.
         */
        private fun onOpenClick(v: View) {
            openCallback?.invoke()
            view.findViewById<SlidingUpPanelLayout>(R.id.suplForceUpdate)
                .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }

        override fun unbind() {
            view.findViewById<ImageView>(R.id.ivForceUpdateClose).setOnClickListener(null)
            view.findViewById<Button>(R.id.btnForceUpdateOpen).setOnClickListener(null)
            openCallback = null
        }
    }
}
