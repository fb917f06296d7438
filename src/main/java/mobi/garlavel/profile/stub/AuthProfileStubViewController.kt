/*
 * Shows the sign-in stub for the profile tab and, once authorisation succeeds, sends the user on
 * to the menu item they were headed for. `attach` wires the auth view, an auth-result
 * subscription, a menu listener, analytics and the bottom-navigation controller, and `detach`
 * undoes each of these. `openMenu` reads the `menuItem` the base class stored before `attach`. It
 * sends that item's intent through the wizard, the navigation proxy or a plain activity start.
 */
package mobi.garlavel.profile.stub

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.botomnavigation.fragmentController.BottomNavigationAuthController
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.anlytics.AuthReasonUtils
import mobi.garlavel.social.auth.home.AuthResultManager
import mobi.garlavel.social.auth.home.ab.NewAuthHomeViewController
import mobi.garlavel.view.RelativeLayoutWindowInsets

/**
 * Injected per screen. `activity` and `fragment` are the host used for starting activities and for
 * reading arguments and the view.
 */
class AuthProfileStubViewController @Inject constructor(
    private val authViewController: NewAuthHomeViewController,
    private val authResultManager: AuthResultManager,
    private val activity: Activity,
    private val fragment: Fragment,
    private val menuNavigationControllerProxy: NavigationControllerProxy,
    private val menuActionsDirector: MenuActionsDirector,
    private val keyboardController: KeyboardController,
    private val wizardCriterion: WizardCriterion,
    private val wizardEventsTracker: WizardEventsTracker,
    private val innerAnalytic: InnerAnalytic,
    private val bottomNavigationAuthController: BottomNavigationAuthController
) : ProfileStubViewController() {

    /**
     * Holds the auth-result subscription. It is cleared, not disposed, in `detach`, so the
     * controller can be attached again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept in a field so that the same instance can be removed in `detach`. It hides the soft
     * keyboard whenever the menu is shown over this screen.
     */
    private val menuActionListener = object : MenuActionsDirector.MenuActionListener {
        override fun showMenu() {
            keyboardController.hideKeyboard(fragment.view)
        }
    }

    override fun getLayoutRes(): Int = R.layout.profile_stub_auth

    /**
     * Expects `menuItem` to be set already, which `attachWithParams` does before calling this.
     */
    override fun attach(view: View) {
        authViewController.attach(view)
        // Each auth result is handled on the main thread, because `openMenu` starts activities.
        disposables.add(authResultManager.authResult
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe {
                openMenu()
            })
        menuActionsDirector.addActionListener(menuActionListener)
        // The reason is taken from the fragment argument "MENU_TO_BE_BACK". A missing argument, or
        // one that is not a `MainMenuItem`, passes null.
        innerAnalytic.innerEvents().trackRegistrationViewed(
            AuthReasonUtils.getReasonForMenuItem(fragment.arguments?.getSerializable("MENU_TO_BE_BACK") as? MainMenuItem)
        )
        val rlProfileStubContentContainer: RelativeLayoutWindowInsets =
            view.findViewById(R.id.rlProfileStubContentContainer)
        bottomNavigationAuthController.attach(rlProfileStubContentContainer)
    }

    /**
     * Public, so it can be called directly as well as from the auth-result stream.
     */
    fun openMenu() {
        // The intent is built before the branch, because every path below uses it: directly, or as
        // an extra for the wizard.
        val intent = Navigator.navigateToMenu(activity, menuItem)
        // When the wizard is due, the destination intent travels inside the wizard's start intent
        // under "WizardActivity.INTENT_EXTRA" instead of being started here.
        if (wizardCriterion.isWizardNeedShow()) {
            wizardEventsTracker.trackWizardStarted()
            activity.startActivity(Intent(activity, WizardActivity::class.java).apply {
                putExtra("WizardActivity.INTENT_EXTRA", intent)
            })
        } else {
            // `MY_PROFILE` is handled by the navigation controller in place. Any other item, null
            // included, starts a new activity.
            if (menuItem == MainMenuItem.MY_PROFILE) {
                menuNavigationControllerProxy.processStartIntent(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Undoes each step of `attach`, so an auth result arriving after this call no longer triggers
     * navigation.
     */
    override fun detach() {
        disposables.clear()
        bottomNavigationAuthController.detach()
        menuActionsDirector.removeActionListener(menuActionListener)
        authViewController.detach()
    }
}
