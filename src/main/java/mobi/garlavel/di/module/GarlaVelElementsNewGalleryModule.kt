/*
 * Dagger module for the new gallery that supplies three gallery-scoped objects: a fragment-owned
 * ViewedElementsViewModel, an extra-element items manager and an invite-friends presenter. The
 * manager and the presenter are chosen when they are provided, based on a criterion. Their heavier
 * dependencies arrive as dagger.Lazy, so only the chosen branch builds them. Because every binding
 * is @GalleryScope, each choice is made once and then reused for the lifetime of the gallery
 * component.
 */
package mobi.garlavel.di.module

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import co.`milavia`.bricks.extras.os.WeakHandler
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.extraElements.EmptyExtraElementItemsManager
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface
import mobi.garlavel.extraElements.ExtraElementsProviderInterface
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsListPresenter
import mobi.garlavel.gallery.items.elements.invite.presenters.InviteFriendsPresenter
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsRepository
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel
import mobi.garlavel.gallery_new.extraElements.criterions.ExtraElementsNewGalleryCriterion
import mobi.garlavel.gallery_new.extraElements.state.NewFrequencyExtraElementItemsManager
import mobi.garlavel.gallery_new.items.elements.invite.presenters.NewInviteFriendsPermissionPresenter
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider
import app.cache5.FrequencyStateDao

@Module
class GarlaVelElementsNewGalleryModule {

    /**
     * Looks the ViewModel up in the fragment's ViewModelStore, so an existing instance survives
     * configuration changes. The factory holding the repository runs only when no instance is
     * stored yet.
     */
    @Provides
    @GalleryScope
    fun provideViewedElementsViewModel(
        fragment: Fragment,
        viewedElementsRepository: ViewedElementsRepository
    ): ViewedElementsViewModel =
        ViewModelProvider(
            fragment,
            ViewModelHelper.ProviderBaseFactory(ViewedElementsViewModelFactory(viewedElementsRepository))
        ).get(ViewedElementsViewModel::class.java)

    @Provides
    @GalleryScope
    fun provideExtraElementManager(
        extraElementsLoader: Lazy<ExtraElementsProviderInterface>,
        elementsViewModel: Lazy<ViewedElementsViewModel>,
        galleryAdapterItemsDelegate: Lazy<AdapterItemDelegate>,
        frequencyStateDao: Lazy<FrequencyStateDao>,
        trackingValueProvider: Lazy<TrackingValueProvider>,
        extraElementsGalleryCriterion: ExtraElementsNewGalleryCriterion,
        galleryStateSaveIdProvider: Lazy<NewGalleryStateSaveIdProvider>,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): ExtraElementItemsManagerInterface {
        // When the gallery has no extra elements, none of the Lazy dependencies is resolved and
        // the empty manager is returned instead.
        return if (extraElementsGalleryCriterion.isGalleryHaveExtraElements) {
            val feedGarlaVelElementParams = appFeaturesHelper.feedGarlaVelElementParams
            // The three feature-param values are narrowed with toInt() before being passed, and
            // the handler is created on the main Looper.
            NewFrequencyExtraElementItemsManager(
                extraElementsLoader.get(),
                elementsViewModel.get(),
                galleryAdapterItemsDelegate.get(),
                frequencyStateDao.get(),
                trackingValueProvider.get(),
                galleryStateSaveIdProvider.get(),
                WeakHandler(Looper.getMainLooper()),
                feedGarlaVelElementParams.firstLook.toInt(),
                feedGarlaVelElementParams.secondLook.toInt(),
                feedGarlaVelElementParams.rate.toInt()
            )
        } else {
            EmptyExtraElementItemsManager()
        }
    }

    /**
     * Contacts permission is checked only once per gallery scope. If access is granted later, the
     * cached presenter stays the permission-request one until a new scope is built.
     */
    @Provides
    @GalleryScope
    fun provideInviteFriendsPresenter(
        inviteFriendsCriterion: InviteFriendsCriterion,
        firstTimeInviteFriendsPresenter: Lazy<NewInviteFriendsPermissionPresenter>,
        inviteFriendsListPresenter: Lazy<InviteFriendsListPresenter>
    ): InviteFriendsPresenter =
        if (inviteFriendsCriterion.hasContactsPermissions()) {
            inviteFriendsListPresenter.get()
        } else {
            firstTimeInviteFriendsPresenter.get()
        }
}
