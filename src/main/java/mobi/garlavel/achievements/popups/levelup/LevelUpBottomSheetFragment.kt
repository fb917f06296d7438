/*
 * Bottom sheet for the level-up popup that hands its lifecycle to the injected presenter: attach
 * after the view exists, detach before the view is torn down, and a dismissal notice before
 * closing.
 */
package mobi.garlavel.achievements.popups.levelup

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class LevelUpBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var mLevelUpBottomSheetPresenter: LevelUpBottomSheetPresenter

    override fun dismiss() {
        // Called before the superclass closes the sheet, so the presenter records the popup as
        // shown while its arguments are still set.
        mLevelUpBottomSheetPresenter.onDismiss()
        super.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.achievement_level_up_bottom_sheet_fragment
    }

    override fun onDestroyView() {
        mLevelUpBottomSheetPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null fragment arguments become an empty bundle, so attach never receives null.
        mLevelUpBottomSheetPresenter.attach(view, arguments ?: Bundle.EMPTY)
    }
}
