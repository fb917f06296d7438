/*
 * Gallery-scoped bindings for the unread-progress feature. The content id sending manager is
 * assembled once per gallery scope from storages, a sender, item and menu providers, a work runner
 * and a tracking value provider. The overlay controller is chosen from two Boolean inputs: if
 * either is true, the gallery gets an overlay that drives the unread progress bar; otherwise it
 * gets the plain NewOverlayController.
 */
package mobi.garlavel.di.module

import app.jobs.DelegatingWorkRunner
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider
import mobi.garlavel.gallery.content.GalleryItemsProvider
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.gallery_new.unreadprogress.ui.progress.NewUnreadProgressOverlayController

@Module
class UnreadNewGalleryModule {

    @Provides
    @GalleryScope
    fun provideContentIdsManager(
        currentMenuItemProvider: CurrentMenuItemProvider,
        contentIdsStorage: ContentIdsStorage,
        contentIdsSender: ContentIdsSender,
        galleryItemsProvider: GalleryItemsProvider,
        jobRunnerProxy: DelegatingWorkRunner,
        unsentIdsStorage: UnsentIdsStorage,
        trackingValueProvider: TrackingValueProvider
    ): IContentIdsSendingManager = ContentIdsSendingManager(
        currentMenuItemProvider,
        contentIdsStorage,
        contentIdsSender,
        galleryItemsProvider,
        jobRunnerProxy,
        unsentIdsStorage,
        trackingValueProvider
    )

    @Provides
    @GalleryScope
    fun provideOverlayController(
        firstFlag: Boolean,
        secondFlag: Boolean,
        unreadProgressBarViewController: Lazy<IUnreadProgressBarViewController>
    ): NewOverlayController =
        if (firstFlag || secondFlag) {
            // The progress bar controller is resolved only in this branch, so the plain overlay
            // never creates it.
            NewUnreadProgressOverlayController(unreadProgressBarViewController.get())
        } else {
            NewOverlayController()
        }
}
