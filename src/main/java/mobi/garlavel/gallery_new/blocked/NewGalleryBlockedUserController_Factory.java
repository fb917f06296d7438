/*
 * Builds NewGalleryBlockedUserController from four collaborators: the gallery fragment, the
 * content load dispatcher, the gallery items provider and the blocked users provider. Each get()
 * call resolves all four providers in that order and passes them to newInstance, which calls the
 * controller constructor. Because a Factory is itself a Provider, this factory can serve as the
 * Provider<NewGalleryBlockedUserController> taken by both bottom panel presenter factories.
 */
package mobi.garlavel.gallery_new.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.messenger2.BlockedUsersProvider;

/**
 * GalleryScope is recorded as metadata only. The class holds no instance, so this factory on its
 * own gives a new controller on each get().
 */
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryBlockedUserController_Factory implements Factory<NewGalleryBlockedUserController> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<NewGalleryContentLoadDispatcher> dispatcherProvider;

  // Field names follow the types here: itemsProvider supplies a GalleryItemsProvider and
  // blockedUsersProvider supplies a BlockedUsersProvider, so get() on each returns that provider
  // object itself, not items or users.
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  public NewGalleryBlockedUserController_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.itemsProvider = itemsProvider;
    this.blockedUsersProvider = blockedUsersProvider;
  }

  @Override
  public NewGalleryBlockedUserController get() {
    return newInstance(fragmentProvider.get(), dispatcherProvider.get(), itemsProvider.get(), blockedUsersProvider.get());
  }

  public static NewGalleryBlockedUserController_Factory create(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<NewGalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    return new NewGalleryBlockedUserController_Factory(fragmentProvider, dispatcherProvider, itemsProvider, blockedUsersProvider);
  }

  public static NewGalleryBlockedUserController newInstance(NewGalleryFragment fragment,
      NewGalleryContentLoadDispatcher dispatcher, GalleryItemsProvider itemsProvider,
      BlockedUsersProvider blockedUsersProvider) {
    return new NewGalleryBlockedUserController(fragment, dispatcher, itemsProvider, blockedUsersProvider);
  }
}
