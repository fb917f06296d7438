/*
 * Supplies FolderChoiceInteractions instances. Their only dependency, a StudioStorageViewModel, is
 * passed as a Lazy built from the stored provider. create wraps a provider in a new factory, and
 * newInstance calls the constructor directly.
 */
package mobi.garlavel.studio.v2.pick.storage.main.interactions;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FolderChoiceInteractions_Factory implements Factory<FolderChoiceInteractions> {
  private final Provider<StudioStorageViewModel> viewModelProvider;

  public FolderChoiceInteractions_Factory(Provider<StudioStorageViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FolderChoiceInteractions get() {
    // Nothing is resolved here. The view model is requested only when the returned object first
    // calls get() on the Lazy, and that result is reused afterwards.
    return newInstance(DoubleCheck.lazy(viewModelProvider));
  }

  public static FolderChoiceInteractions_Factory create(
      Provider<StudioStorageViewModel> viewModelProvider) {
    return new FolderChoiceInteractions_Factory(viewModelProvider);
  }

  public static FolderChoiceInteractions newInstance(Lazy<StudioStorageViewModel> viewModelLazy) {
    return new FolderChoiceInteractions(viewModelLazy);
  }
}
