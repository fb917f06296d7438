/*
 * Wires the logout screen for one sign-in system. The module is built with the fragment and an
 * AuthSystem. Dagger uses them to pick a logout interactor, build a lifecycle-bound presenter and
 * bind the fragment as ILogoutView. The interactor chosen in provideLogoutInteractor flows into
 * provideLogoutPresenter, so the presenter always gets the interactor that matches the AuthSystem
 * passed to the constructor.
 */
package mobi.garlavel.social.auth.injection.logout

import android.app.Activity
import co.`milavia`.auth.logout.ILogoutInteractor
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.type.AuthSystem.APPLE
import co.`milavia`.auth.type.AuthSystem.EMAIL
import co.`milavia`.auth.type.AuthSystem.FACEBOOK
import co.`milavia`.auth.type.AuthSystem.GOOGLE
import co.`milavia`.auth.type.AuthSystem.ODNOKLASSNIKI
import co.`milavia`.auth.type.AuthSystem.TWITTER
import co.`milavia`.auth.type.AuthSystem.VK
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.logout.FragmentLogoutView
import mobi.garlavel.social.auth.logout.GarlaVelLogoutController
import mobi.garlavel.social.auth.logout.ILogoutPresenter
import mobi.garlavel.social.auth.logout.ILogoutView
import mobi.garlavel.social.auth.logout.LifecycleLogoutPresenter
import mobi.garlavel.social.auth.logout.email.EmailLogoutInteractor
import mobi.garlavel.social.auth.logout.util.CommonLogoutActions
import mobi.garlavel.util.google.PlayServicesAvailabilityController

@Module
class LogoutModule(private val logoutView: FragmentLogoutView,
                   private val authSystem: AuthSystem) {

    @Provides
    fun provideLogoutInteractor(activity: Activity,
                                commonLogoutActions: CommonLogoutActions,
                                playServicesAvailabilityController: PlayServicesAvailabilityController): ILogoutInteractor {
        // The factories come from the current config, which is read on each call, so the config
        // decides which class logs out each system. EMAIL is the one case that skips the config
        // and builds EmailLogoutInteractor here.
        val logoutInteractors = ConfigProvider.getCurrentConfig().auth.logoutInteractors
        // This when has no else branch, so every AuthSystem value must be handled. A new value
        // will not compile until a branch is added for it.
        return when (authSystem) {
            // Only Google also needs the activity and a hook to make Play Services available.
            // Every branch receives logoutGarlaVel as the shared local logout step.
            GOOGLE -> logoutInteractors.googleLogoutInteractor(activity, playServicesAvailabilityController::observeAvailability, commonLogoutActions::logoutGarlaVel)
            FACEBOOK -> logoutInteractors.facebookLogoutInteractor(commonLogoutActions::logoutGarlaVel)
            TWITTER -> logoutInteractors.twitterLogoutInteractor(commonLogoutActions::logoutGarlaVel)
            EMAIL -> EmailLogoutInteractor(commonLogoutActions::logoutGarlaVel)
            APPLE -> logoutInteractors.appleLogoutInteractor(commonLogoutActions::logoutGarlaVel)
            ODNOKLASSNIKI -> logoutInteractors.odnoklassnikiLogoutInteractor(activity, commonLogoutActions::logoutGarlaVel)
            VK -> logoutInteractors.vkLogoutInteractor(commonLogoutActions::logoutGarlaVel)
        }
    }

    @Provides
    fun provideLogoutPresenter(logoutInteractor: ILogoutInteractor,
                               logoutController: GarlaVelLogoutController,
                               authSessionManager: AuthSessionManager,
                               prefs: Prefs): ILogoutPresenter {
        // The fragment is passed both as the view and as the source of the Lifecycle, so the
        // presenter follows the lifecycle of the same fragment it updates.
        return LifecycleLogoutPresenter(logoutController, logoutView, logoutInteractor, authSessionManager, prefs, logoutView.lifecycle)
    }

    @Provides
    fun provideLogoutView(): ILogoutView {
        return logoutView
    }
}
