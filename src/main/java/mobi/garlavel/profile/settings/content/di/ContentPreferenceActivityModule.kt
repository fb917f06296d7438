/*
 * Supplies an activity-scoped ContentPreferenceViewModel through Dagger. ViewModelProviders keeps
 * one instance per activity, so the factory runs only on the first request. Later requests get
 * that same instance, which still holds the analytic and repository it was built with.
 */
package mobi.garlavel.profile.settings.content.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.content.model.repo.ContentPreferenceRepository
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel

@Module
class ContentPreferenceActivityModule {

    @ActivityScope
    @Provides
    fun provideContentPreferenceViewModel(
        activity: FragmentActivity,
        innerAnalytic: InnerAnalytic,
        contentPreferenceRepository: ContentPreferenceRepository): ContentPreferenceViewModel =
        ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ContentPreferenceViewModel, so it
            // matches only the class requested below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ContentPreferenceViewModel(innerAnalytic, contentPreferenceRepository) as T
        }).get(ContentPreferenceViewModel::class.java)
}
