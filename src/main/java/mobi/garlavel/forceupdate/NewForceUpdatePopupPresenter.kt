/*
 * Shows the force-update popup as a sliding panel added to the host view, and removes it when the
 * panel collapses. attach stores the container, then inflates and wires the popup. A collapse,
 * from either the close or the open button, marks the session popup as shown, clears the stored
 * flag and calls detach. While the popup is attached, the enclosing gallery's UX state controller
 * stays frozen, and detach unfreezes it. Attach and detach assert that they run on the main
 * thread, and the attached flag makes repeat calls do nothing.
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
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.digests.terms.model.UserUISessionDataManager

class NewForceUpdatePopupPresenter @Inject constructor(
    private val fragment: Fragment,
    private val interactions: ForceUpdatePopupInteractions,
    private val prefsRepository: ForceUpdatePopupPrefsRepository,
    private val userUISessionDataManager: UserUISessionDataManager
) : Presenter {
    /**
     * Guards against a double attach or detach, and is set before inflation starts.
     */
    private var attached = false
    private var viewHolder: PopupViewHolder? = null
    private var panelContainer: ViewGroup? = null
    private val slidingListener = object : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            //left blank intentionally
        }

        // Only the change to COLLAPSED ends the popup; every other state change is ignored.
        override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                userUISessionDataManager.onSessionBasedPopupShown()
                prefsRepository.onPopupClosed()
                // detach also clears panelContainer, so a later attach must supply a view again.
                detach()
            }
        }
    }

    private fun findGalleryFragment(): NewGalleryFragment? {
        // The gallery is either this fragment or its direct parent; with deeper nesting the result
        // is null and freezing is skipped.
        val fragment =
            fragment as? NewGalleryFragment ?: fragment.parentFragment as? NewGalleryFragment
        return fragment
    }

    private fun performAttach2() {
        Assert.assertRunOnMainThread("ForceUpdatePopupPresenter#performAttach() should be called on main thread")

        if (attached) return
        attached = true
        val popupViewHolder = PopupViewHolder(inflatePopupView())
        // panelContainer must already be set, which attach does before calling this method.
        panelContainer!!.addView(popupViewHolder.view)
        viewHolder = popupViewHolder
        popupViewHolder.panelLayout!!.let {
            it.addPanelSlideListener(slidingListener)
            // With the layout disabled, collapsing is driven by the buttons setting panelState.
            it.isEnabled = false
            it.isClickable = true
        }
        popupViewHolder.setOnOpenListener {
            interactions.onOpen()
        }
        findGalleryFragment()?.let {
            it.galleryUXStateController?.freeze()
        }
        interactions.onShow()
    }

    private fun inflatePopupView(): View {
        val inflater = LayoutInflater.from(panelContainer!!.context)
        // The container is passed as the parent for layout params, but with attachToRoot false,
        // because the view is added explicitly afterwards.
        return inflater.inflate(
            R.layout.view_force_update_popup,
            panelContainer, false
        )
    }

    private fun performDetach2() {
        Assert.assertRunOnMainThread("ForceUpdatePopupPresenter#performDetach() should be called on main thread")
        if (!attached) return
        attached = false
        findGalleryFragment()?.let {
            it.galleryUXStateController?.unfreeze()
        }
        // A null holder while attached is reported through Assert.fail instead of being skipped
        // silently.
        viewHolder?.let {
            // The listener is removed before the view is removed, so later state changes cannot
            // call detach again.
            it.panelLayout!!.removePanelSlideListener(slidingListener)
            panelContainer!!.removeView(it.view)
            it.unbind()
        } ?: Assert.fail("ViewHolderImpl is null")
        viewHolder = null
    }

    // region Presenter interface

    override fun attach(view: View, args: Bundle) {
        panelContainer = view as ViewGroup
        performAttach2()
    }

    override fun detach() {
        performDetach2()
        // Cleared only after detaching, because performDetach2 still needs the container to remove
        // the view.
        panelContainer = null
    }
    // endregion

    // region PopupViewHolder
    private class PopupViewHolder(override val view: View) : ViewHolder {
        private var closeButton: ImageView? = view.findViewById(R.id.ivForceUpdateClose)
        private var openButton: Button? = view.findViewById(R.id.btnForceUpdateOpen)
        var panelLayout: SlidingUpPanelLayout? = view.findViewById(R.id.suplForceUpdate)
            private set
        private var onOpenListener: (() -> Unit)? = null

        init {
            closeButton!!.setOnClickListener { onCloseClicked(it) }
            openButton!!.setOnClickListener { onOpenClicked(it) }
        }

        private fun onCloseClicked(view: View) {
            panelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        private fun onOpenClicked(view: View) {
            // The open callback runs before the collapse, so the tap is tracked and navigation
            // starts before the collapse triggers detach, which unbinds this holder.
            onOpenListener?.let { it() }
            panelLayout!!.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }


        fun setOnOpenListener(listener: (() -> Unit)?) {
            onOpenListener = listener
        }

        /**
         * Drops the click listeners and view references, so this holder cannot be used again
         * afterwards.
         */
        override fun unbind() {
            closeButton?.setOnClickListener(null)
            openButton?.setOnClickListener(null)
            onOpenListener = null
            closeButton = null
            panelLayout = null
            openButton = null
        }
    }
    // endregion
}
