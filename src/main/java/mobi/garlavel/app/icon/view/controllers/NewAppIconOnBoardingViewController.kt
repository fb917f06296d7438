/*
 * When attached, places the app icon through the activity-scoped actions holder; it never invokes
 * notifyOnBoardingShown.
 */
package mobi.garlavel.app.icon.view.controllers

import javax.inject.Inject
import mobi.garlavel.app.icon.view.actions.AppIconOnBoardingActionsHolder
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class NewAppIconOnBoardingViewController @Inject constructor(
    private val actionsHolder: AppIconOnBoardingActionsHolder
) : Controller {
    override fun attach() {
        actionsHolder.placeIcon()
    }
}
