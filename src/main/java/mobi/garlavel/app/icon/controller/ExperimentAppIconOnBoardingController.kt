/*
 * Picks one onboarding view controller per activity and delegates attach and detach to it,
 * announcing through the actions holder that onboarding was shown each time it attaches.
 */
package mobi.garlavel.app.icon.controller

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.app.icon.AppIconViewModel
import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder
import mobi.garlavel.app.icon.view.controllers.NewAppIconOnBoardingViewController
import mobi.garlavel.app.icon.view.controllers.OldAppIconOnBoardingViewController
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class ExperimentAppIconOnBoardingController @Inject constructor(
    appIconViewModel: AppIconViewModel,
    private val appIconOnBoardingActionsHolder: AppIconOnBoardingActionsHolder,
    oldAppIconOnBoardingViewController: Provider<OldAppIconOnBoardingViewController>,
    newAppIconOnBoardingViewController: Provider<NewAppIconOnBoardingViewController>
) : AppIconOnBoardingController {

    /**
     * Picked once at construction; only the chosen Provider's get runs, so the other view
     * controller is never created.
     */
    private val viewController: Controller =
            (if (appIconViewModel.isSystemUIProvided) newAppIconOnBoardingViewController else oldAppIconOnBoardingViewController).get()

    override fun attach() {
        viewController.attach()
        // Sent after the view has attached, on every attach.
        appIconOnBoardingActionsHolder.notifyOnBoardingShown()
    }

    override fun detach() = viewController.detach()
}
