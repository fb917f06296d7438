/*
 * Creates a PelvoRiaPresenter from the Fragment supplied by a provider. get calls the provider and
 * builds a new presenter every time, so any caching is left to the caller.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelvoRiaPresenter_Factory implements Factory<PelvoRiaPresenter> {
  private final Provider<Fragment> fragmentProvider;

  public PelvoRiaPresenter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PelvoRiaPresenter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PelvoRiaPresenter_Factory create(Provider<Fragment> fragmentProvider) {
    return new PelvoRiaPresenter_Factory(fragmentProvider);
  }

  // Bypasses the provider, and the given fragment is passed straight to the constructor.
  public static PelvoRiaPresenter newInstance(Fragment fragment) {
    return new PelvoRiaPresenter(fragment);
  }
}
