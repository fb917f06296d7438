/*
 * Builds a ProfileBlurController around a Fragment taken from its provider. Every get() resolves
 * the fragment again and makes a new controller; FragmentScope is only recorded as metadata here.
 */
package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileBlurController_Factory implements Factory<ProfileBlurController> {
  private final Provider<Fragment> fragmentProvider;

  public ProfileBlurController_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileBlurController get() {
    return newInstance(fragmentProvider.get());
  }

  public static ProfileBlurController_Factory create(Provider<Fragment> fragmentProvider) {
    return new ProfileBlurController_Factory(fragmentProvider);
  }

  /**
   * Constructs a controller directly when a fragment is already at hand, without going through the
   * provider.
   */
  public static ProfileBlurController newInstance(Fragment fragment) {
    return new ProfileBlurController(fragment);
  }
}
