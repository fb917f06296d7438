/*
 * Dagger module supplying the gender onboarding screen's fragment-scoped values: two qualified
 * booleans and the presenter. Through Lazy, the presenter binding builds the simple presenter only
 * inside the branch it takes.
 */
package mobi.garlavel.onboarding.gender.di

import co.`milavia`.bricks.Assert
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.gender.criterion.GenderFullscreenV2Criterion
import mobi.garlavel.onboarding.gender.criterion.UserGenderChoiceOnboardingCriterion
import mobi.garlavel.onboarding.gender.presenter.SimpleGenderChoicePresenter
import mobi.garlavel.onboarding.gender.presenter.TypedGenderChoicePresenter

/**
 * Provides dependencies of the gender onboarding screen.
 */
@Module
class GenderOnboardingModule {

    /**
     * True for any installation that is not new.
     */
    @Provides
    @FragmentScope
    @GenderClosableCriterion
    fun provideGenderClosableCriterion() = !InstallationHelper.isNewInstallation()

    /**
     * Hands the skippable flag entirely to GenderFullscreenV2Criterion, under the
     * GenderSkippableCriterion qualifier.
     */
    @Provides
    @FragmentScope
    @GenderSkippableCriterion
    fun provideGenderSkippableCriterion(criterion: GenderFullscreenV2Criterion) = criterion.isGenderFullscreenSkippable()

    /**
     * Provides the simple presenter; fails an assertion when no gender choice experiment is active
     */
    @Provides
    @FragmentScope
    fun provideTypedGenderChoicePresenter(
        userGenderChoiceOnboardingCriterion: UserGenderChoiceOnboardingCriterion,
        simpleGenderChoicePresenter: Lazy<SimpleGenderChoicePresenter>
    ): TypedGenderChoicePresenter =
        when {
            // Both branches return the same simple presenter. When the criterion says the screen
            // should not show, Assert.fail is called first to report it.
            userGenderChoiceOnboardingCriterion.shouldShowGenderChoice() ->
                simpleGenderChoicePresenter.get()
            else -> {
                Assert.fail("No experiments with gender choice")
                simpleGenderChoicePresenter.get()
            }
        }
}
