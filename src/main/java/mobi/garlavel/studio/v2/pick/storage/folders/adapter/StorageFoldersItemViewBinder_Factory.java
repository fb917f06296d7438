/*
 * Supplies StorageFoldersItemViewBinder instances from two providers, a Fragment and a
 * FolderChoiceInteractions. Both are resolved in get() and passed, fragment first, to the binder's
 * constructor through newInstance. create only stores the providers, so nothing is resolved until
 * get() runs.
 */
package mobi.garlavel.studio.v2.pick.storage.folders.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.main.interactions.FolderChoiceInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageFoldersItemViewBinder_Factory implements Factory<StorageFoldersItemViewBinder> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FolderChoiceInteractions> folderChoiceInteractionsProvider;

  public StorageFoldersItemViewBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<FolderChoiceInteractions> folderChoiceInteractionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.folderChoiceInteractionsProvider = folderChoiceInteractionsProvider;
  }

  @Override
  public StorageFoldersItemViewBinder get() {
    // Both providers are resolved on every call, left to right in argument order. If the Fragment
    // provider throws, FolderChoiceInteractions is never requested and no binder is built.
    return newInstance(fragmentProvider.get(), folderChoiceInteractionsProvider.get());
  }

  public static StorageFoldersItemViewBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FolderChoiceInteractions> folderChoiceInteractionsProvider) {
    return new StorageFoldersItemViewBinder_Factory(fragmentProvider, folderChoiceInteractionsProvider);
  }

  public static StorageFoldersItemViewBinder newInstance(Fragment fragment,
      FolderChoiceInteractions folderChoiceInteractions) {
    return new StorageFoldersItemViewBinder(fragment, folderChoiceInteractions);
  }
}
