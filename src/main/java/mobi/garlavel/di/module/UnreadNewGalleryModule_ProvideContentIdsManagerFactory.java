/*
 * Builds the IContentIdsSendingManager for the gallery scope by collecting seven dependencies from
 * their providers and passing them, together with the held UnreadNewGalleryModule, to its
 * provideContentIdsManager method. The GalleryScope name is recorded in ScopeMetadata for the
 * component, which in Dagger caches scoped bindings; this factory itself creates a new manager on
 * each get(). None of the seven inputs is wrapped as Lazy, so building the manager also builds its
 * storages, its sender and its job runner right away.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage;
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage;
import app.jobs.DelegatingWorkRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class UnreadNewGalleryModule_ProvideContentIdsManagerFactory implements Factory<IContentIdsSendingManager> {
  /**
   * Module instance whose provideContentIdsManager does the actual construction.
   */
  private final UnreadNewGalleryModule module;

  private final Provider<CurrentMenuItemProvider> currentMenuItemProvider;

  private final Provider<ContentIdsStorage> contentIdsStorageProvider;

  private final Provider<ContentIdsSender> contentIdsSenderProvider;

  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  /**
   * Supplies the DelegatingWorkRunner that the module method receives under the parameter name
   * jobRunnerProxy.
   */
  private final Provider<DelegatingWorkRunner> jobRunnerProxyProvider;

  private final Provider<UnsentIdsStorage> unsentIdsStorageProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Stores the module and the seven providers exactly as given. The parameter order here matches
   * create(), get() and the module method, so adding a dependency means changing all four
   * together.
   */
  public UnreadNewGalleryModule_ProvideContentIdsManagerFactory(UnreadNewGalleryModule module,
      Provider<CurrentMenuItemProvider> currentMenuItemProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<DelegatingWorkRunner> jobRunnerProxyProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    this.module = module;
    this.currentMenuItemProvider = currentMenuItemProvider;
    this.contentIdsStorageProvider = contentIdsStorageProvider;
    this.contentIdsSenderProvider = contentIdsSenderProvider;
    this.galleryItemsProvider = galleryItemsProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.unsentIdsStorageProvider = unsentIdsStorageProvider;
    this.trackingValueProvider = trackingValueProvider;
  }

  @Override
  public IContentIdsSendingManager get() {
    // Providers are called left to right in parameter order, so if one throws, the ones after it
    // are never called and no manager is built.
    return provideContentIdsManager(module, currentMenuItemProvider.get(), contentIdsStorageProvider.get(), contentIdsSenderProvider.get(), galleryItemsProvider.get(), jobRunnerProxyProvider.get(), unsentIdsStorageProvider.get(), trackingValueProvider.get());
  }

  /**
   * Does the same as calling the constructor; the generated component uses this entry point to
   * build the factory.
   */
  public static UnreadNewGalleryModule_ProvideContentIdsManagerFactory create(
      UnreadNewGalleryModule module, Provider<CurrentMenuItemProvider> currentMenuItemProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<DelegatingWorkRunner> jobRunnerProxyProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider,
      Provider<TrackingValueProvider> trackingValueProvider) {
    return new UnreadNewGalleryModule_ProvideContentIdsManagerFactory(module, currentMenuItemProvider, contentIdsStorageProvider, contentIdsSenderProvider, galleryItemsProvider, jobRunnerProxyProvider, unsentIdsStorageProvider, trackingValueProvider);
  }

  /**
   * Static entry that skips the provider layer, because callers pass ready instances. The module's
   * result is checked, and a null becomes an exception.
   */
  public static IContentIdsSendingManager provideContentIdsManager(UnreadNewGalleryModule instance,
      CurrentMenuItemProvider currentMenuItemProvider, ContentIdsStorage contentIdsStorage,
      ContentIdsSender contentIdsSender, GalleryItemsProvider galleryItemsProvider,
      DelegatingWorkRunner jobRunnerProxy, UnsentIdsStorage unsentIdsStorage,
      TrackingValueProvider trackingValueProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentIdsManager(currentMenuItemProvider, contentIdsStorage, contentIdsSender, galleryItemsProvider, jobRunnerProxy, unsentIdsStorage, trackingValueProvider));
  }
}
