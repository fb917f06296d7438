/*
 * Dagger module that supplies the categories view model through a ViewModelProvider tied to the
 * given fragment, so repeated provisions for the same fragment reuse the instance held in that
 * fragment's store.
 */
package mobi.garlavel.studio.publish.categories.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel

@Module
class PublishMemeCategoriesModule {

    @Provides
    fun providePublishMemeCategoriesViewModel(fragment: Fragment): PublishMemeCategoriesViewModel {
        // The factory lambda only runs when the fragment's store has no view model of this class
        // yet, and it passes its single argument straight to the constructor.
        return ViewModelProvider(
            fragment,
            ViewModelHelper.SavedProviderBaseFactory(fragment, null) { PublishMemeCategoriesViewModel(it) }
        ).get(PublishMemeCategoriesViewModel::class.java)
    }
}
