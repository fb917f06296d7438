/*
 * Builds GalleryBlockedUserController for Dagger injection from four providers: the gallery
 * fragment, the content load dispatcher, the gallery items provider and the blocked users
 * provider. All four are stored at construction and resolved eagerly and in order on each get().
 * The results are passed to the constructor in that same order. create only wraps the providers,
 * while newInstance builds a controller directly from instances that are already resolved.
 */
package mobi.garlavel.gallery.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.messenger2.BlockedUsersProvider;

@DaggerGenerated
public final class GalleryBlockedUserController_Factory implements Factory<GalleryBlockedUserController> {
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<GalleryContentLoadDispatcher> dispatcherProvider;

  /**
   * Holds a provider of GalleryItemsProvider, so each get() resolves it to obtain the items
   * provider itself.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<BlockedUsersProvider> blockedUsersProvider;

  public GalleryBlockedUserController_Factory(Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.itemsProvider = itemsProvider;
    this.blockedUsersProvider = blockedUsersProvider;
  }

  @Override
  public GalleryBlockedUserController get() {
    // A new controller is constructed on every call, using whatever fragment instance the fragment
    // provider returns at that moment.
    return newInstance(fragmentProvider.get(), dispatcherProvider.get(), itemsProvider.get(), blockedUsersProvider.get());
  }

  public static GalleryBlockedUserController_Factory create(
      Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryContentLoadDispatcher> dispatcherProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<BlockedUsersProvider> blockedUsersProvider) {
    return new GalleryBlockedUserController_Factory(fragmentProvider, dispatcherProvider, itemsProvider, blockedUsersProvider);
  }

  /**
   * Takes instances that are already resolved and passes them unchanged to the constructor.
   */
  public static GalleryBlockedUserController newInstance(GalleryFragment fragment,
      GalleryContentLoadDispatcher dispatcher, GalleryItemsProvider itemsProvider,
      BlockedUsersProvider blockedUsersProvider) {
    return new GalleryBlockedUserController(fragment, dispatcher, itemsProvider, blockedUsersProvider);
  }
}
