/*
 * Binds the @OnboardingPresenter Presenter, picking the real onboarding presenter or a
 * FakePresenter from the preference flag at the moment of provision.
 */
package mobi.garlavel.studio.v2.onboarding.di

import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.studio.v2.onboarding.criterion.StudioOnboardingCriterion
import mobi.garlavel.studio.v2.onboarding.presenter.StudioOnboardingPresenter

@Module
class StudioOnboardingModule {

    @Provides
    @OnboardingPresenter
    fun provideStudioOnboardingPresenter(
        criterion: StudioOnboardingCriterion,
        studioOnboardingPresenter: Lazy<StudioOnboardingPresenter>,
        fakePresenter: Lazy<FakePresenter>
    ): Presenter = if (criterion.isNeedOnboarding()) {
        studioOnboardingPresenter.get()
    } else {
        fakePresenter.get()
    }
}
