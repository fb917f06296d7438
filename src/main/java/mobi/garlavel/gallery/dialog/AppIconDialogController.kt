/*
 * Dialog controller for the app icon onboarding. Attach and detach go straight through to the
 * onboarding controller. It asks to be shown only after the intro has been shown.
 */
package mobi.garlavel.gallery.dialog

import javax.inject.Inject

import mobi.garlavel.app.icon.AppIconViewModel
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.tutorials.intro.IntroManager

@GalleryScope
class AppIconDialogController
@Inject
constructor(
    private val appIconViewModel: AppIconViewModel,
    private val appIconOnBoardingController: AppIconOnBoardingController,
    private val introManager: IntroManager
) : DialogController {
    override fun attach() {
        appIconOnBoardingController.attach()
    }

    override fun detach() {
        appIconOnBoardingController.detach()
    }

    // The intro check comes first, so while the intro has not been shown the view model is not
    // asked at all.
    override val isNeedShow: Boolean
        get() = introManager.introWasShown() && appIconViewModel.shouldShowOnBoarding()
}
