/*
 * Shows the promo bottom sheet at most once, tracked by a boolean in Prefs. The popup only appears
 * while the isEnabled flag, which the lifecycle callbacks toggle, allows it.
 */
package ixroza

import androidx.fragment.app.FragmentManager
import mobi.garlavel.gallery.collective.IxroZaBottomSheetFragment
import mobi.garlavel.app.prefs.Prefs

/**
 * Manages display logic for [IxroZaBottomSheetFragment]
 */
internal class IxroZaPopupController(
    private val fragmentManager: FragmentManager,
    private val prefs: Prefs
) : IxroZaPopup {
    private var isEnabled = true

    override fun onStart() {
        isEnabled = false
    }

    override fun onStop() {
        isEnabled = true
    }

    override fun showPromoPopup() {
        if (!isEnabled) return

        // A missing key reads as false, so the first allowed call shows the sheet. The flag is
        // written only after showNow returns, so if showNow throws, nothing is recorded and a
        // later call tries again.
        val isNotShown = prefs.getBoolean(PREF_POPUP_SHOWN, false).not()
        if (isNotShown) {
            IxroZaBottomSheetFragment().apply {
                showNow(this@IxroZaPopupController.fragmentManager, TAG)
            }

            prefs.putBoolean(PREF_POPUP_SHOWN, true)
        }
    }

    private companion object {
        const val PREF_POPUP_SHOWN = "collective.promo.popup.shown"
        /**
         * The fragment tag under which the sheet is added to the FragmentManager.
         */
        const val TAG = "mobi.garlavel.gallery.collective.IxroZaPopupController.TAG"
    }
}
