/*
 * Builds StorageContentItemViewBinder objects for Dagger from a Fragment provider and a
 * MediaContentChoiceInteractions provider. Each get resolves both and passes them through
 * newInstance to the constructor, giving a new binder per call.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageContentItemViewBinder_Factory implements Factory<StorageContentItemViewBinder> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MediaContentChoiceInteractions> interactionsProvider;

  public StorageContentItemViewBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<MediaContentChoiceInteractions> interactionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public StorageContentItemViewBinder get() {
    // Resolves the fragment first and the interactions second, matching the constructor. Because
    // both are fetched on every call, a binder made later receives whatever those providers return
    // at that moment, not a value captured when the factory was built.
    return newInstance(fragmentProvider.get(), interactionsProvider.get());
  }

  public static StorageContentItemViewBinder_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<MediaContentChoiceInteractions> interactionsProvider) {
    return new StorageContentItemViewBinder_Factory(fragmentProvider, interactionsProvider);
  }

  public static StorageContentItemViewBinder newInstance(Fragment fragment,
      MediaContentChoiceInteractions interactions) {
    return new StorageContentItemViewBinder(fragment, interactions);
  }
}
