/*
 * Gallery fragment for ban screens that keeps the panels non-touchable and hides the activity
 * image and bottom panel once the base view is set up.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.View

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.gallery.MonoGalleryFragment

class BanMonoGalleryFragment : MonoGalleryFragment() {

    companion object {

        fun newInstance(args: Bundle?): BanMonoGalleryFragment {
            val fragment = BanMonoGalleryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun updatePanelsTouchEnabled(isUiEnabled: Boolean) {
        // Ignores isUiEnabled, so the panels stay non-touchable whatever the base class passes.
        super.updatePanelsTouchEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBottomPanel.isEnabled = false
        ViewUtils.setViewsVisibility(false, mActivityImage, mBottomPanel)
    }
}
