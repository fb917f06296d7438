/*
 * Shows the collective promo bottom sheet at most once per prefs store, the first time a
 * collective element loads while attached.
 */
package mobi.garlavel.gallery.collective

import androidx.fragment.app.FragmentManager

import mobi.garlavel.app.prefs.Prefs

class IxroZaPopupController(
    private val fragmentManager: FragmentManager,
    private val prefs: Prefs
) : IIxroZaPopupController {
    /**
     * Starts as true, so load events are acted on even before attach is called.
     */
    private var attached = true

    override fun onCollectiveFirstElementLoaded() {
        if (!attached) {
            return
        }
        if (!prefs.getBoolean("collective.promo.popup.shown", false)) {
            // showNow commits synchronously. The flag is written only after the sheet is shown, so
            // a failure in showNow leaves it unset.
            IxroZaBottomSheetFragment().showNow(fragmentManager, TAG)
            prefs.putBoolean("collective.promo.popup.shown", true)
        }
    }

    override fun attach() {
        attached = true
    }

    override fun detach() {
        attached = false
    }

    private companion object {
        const val TAG = "mobi.garlavel.gallery.collective.IxroZaPopupController.TAG"
    }

}
