/*
 * Dagger module that builds the gallery-scoped objects for extra elements, invite friends and
 * viewed elements. Each provider picks an implementation once per GalleryScope, based on a
 * criterion checked when it runs. The extra-element manager shares the ViewedElementsViewModel
 * produced here. That view model is obtained through ViewModelProvider, keyed on the injected
 * Fragment.
 */
package mobi.garlavel.di.ab.elements

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.os.WeakHandler
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.extraElements.criterions.ExtraElementsGalleryCriterion
import mobi.garlavel.extraElements.state.FrequencyExtraElementItemsManager
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsListPresenter
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPermissionPresenter
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider
import app.cache5.FrequencyStateDao

@Module
class GarlaVelElementsGalleryModule {

    @Provides
    @GalleryScope
    fun provideExtraElementManager(
        extraElementsLoader: ExtraElementsProviderInterface,
        elementsViewModel: ViewedElementsViewModel,
        galleryAdapterItemsDelegate: AdapterItemDelegate,
        frequencyStateDao: FrequencyStateDao,
        trackingValueProvider: TrackingValueProvider,
        extraElementsGalleryCriterion: ExtraElementsGalleryCriterion,
        galleryStateSaveIdProvider: GalleryStateSaveIdProvider,
        elementFrequencyProvider: ElementFrequencyProvider
    ): ExtraElementItemsManagerInterface {
        // If the criterion returns true, the frequency-based manager is built. If it returns
        // false, every consumer in the scope gets the empty manager, even if the criterion would
        // later return true.
        return if (extraElementsGalleryCriterion.isGalleryHaveExtraElements()) {
            // The handler is bound to the main looper, so the manager's posted work runs on the UI
            // thread. The three frequency values are passed in the order firstLook, secondLook,
            // rate.
            FrequencyExtraElementItemsManager(
                extraElementsLoader,
                elementsViewModel,
                galleryAdapterItemsDelegate,
                frequencyStateDao,
                trackingValueProvider,
                galleryStateSaveIdProvider,
                WeakHandler(Looper.getMainLooper()),
                elementFrequencyProvider.firstLook,
                elementFrequencyProvider.secondLook,
                elementFrequencyProvider.rate
            )
        } else {
            // This is the fallback when the gallery has no extra elements. The other dependencies
            // are still resolved and passed in but go unused.
            EmptyExtraElementItemsManager()
        }
    }

    @Provides
    @GalleryScope
    fun provideInviteFriendsPresenter(
        inviteFriendsCriterion: InviteFriendsCriterion,
        firstTimeInviteFriendsPresenter: Lazy<InviteFriendsPermissionPresenter>,
        inviteFriendsListPresenter: Lazy<InviteFriendsListPresenter>
    ): InviteFriendsPresenter {
        // Both presenters are Lazy, so only the one returned here is constructed. If contacts
        // permission is granted, the list presenter is used. Otherwise the permission presenter is
        // used.
        return if (inviteFriendsCriterion.hasContactsPermissions()) {
            inviteFriendsListPresenter.get()
        } else {
            firstTimeInviteFriendsPresenter.get()
        }
    }

    @Provides
    @GalleryScope
    fun provideViewedElementsViewModel(
        fragment: Fragment,
        viewedElementsRepository: ViewedElementsRepository
    ): ViewedElementsViewModel {
        // The lambda is only run by the factory when the fragment's ViewModelStore has no
        // ViewedElementsViewModel yet, so an existing instance is reused across configuration
        // changes.
        val provider = { ViewedElementsViewModel(viewedElementsRepository) }
        // Instances are looked up by class in the fragment's store, so all requests from the same
        // fragment share one view model.
        return ViewModelProvider(fragment, ViewModelHelper.ProviderBaseFactory(provider))
            .get(ViewedElementsViewModel::class.java)
    }
}
