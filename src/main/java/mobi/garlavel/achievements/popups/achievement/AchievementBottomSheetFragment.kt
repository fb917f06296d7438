/*
 * Hosts the achievement bottom sheet and hands its lifecycle to the injected presenter. The
 * presenter attaches once the view exists, passing the fragment arguments or an empty bundle. It
 * hears about a user dismissal before the base class dismisses, and it detaches before the base
 * view teardown runs.
 */
package mobi.garlavel.achievements.popups.achievement

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class AchievementBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var mAchievementBottomSheetPresenter: AchievementBottomSheetPresenter

    override fun getLayoutId() = R.layout.achievement_bottom_sheet_fragment

    override fun onBeforeDismiss() {
        mAchievementBottomSheetPresenter.onUserDismissed()
        super.onBeforeDismiss()
    }

    override fun onDestroyView() {
        mAchievementBottomSheetPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAchievementBottomSheetPresenter.attach(view, arguments ?: Bundle.EMPTY)
    }
}
