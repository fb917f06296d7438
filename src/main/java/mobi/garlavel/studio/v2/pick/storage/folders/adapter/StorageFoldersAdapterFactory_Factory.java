/*
 * Supplies StorageFoldersAdapterFactory instances. get() resolves a StorageFoldersItemViewBinder
 * from the stored provider and passes it to the constructor through newInstance, and create wraps
 * a provider in a new factory.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageFoldersAdapterFactory_Factory implements Factory<StorageFoldersAdapterFactory> {
  private final Provider<StorageFoldersItemViewBinder> binderProvider;

  public StorageFoldersAdapterFactory_Factory(
      Provider<StorageFoldersItemViewBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public StorageFoldersAdapterFactory get() {
    // A new binder is requested and a new adapter factory is built on every call. Whether the
    // binder is shared depends only on the provider.
    return newInstance(binderProvider.get());
  }

  public static StorageFoldersAdapterFactory_Factory create(
      Provider<StorageFoldersItemViewBinder> binderProvider) {
    return new StorageFoldersAdapterFactory_Factory(binderProvider);
  }

  public static StorageFoldersAdapterFactory newInstance(StorageFoldersItemViewBinder binder) {
    return new StorageFoldersAdapterFactory(binder);
  }
}
