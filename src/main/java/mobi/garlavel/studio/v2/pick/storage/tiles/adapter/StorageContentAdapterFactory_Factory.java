/*
 * Builds StorageContentAdapterFactory objects for Dagger from four view binder providers:
 * permission, item, progress and empty. The constructor or create stores the providers. Each get
 * resolves all four and passes them through newInstance to the adapter factory constructor, so
 * each call yields a new adapter factory.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentAdapterFactory_Factory implements Factory<StorageContentAdapterFactory> {
  private final Provider<StorageContentPermissionViewBinder> permissionViewBinderProvider;

  private final Provider<StorageContentItemViewBinder> itemViewBinderProvider;

  private final Provider<StorageContentProgressViewBinder> progressViewBinderProvider;

  private final Provider<StorageContentEmptyViewBinder> emptyViewBinderProvider;

  /**
   * All four binder types differ, so the compiler rejects swapped arguments, but the order must
   * still follow the StorageContentAdapterFactory constructor.
   */
  public StorageContentAdapterFactory_Factory(
      Provider<StorageContentPermissionViewBinder> permissionViewBinderProvider,
      Provider<StorageContentItemViewBinder> itemViewBinderProvider,
      Provider<StorageContentProgressViewBinder> progressViewBinderProvider,
      Provider<StorageContentEmptyViewBinder> emptyViewBinderProvider) {
    this.permissionViewBinderProvider = permissionViewBinderProvider;
    this.itemViewBinderProvider = itemViewBinderProvider;
    this.progressViewBinderProvider = progressViewBinderProvider;
    this.emptyViewBinderProvider = emptyViewBinderProvider;
  }

  @Override
  public StorageContentAdapterFactory get() {
    // Each call asks every provider once; whether binders are shared between adapter factories
    // depends on those providers, since this method caches nothing itself.
    return newInstance(permissionViewBinderProvider.get(), itemViewBinderProvider.get(), progressViewBinderProvider.get(), emptyViewBinderProvider.get());
  }

  public static StorageContentAdapterFactory_Factory create(
      Provider<StorageContentPermissionViewBinder> permissionViewBinderProvider,
      Provider<StorageContentItemViewBinder> itemViewBinderProvider,
      Provider<StorageContentProgressViewBinder> progressViewBinderProvider,
      Provider<StorageContentEmptyViewBinder> emptyViewBinderProvider) {
    return new StorageContentAdapterFactory_Factory(permissionViewBinderProvider, itemViewBinderProvider, progressViewBinderProvider, emptyViewBinderProvider);
  }

  /**
   * Lets callers build an adapter factory from binders they already hold, bypassing the providers;
   * it makes the same constructor call that get ends in.
   */
  public static StorageContentAdapterFactory newInstance(
      StorageContentPermissionViewBinder permissionViewBinder,
      StorageContentItemViewBinder itemViewBinder,
      StorageContentProgressViewBinder progressViewBinder,
      StorageContentEmptyViewBinder emptyViewBinder) {
    return new StorageContentAdapterFactory(permissionViewBinder, itemViewBinder, progressViewBinder, emptyViewBinder);
  }
}
