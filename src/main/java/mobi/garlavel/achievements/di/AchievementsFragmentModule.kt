/*
 * Supplies fragment-scoped achievements view models. The user achievements view model depends on
 * the experiment check. When the system is enabled, a real view model is kept per fragment through
 * a ViewModelProvider. Otherwise a fake is created directly.
 */
package mobi.garlavel.achievements.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion
import mobi.garlavel.achievements.model.IUserAchievementsViewModel
import mobi.garlavel.achievements.model.UserAchievementsRepository
import mobi.garlavel.achievements.model.UserAchievementsSettingsRepository
import mobi.garlavel.achievements.model.UserAchievementsSettingsViewModel
import mobi.garlavel.achievements.model.UserAchievementsViewModel
import mobi.garlavel.achievements.model.UserAchievementsViewModelFake
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.FragmentScope

@Module
class AchievementsFragmentModule {

    @Provides
    @FragmentScope
    fun provideUserAchievementsViewModel(
        achievementsSystemCriterion: AchievementsSystemCriterion,
        fragment: Lazy<Fragment>,
        repository: Lazy<UserAchievementsRepository>
    ): IUserAchievementsViewModel {
        // The fragment and repository are wrapped in Lazy, so when the criterion is off, neither
        // is ever obtained and only the fake is built.
        return if (achievementsSystemCriterion.isEnabled()) {
            ViewModelProvider(fragment.get(), ViewModelHelper.ProviderBaseFactory { UserAchievementsViewModel(repository.get()) })
                .get(UserAchievementsViewModel::class.java)
        } else {
            // The fake is not stored in a ViewModelProvider, so a new one is made for each scoped
            // provision.
            UserAchievementsViewModelFake()
        }
    }

    @Provides
    @FragmentScope
    fun provideUserAchievementsSettingsViewModel(fragment: Fragment, repository: UserAchievementsSettingsRepository): UserAchievementsSettingsViewModel =
        ViewModelProvider(fragment, ViewModelHelper.ProviderBaseFactory { UserAchievementsSettingsViewModel(repository) })
            .get(UserAchievementsSettingsViewModel::class.java)
}
