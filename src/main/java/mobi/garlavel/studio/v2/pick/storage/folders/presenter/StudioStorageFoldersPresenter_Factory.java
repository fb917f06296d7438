/*
 * Supplies StudioStorageFoldersPresenter instances by pairing a Lazy StudioStorageViewModel with a
 * StorageFoldersAdapterFactory that is resolved right away. create stores the two providers, get()
 * resolves them, and newInstance forwards them to the presenter's constructor, view model first.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.folders.adapter.StorageFoldersAdapterFactory;
import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioStorageFoldersPresenter_Factory implements Factory<StudioStorageFoldersPresenter> {
  private final Provider<StudioStorageViewModel> viewModelProvider;

  private final Provider<StorageFoldersAdapterFactory> adapterFactoryProvider;

  public StudioStorageFoldersPresenter_Factory(
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<StorageFoldersAdapterFactory> adapterFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public StudioStorageFoldersPresenter get() {
    // The view model provider is wrapped with DoubleCheck.lazy, so it is first consulted when the
    // presenter calls get() on the Lazy and is then cached for that presenter. The adapter
    // factory, by contrast, is obtained on every call.
    return newInstance(DoubleCheck.lazy(viewModelProvider), adapterFactoryProvider.get());
  }

  public static StudioStorageFoldersPresenter_Factory create(
      Provider<StudioStorageViewModel> viewModelProvider,
      Provider<StorageFoldersAdapterFactory> adapterFactoryProvider) {
    return new StudioStorageFoldersPresenter_Factory(viewModelProvider, adapterFactoryProvider);
  }

  public static StudioStorageFoldersPresenter newInstance(
      Lazy<StudioStorageViewModel> viewModelLazy, StorageFoldersAdapterFactory adapterFactory) {
    return new StudioStorageFoldersPresenter(viewModelLazy, adapterFactory);
  }
}
