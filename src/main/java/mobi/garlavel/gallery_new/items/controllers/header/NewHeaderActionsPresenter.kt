/*
 * Controls the header's "more" button for a content item. On attach it shows or hides the button
 * depending on the sharing popup criterion. It reads the content from the arguments and subscribes
 * to button clicks, which open the share sheet without social options. Clicks do nothing while
 * feed hardcode mode is enabled. On detach it unbinds the view holder and drops it.
 */
package mobi.garlavel.gallery_new.items.controllers.header

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController

class NewHeaderActionsPresenter @Inject constructor(
    private val sharingPopupCriterion: SharingPopupCriterion,
    private val sharePopupViewController: ContentSharePopupViewController,
    private val hardcodeFeedController: HardcodeFeedController
) : BasePresenter() {

    private var actionsHolder: ActionsViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        actionsHolder = ActionsViewHolder(view).apply {
            if (sharingPopupCriterion.isSharingPopupWithButtons()) {
                showMoreButton()
            } else {
                hideMoreButton()
            }
        }

        // The arguments must hold the content under CONTENT_KEY; a missing value makes !! throw a
        // NullPointerException.
        val content = args.getParcelable<GarlaVel?>(CONTENT_KEY)!!
        addDisposable(
            actionsHolder!!.moreButton!!
                .clicks()
                .subscribe {
                    // The mode is checked on every click, not once at subscribe time, so toggling
                    // it takes effect without reattaching.
                    if (!hardcodeFeedController.isFeedHardcodeModeEnabled) {
                        sharePopupViewController.showAppDataSheetWithoutSocial(content)
                    }
                }
        )
    }

    override fun detach() {
        super.detach()

        actionsHolder?.unbind()
        actionsHolder = null
    }

    companion object {
        /**
         * The key is the class's fully qualified name plus a suffix.
         */
        const val CONTENT_KEY = "mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY"
    }

    private class ActionsViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        private var headerContainer = view.findViewById<ConstraintLayout?>(R.id.clHeaderContainer)
        var moreButton: View? = view.findViewById(R.id.ivMore)

        fun hideMoreButton() {
            moreButton!!.visibility = View.GONE
            // Hiding the button also clears the subscribe tap zone's start constraint, so it no
            // longer depends on the hidden button.
            ConstraintSet().apply {
                clone(headerContainer)
                clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
            }.applyTo(headerContainer)
        }

        fun showMoreButton() {
            ConstraintSet().apply {
                clone(headerContainer)
                clear(R.id.subscribeButtonTapZone, ConstraintSet.START)
                // When the button is shown, the tap zone's start is anchored to the end of
                // reposterNick instead.
                connect(R.id.subscribeButtonTapZone, ConstraintSet.START, R.id.reposterNick, ConstraintSet.END)
            }.applyTo(headerContainer)

            moreButton!!.visibility = View.VISIBLE
        }

        override fun unbind() {
            // View references are cleared before the base unbind, so a detached holder keeps no
            // views alive.
            headerContainer = null
            moreButton = null
            super.unbind()
        }
    }

}
