/*
 * Supplies the publish-meme-categories view model to the activity's Dagger graph. It obtains the
 * view model through ViewModelProviders, so the view model is scoped to the activity. A private
 * function object builds the view model from a SavedStateHandle and is handed to
 * ViewModelHelper.SavedProviderBaseFactory for creation.
 */
package mobi.garlavel.studio.publish.categories.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel

@Module
class PublishMemeCategoriesActivityModule {

    @Provides
    fun providePublishMemeCategoriesViewModel(
        activity: GarlaVelActivity
    ): PublishMemeCategoriesViewModel {
        // Later calls for the same activity return the instance already held in its
        // ViewModelStore, so state survives configuration changes.
        return ViewModelProviders.of(
            activity,
            ViewModelHelper.SavedProviderBaseFactory(
                activity,
                null,
                PublishMemeCategoriesViewModelFactory.getInstance()
            )
        ).get(PublishMemeCategoriesViewModel::class.java)
    }

    private class PublishMemeCategoriesViewModelFactory : (SavedStateHandle) -> PublishMemeCategoriesViewModel {
        override fun invoke(savedStateHandle: SavedStateHandle): PublishMemeCategoriesViewModel {
            return PublishMemeCategoriesViewModel(savedStateHandle)
        }

        companion object {
            /**
             * Returns a new factory on every call rather than a shared one.
             */
            fun getInstance() = PublishMemeCategoriesViewModelFactory()
        }
    }
}
