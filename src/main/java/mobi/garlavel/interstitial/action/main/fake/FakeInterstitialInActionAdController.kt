/*
 * No-op InterstitialInActionAdController: app-left clicks are never recorded, listeners are
 * neither stored nor notified, and attach and detach do nothing.
 */
package mobi.garlavel.interstitial.action.main.fake

import android.app.Activity
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController
import mobi.garlavel.interstitial.action.main.interfaces.OnAppLeftListener

class FakeInterstitialInActionAdController : InterstitialInActionAdController {

    override fun setActionAppLeftClicked() {}

    /**
     * Returns false even right after setActionAppLeftClicked, since that setter keeps no state.
     */
    override fun getActionAppLeftClicked(): Boolean {
        return false
    }

    override fun isAdAppLeftClicked(): Boolean {
        return false
    }

    override fun addAppLeftListener(listener: OnAppLeftListener) {}

    override fun removeAppLeftListener(listener: OnAppLeftListener) {}

    override fun attach(activity: Activity) {}

    override fun detach() {}
}
