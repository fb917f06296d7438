/*
 * Supplies the FragmentManager that ExploreTwoModule.INSTANCE.provideFragmentManager derives from
 * the fragment given by the provider, and rejects a null result.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ExploreTwoModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public ExploreTwoModule_ProvideFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    // The fragment is fetched on each call, so every call asks the module again instead of reusing
    // an earlier manager.
    return provideFragmentManager(fragmentProvider.get());
  }

  public static ExploreTwoModule_ProvideFragmentManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ExploreTwoModule_ProvideFragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager provideFragmentManager(Fragment fragment) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExploreTwoModule.INSTANCE.provideFragmentManager(fragment));
  }
}
