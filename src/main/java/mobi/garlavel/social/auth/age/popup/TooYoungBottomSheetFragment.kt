/*
 * Shows the too-young bottom sheet by inflating its layout and handing the view to a presenter. On
 * view creation it adds the configured minimum age to the arguments under EXTRA_MIN_AGE, then
 * attaches the presenter. On view destruction the presenter is detached before the base teardown.
 */
package mobi.garlavel.social.auth.age.popup

import android.os.Bundle
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class TooYoungBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var tooYoungBottomSheetPresenter: TooYoungBottomSheetPresenter
    lateinit var appFeaturesHelper: GarlaVelAppFeaturesHelper

    override fun getLayoutId(): Int = R.layout.too_young_bottom_sheet_fragment

    override fun onDestroyView() {
        tooYoungBottomSheetPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment has arguments, that same bundle gets the extra. Without arguments, a
        // new bundle is used only for this attach call and is not stored on the fragment.
        val args = arguments ?: Bundle()
        args.putLong("EXTRA_MIN_AGE", appFeaturesHelper.ageRestrictionParams.minAge)
        tooYoungBottomSheetPresenter.attach(view, args)
    }

    companion object
}
