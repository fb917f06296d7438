/*
 * Sets up a gallery item's header. On attach it shows or hides the more button according to the
 * sharing popup criterion. It also wires taps on that button to the share sheet for the content
 * passed in the arguments. The click subscription goes into the base presenter's disposables, and
 * detach unbinds and drops the view holder.
 */
package mobi.garlavel.gallery.items.controllers.header

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.SharePopupViewController
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion

class HeaderActionsPresenter @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val galleryFragment: GalleryFragment,
    private val sharePopupViewController: SharePopupViewController
) : BasePresenter() {

    companion object {
        const val CONTENT_KEY =
            "mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter.CONTENT_KEY"
    }

    /**
     * Set in attach and cleared in detach, so it is non-null only while the presenter is attached.
     */
    private var viewHolder: HeaderViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = HeaderViewHolder(view)
        if (sharingPopupCriterion.isSharingPopupWithButtons()) {
            viewHolder?.showMoreButton()
        } else {
            viewHolder?.hideMoreButton()
        }

        // The content must be present under CONTENT_KEY; a missing entry throws here, before any
        // click handler is set up.
        val garlaVel = args.getParcelable<GarlaVel>(CONTENT_KEY)!!
        // The ivMore view is required, and the click subscription is made even when the button is
        // hidden. Whether deletion is offered is read from the fragment on each click, not once at
        // attach.
        viewHolder!!
            .containerView
            ?.findViewById<ImageView>(R.id.ivMore)!!
            .clicks()
            .subscribe {
                sharePopupViewController.showAppDataSheetWithoutSocial(
                    garlaVel,
                    galleryFragment.canDeleteOwnContent()
                )
            }.let { addDisposable(it) }
    }

    override fun detach() {
        super.detach()
        // The holder is unbound before the reference is dropped.
        viewHolder?.unbind()
        viewHolder = null
    }

    /**
     * Shows or hides the more button and re-anchors the subscribe tap zone accordingly.
     */
    private class HeaderViewHolder(view: View) :
        NewBaseControllerViewHolder(view) {

        fun hideMoreButton() {
            containerView?.findViewById<ImageView>(R.id.ivMore)!!.visibility = View.GONE
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerView?.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            // Only the tap zone's start anchor is removed, and nothing replaces it while the
            // button is hidden; other constraints are kept.
            constraintSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            constraintSet.applyTo(containerView?.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
        }

        fun showMoreButton() {
            val constraintSet = ConstraintSet()
            constraintSet.clone(containerView?.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            // Clearing first means the tap zone's start ends up anchored only to the end of
            // reposterNick.
            constraintSet.clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            constraintSet.connect(
                R.id.subscribeButtonTapZone,
                ConstraintSet.START,
                R.id.reposterNick,
                ConstraintSet.END
            )
            constraintSet.applyTo(containerView?.findViewById<ConstraintLayout>(R.id.clHeaderContainer))
            containerView?.findViewById<ImageView>(R.id.ivMore)!!.visibility = View.VISIBLE
        }
    }
}
