/*
 * Provides the studio activity's view models from the AppCompatActivity bound in StudioComponent's
 * factory.
 */
package mobi.garlavel.studio.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.publish.description.ContentDescriptionViewModel
import mobi.garlavel.studio.v2.main.viewmodel.StudioAuthViewModel

@Module
object StudioModule {

    /**
     * Activity-scoped, so the component keeps one instance, built from the activity's launching
     * intent.
     */
    @JvmStatic
    @ActivityScope
    @Provides
    fun provideContentDescriptionViewModel(activity: AppCompatActivity): ContentDescriptionViewModel {
        val extras = activity.intent
        return ViewModelHelper.onActivity(activity) { ContentDescriptionViewModel(extras) }
    }

    /**
     * Not scoped, so each injection calls ViewModelHelper.onActivitySaved again; the factory
     * lambda gets a SavedStateHandle.
     */
    @JvmStatic
    @Provides
    fun provideStudioAuthViewModel(activity: AppCompatActivity): StudioAuthViewModel =
        ViewModelHelper.onActivitySaved(activity) { savedStateHandle -> StudioAuthViewModel(savedStateHandle) }
}
