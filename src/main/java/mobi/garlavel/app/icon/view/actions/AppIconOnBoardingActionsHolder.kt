/*
 * Hands controllers two AppIconViewModel method references, for placing the icon and reporting the
 * on-boarding as viewed, without exposing the view model.
 */
package mobi.garlavel.app.icon.view.actions

import javax.inject.Inject
import mobi.garlavel.app.icon.AppIconViewModel
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class AppIconOnBoardingActionsHolder @Inject constructor(
    appIconViewModel: AppIconViewModel
) {
    val placeIcon = appIconViewModel::placeIcon
    val notifyOnBoardingShown = appIconViewModel::onOnBoardingViewed
}
