/*
 * Supplies the publish view model through a ViewModelProvider owned by the injected fragment, so
 * injecting it more than once for that fragment returns the same stored instance.
 */
package mobi.garlavel.studio.v2.publish.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

@Module
object StudioPublishModule {

    @Provides
    @JvmStatic
    fun provideStudioPublishViewModel(
        fragment: Fragment
    ): StudioPublishViewModel {
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) { savedState ->
                StudioPublishViewModel(savedState)
            }
        ).get(StudioPublishViewModel::class.java)
    }

}
