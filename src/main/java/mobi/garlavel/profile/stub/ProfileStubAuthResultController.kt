/*
 * Waits for an auth result while attached and then navigates to the main menu. attach asks the
 * auth controller to subscribe for results and listens to the auth result stream on the main
 * thread, and each result opens the menu for the item stored by attachWithParams. If the wizard
 * criterion says the wizard must run, the menu intent travels as an extra inside a wizard activity
 * launch. Otherwise it goes to the navigation proxy for My Profile or is started directly. detach
 * disposes the subscription and clears the stored item.
 */
package mobi.garlavel.profile.stub

import android.app.Activity
import android.content.Intent

import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager

class ProfileStubAuthResultController @Inject constructor(
    private val authResultManager: AuthResultManager,
    private val activity: Activity,
    private val menuNavigationControllerProxy: NavigationControllerProxy,
    private val wizardCriterion: WizardCriterion,
    private val authController: AuthController,
    private val wizardEventsTracker: WizardEventsTracker
) : Controller {

    /** controller params */
    private var menuItem: MainMenuItem? = null

    private var authResultDisposable: Disposable? = null

    override fun attach() {
        super.attach()
        authController.subscribeForResult()
        authResultDisposable = authResultManager
            .authResult
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe { openMenu() }
    }

    fun attachWithParams(menuItem: MainMenuItem?) {
        // Stored before attach so the first result already sees the chosen item; a null item is
        // passed to the navigator as it is.
        this.menuItem = menuItem
        attach()
    }

    private fun openMenu() {
        val intent = Navigator.navigateToMenu(activity, menuItem)

        if (wizardCriterion.isWizardNeedShow()) {
            wizardEventsTracker.trackWizardStarted()
            val wizardActivityIntent = Intent(activity, WizardActivity::class.java)
            wizardActivityIntent.putExtra("WizardActivity.INTENT_EXTRA", intent)
            activity.startActivity(wizardActivityIntent)
        } else {
            // Compared by identity, which for an enum constant matches equality.
            if (menuItem === MainMenuItem.MY_PROFILE) {
                menuNavigationControllerProxy.processStartIntent(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    override fun detach() {
        authResultDisposable.safeDispose()
        authResultDisposable = null
        menuItem = null
        super.detach()
    }
}
