/*
 * Dagger module that builds activity-bound view models through ViewModelProvider, so instances
 * live in the activity's ViewModelStore.
 */
package mobi.garlavel.studio.v2.main.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel

@Module
class StudioActivityModule {

    @Provides
    @ActivityScope
    fun provideContentDescriptionViewModel(activity: FragmentActivity): ContentDescriptionViewModel {
        // The intent is read each time this provider runs, but the factory lambda is used only
        // when the store has no instance yet. A kept instance keeps the intent it was first built
        // with.
        val intent = activity.intent
        return ViewModelProvider(activity, ViewModelHelper.ProviderBaseFactory { ContentDescriptionViewModel(intent) })
            .get(ContentDescriptionViewModel::class.java)
    }

    /**
     * Not scoped here, yet ViewModelProvider still returns the activity's single stored instance,
     * built with a SavedStateHandle on first request.
     */
    @Provides
    fun provideStudioAuthViewModel(activity: FragmentActivity): StudioAuthViewModel {
        return ViewModelProvider(activity,
            ViewModelHelper.SavedProviderBaseFactory(activity, null) { savedStateHandle -> StudioAuthViewModel(savedStateHandle) })
            .get(StudioAuthViewModel::class.java)
    }
}
