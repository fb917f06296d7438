/*
 * Binds the activity's onboarding controller to either the experiment or the fake implementation,
 * decided when the binding is first requested.
 */
package mobi.garlavel.app.icon.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.icon.AppIconViewModel
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController
import mobi.garlavel.app.icon.controller.ExperimentAppIconOnBoardingController
import mobi.garlavel.app.icon.controller.FakeAppIconOnBoardingController
import mobi.garlavel.di.scope.ActivityScope

@Module
class AppIconOnBoardingModule {

    /**
     * Both are dagger Lazy, so only the chosen one is constructed; being ActivityScope, the choice
     * holds for the activity even if the prefs change later.
     */
    @ActivityScope
    @Provides
    fun provideAppIconOnBoardingController(
        appIconViewModel: AppIconViewModel,
        experimentAppIconOnBoardingController: Lazy<ExperimentAppIconOnBoardingController>,
        fakeAppIconOnBoardingController: Lazy<FakeAppIconOnBoardingController>
    ): AppIconOnBoardingController =
        (if (appIconViewModel.shouldShowOnBoarding()) experimentAppIconOnBoardingController else fakeAppIconOnBoardingController).get()
}
