/*
 * Supplies the achievements view models for an activity-scoped graph. Each provider obtains its
 * instance through a ViewModelProvider keyed on the activity. The factory lambda therefore runs
 * only when the activity has no instance of that class yet, so everything sharing the activity
 * gets the same view model. Repositories are injected and captured by the factory lambdas.
 */
package mobi.garlavel.achievements.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.achievements.model.PopUpShownViewModel
import mobi.garlavel.achievements.model.RatingsRepository
import mobi.garlavel.achievements.model.RatingsViewModel
import mobi.garlavel.achievements.model.UnseenViewModel
import mobi.garlavel.achievements.model.UserAchievementViewModel
import mobi.garlavel.achievements.model.UserAchievementsRepository
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope

@Module
class AchievementsActivityModule {

    @Provides
    @ActivityScope
    fun provideRatingsViewModel(activity: FragmentActivity, repository: RatingsRepository): RatingsViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { RatingsViewModel(repository) })
            .get(RatingsViewModel::class.java)

    /**
     * Here the ratings repository comes first in the constructor call, while the parameters list
     * the user achievements repository first.
     */
    @Provides
    @ActivityScope
    fun providePopupViewModel(activity: FragmentActivity, userAchievementsRepository: UserAchievementsRepository, ratingsRepository: RatingsRepository): PopUpShownViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { PopUpShownViewModel(ratingsRepository, userAchievementsRepository) })
            .get(PopUpShownViewModel::class.java)

    @Provides
    @ActivityScope
    fun provideUnseenViewModel(
        activity: FragmentActivity,
        userAchievementsRepository: UserAchievementsRepository,
        ratingsRepository: RatingsRepository
    ): UnseenViewModel = ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { UnseenViewModel(userAchievementsRepository, ratingsRepository) })
        .get(UnseenViewModel::class.java)

    @Provides
    @ActivityScope
    fun provideUserAchievementViewModel(activity: FragmentActivity, repository: UserAchievementsRepository): UserAchievementViewModel =
        ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { UserAchievementViewModel(repository) })
            .get(UserAchievementViewModel::class.java)
}
