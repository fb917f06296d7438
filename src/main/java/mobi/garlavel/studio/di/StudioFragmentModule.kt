/*
 * Dagger module that supplies the studio view model scoped to the activity, so the activity and
 * its fragments get one shared instance.
 */
package mobi.garlavel.studio.di

import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.StudioFragmentViewModel

@Module
class StudioFragmentModule {

    @ActivityScope
    @Provides
    fun provideStudioFragmentViewModel(activity: GarlaVelActivity): StudioFragmentViewModel {
        // The factory runs only when the provider holds no instance yet; later calls return the
        // existing one, including across configuration changes.
        val factory = ViewModelHelper.SavedProviderBaseFactory(activity, null) { StudioFragmentViewModel(it) }
        return ViewModelProviders.of(activity, factory).get(StudioFragmentViewModel::class.java)
    }
}
