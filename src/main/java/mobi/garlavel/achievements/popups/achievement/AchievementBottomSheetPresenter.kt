/*
 * Shows one achievement in a bottom sheet and keeps it in sync with the user's achievement data.
 * attach reads the Arguments parcel, sets which sections are visible, wires the close button and
 * picks a view binder. It then observes the achievement's LiveData, and each non-null achievement
 * it delivers is bound into the view. detach undoes these steps, and it must run after attach
 * because both use the lateinit arguments and viewHolder. When the sheet was not opened from the
 * achievements list and a user id is present, the notification handler is told the popup was
 * viewed and the dismissal is reported as shown.
 */
package mobi.garlavel.achievements.popups.achievement

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import co.`milavia`.bricks.DontObfuscate
import co.`milavia`.bricks.extras.utils.ViewUtils

import dagger.Lazy

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

import mobi.garlavel.R
import mobi.garlavel.achievements.model.UserAchievementViewModel
import mobi.garlavel.achievements.model.entities.Achievement
import mobi.garlavel.achievements.model.entities.UserAchievement
import mobi.garlavel.achievements.popups.AchievementsPopupController
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetViewHolder
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.notifications.handlers.achievements.IAchievementsNotificationHandler

class AchievementBottomSheetPresenter @Inject constructor(
    private val generalAchievementBottomSheetViewBinder: Lazy<AchievementBottomSheetViewBinder>,
    private val dailyAchievementBottomSheetViewBinder: Lazy<DailyAchievementBottomSheetViewBinder>,
    private val progressAchievementBottomSheetViewBinder: Lazy<AchievementWithProgressBottomSheetViewBinder>,
    private val achievementsPopupController: AchievementsPopupController,
    private val achievementsNotificationHandler: IAchievementsNotificationHandler,
    private val achievementsPopupInteractions: AchievementsPopupInteractions,
    private val userAchievementViewModel: UserAchievementViewModel,
    private val baseBottomSheetInteractions: BaseBottomSheetInteractions
) : Presenter {

    private lateinit var arguments: Arguments
    private lateinit var viewHolder: BaseBottomSheetViewHolder

    /**
     * The binder is chosen on first access, which must come after attach sets arguments. isDaily
     * wins over withProgress, so isDaily=true with withProgress=true uses the daily binder.
     */
    private val binderLazy: kotlin.Lazy<ViewBinder<NewBaseControllerViewHolder, Achievement>> = lazy {
        when {
            arguments.isDaily -> dailyAchievementBottomSheetViewBinder.get()
            arguments.withProgress -> progressAchievementBottomSheetViewBinder.get()
            else -> generalAchievementBottomSheetViewBinder.get()
        }
    }

    /**
     * One observer instance is kept so that detach can remove exactly what attach registered.
     */
    private val resourceObserver = Observer<Resource<UserAchievement>> { onResourceChanged(it) }

    override fun attach(view: View, args: Bundle) {
        // The bundle must hold an Arguments written by fillArgs under ARGS_KEY, or the !! throws.
        arguments = args.getParcelable<Arguments>(ARGS_KEY)!!
        val isDaily = arguments.isDaily
        val withProgress = arguments.withProgress

        val viewHolder = BaseBottomSheetViewHolder(view)

        // The daily block and the achievement image are shown as alternatives, and the description
        // group is hidden whenever progress is shown.
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.achievementPopupDaily),
            isDaily
        )
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.achievementImage),
            !isDaily
        )
        ViewUtils.setViewVisibility(
            viewHolder.containerView?.findViewById<View>(R.id.descriptionGroup),
            !withProgress
        )

        this.viewHolder = viewHolder
        (this.viewHolder.containerView?.findViewById<View>(R.id.closePopup) as ImageView).setOnClickListener(::onCloseClicked)
        // The binder is attached before observation starts, because LiveData can deliver its
        // current value straight away and bindData needs an attached holder.
        binder.attach(this.viewHolder)

        val achievementId = arguments.achievementId

        // observeForever is not tied to a lifecycle, so only the removeObserver call in detach
        // stops these updates.
        userAchievementViewModel.getUserAchievement(achievementId).observeForever(resourceObserver)

        val userId = arguments.userId

        // This is the same condition as in onUserDismissed, so viewed and shown are reported for
        // the same popups.
        if (!arguments.isFromAchievementsList && userId.isNotEmpty()) {
            achievementsNotificationHandler.onPopupViewed(achievementId)
        }

    }

    override fun detach() {
        // Observation stops before the binder unbinds and detaches, so a late update cannot bind
        // into a holder that is being torn down.
        achievementsPopupController.onPopupHidden(arguments.achievementId)
        userAchievementViewModel.getUserAchievement(arguments.achievementId).removeObserver(resourceObserver)
        binder.unbindData(viewHolder)
        binder.detach(viewHolder)
        (viewHolder.containerView?.findViewById<View>(R.id.closePopup) as ImageView).setOnClickListener(null)
        viewHolder.unbind()
    }

    private fun onCloseClicked(view: View) {
        baseBottomSheetInteractions.dismiss()
    }

    private val binder: ViewBinder<NewBaseControllerViewHolder, Achievement>
        get() = binderLazy.value

    private fun onResourceChanged(resource: Resource<UserAchievement>?) {
        // A null resource, null data or null achievement leaves the current view unchanged.
        val achievement = resource?.data?.achievement ?: return
        binder.bindData(viewHolder, achievement)
    }

    fun onUserDismissed() {
        // Runs only on a user dismissal, not on detach, so tearing down the view does not mark the
        // achievement shown.
        if (!arguments.isFromAchievementsList && arguments.userId.isNotEmpty()) {
            achievementsPopupInteractions.shown(arguments.achievementId, arguments.userId)
        }
    }

    @Parcelize
    @DontObfuscate
    data class Arguments(
        val achievementId: String,
        val userId: String,
        val isDaily: Boolean,
        val isFromAchievementsList: Boolean,
        val withProgress: Boolean
    ) : Parcelable

    companion object {
        private const val ARGS_KEY = "mobi.garlavel.achievements.popups.achievement.AchievementBottomSheetPresenter.ARGS_KEY"

        /**
         * Writes into the given bundle, or into a new one, and returns it for use as fragment
         * arguments that attach reads back.
         */
        fun fillArgs(args: Arguments, bundle: Bundle = Bundle()): Bundle = bundle.apply {
            putParcelable(ARGS_KEY, args)
        }
    }
}
