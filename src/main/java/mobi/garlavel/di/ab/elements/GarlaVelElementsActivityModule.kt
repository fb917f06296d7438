/*
 * Dagger module giving each activity scope its element objects, backed by the activity's
 * ViewModelStore. PayloadViewModel is created first through a saved-state factory and then
 * initialized. ExtraElementsProvider and InviteFriendsViewModel both receive that same
 * PayloadViewModel. The graph must bind the activity as both AppCompatActivity and
 * FragmentActivity for these providers to resolve.
 */
package mobi.garlavel.di.ab.elements

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.extraElements.ExtraElementsProvider
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion
import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.backend.PayloadCriterion
import mobi.garlavel.gallery.items.elements.backend.PayloadProviders
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

@Module
class GarlaVelElementsActivityModule {
    @ActivityScope
    @Provides
    fun provideExtraElementLoader(
        activity: AppCompatActivity,
        payloadViewModel: PayloadViewModel,
        extraElementCriterion: ExtraElementCriterion,
        elementsUISessionDataManager: ElementsUISessionDataManager,
        verticalFeedCriterion: VerticalFeedCriterion,
        extraElementVerticalFeedCriterion: ExtraElementVerticalFeedCriterion
    ): ExtraElementsProviderInterface {
        // ViewModelProvider looks up ExtraElementsProvider by class in the activity's store. The
        // factory lambda runs only when no instance is stored, so after recreation the retained
        // provider comes back with the dependencies it was first built with. Callers receive it
        // only as ExtraElementsProviderInterface.
        return ViewModelProvider(
            activity,
            ViewModelHelper.ProviderBaseFactory {
                ExtraElementsProvider(
                    payloadViewModel,
                    extraElementCriterion,
                    elementsUISessionDataManager,
                    verticalFeedCriterion,
                    extraElementVerticalFeedCriterion
                )
            }
        ).get(ExtraElementsProvider::class.java)
    }

    @ActivityScope
    @Provides
    fun providePayloadViewModel(
        activity: FragmentActivity,
        payloadCriterion: PayloadCriterion,
        providers: PayloadProviders
    ): PayloadViewModel {
        // SavedStateViewModelFactory needs an Application, hence the cast of applicationContext.
        // The activity itself supplies the saved-state registry.
        val savedStateHandleFactory = SavedStateViewModelFactory(
            activity.applicationContext as Application,
            activity
        )
        val viewModel = ViewModelProvider(
            activity,
            savedStateHandleFactory
        ).get(PayloadViewModel::class.java)

        // Runs on every provision, including when the provider returned a retained instance, so
        // PayloadViewModel receives init again for each new activity scope.
        viewModel.init(
            providers,
            payloadCriterion
        )
        return viewModel
    }

    /**
     * The SavedStateHandle comes from ViewModelHelper.onActivitySaved. The PayloadViewModel passed
     * in is the scoped instance from providePayloadViewModel, so invites and extra elements share
     * it.
     */
    @ActivityScope
    @Provides
    fun provideInviteFriendsViewModel(
        activity: FragmentActivity,
        payloadViewModel: PayloadViewModel
    ): InviteFriendsViewModel = ViewModelHelper.onActivitySaved(activity) { savedStateHandle ->
        InviteFriendsViewModel(savedStateHandle, payloadViewModel)
    }
}
