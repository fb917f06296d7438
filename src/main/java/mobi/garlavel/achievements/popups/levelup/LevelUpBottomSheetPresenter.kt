/*
 * Presents the level-up bottom sheet: fillArgs stores userId and ratingId in a bundle, and attach
 * reads them back, wires the close button and observes the rating so each loaded LevelRating is
 * bound into the view. The rating is observed with observeForever, so detach must run to remove
 * the observer, notify the popup controller and unbind the view. onDismiss records the popup as
 * shown only when userId is not empty.
 */
package mobi.garlavel.achievements.popups.levelup

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import co.`milavia`.bricks.DontObfuscate
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.R
import mobi.garlavel.achievements.model.RatingsViewModel
import mobi.garlavel.achievements.model.entities.LevelRating
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler

class LevelUpBottomSheetPresenter @Inject constructor(
        private val viewBinder: LevelUpBottomSheetViewBinder,
        private val achievementsPopupController: AchievementsPopupController,
        private val levelPopupInteractions: LevelPopupInteractions,
        private val achievementsNotificationHandler: IAchievementsNotificationHandler,
        private val viewModel: RatingsViewModel,
        private val baseBottomSheetInteractions: BaseBottomSheetInteractions) : Presenter {

    companion object {
        private const val ARGS_KEY = "mobi.garlavel.achievements.popups.levelup.LevelUpBottomSheetPresenter.ARGS_KEY"

        /**
         * With the default, a new bundle is created; callers can also pass an existing bundle to
         * add the entry to it.
         */
        fun fillArgs(args: Args, bundle: Bundle = Bundle()): Bundle {
            bundle.putParcelable(ARGS_KEY, args)
            return bundle
        }
    }

    @Parcelize
    @DontObfuscate
    data class Args(val userId: String, val ratingId: String) : Parcelable

    private lateinit var viewHolder: BaseControllerViewHolder

    private lateinit var arguments: Args

    private lateinit var ratingId: String

    override fun attach(view: View, args: Bundle) {
        // Throws if the bundle has no Args entry, so the fragment must be given arguments built
        // with fillArgs.
        arguments = args.getParcelable(ARGS_KEY)!!

        viewHolder = BaseControllerViewHolder(view)
        viewHolder.containerView?.findViewById<ImageView>(R.id.closePopup)!!.setOnClickListener(this::onCloseClicked)
        viewBinder.attach(viewHolder)

        ratingId = arguments.ratingId
        viewModel.getRating(ratingId).observeForever(ratingObserver)

        // An empty userId skips the viewed notification; onDismiss applies the same check before
        // recording the popup as shown.
        if (arguments.userId.isNotEmpty()) {
            achievementsNotificationHandler.onPopupViewed(ratingId)
        }
    }

    override fun detach() {
        achievementsPopupController.onPopupHidden(ratingId)

        // observeForever is not tied to a lifecycle, so without this removal the observer would
        // keep binding data into a detached view holder.
        viewModel.getRating(ratingId).removeObserver(ratingObserver)

        viewBinder.unbindData(viewHolder)
        viewBinder.detach(viewHolder)
        viewHolder.containerView?.findViewById<ImageView>(R.id.closePopup)!!.setOnClickListener(null)
        viewHolder.unbind()
    }

    fun onDismiss() {
        if (arguments.userId.isNotEmpty()) {
            levelPopupInteractions.shown(arguments.ratingId, arguments.userId)
        }
    }

    private val ratingObserver = Observer<Resource<LevelRating>> {
        // A resource whose data is null is skipped, so the rating already shown stays on screen.
        it?.data?.let { viewBinder.bindData(viewHolder, it) }
    }

    private fun onCloseClicked(view: View) {
        // The close button dismisses through the shared bottom-sheet interactions instead of
        // calling the fragment.
        baseBottomSheetInteractions.dismiss()
    }
}
