/*
 * Adapts the static module method StudioPublishModule.provideStudioPublishViewModel to the
 * Provider interface: get() takes the fragment from the stored provider and passes it to
 * provideStudioPublishViewModel, which null-checks the module's result.
 */
package mobi.garlavel.studio.v2.publish.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishModule_ProvideStudioPublishViewModelFactory implements Factory<StudioPublishViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public StudioPublishModule_ProvideStudioPublishViewModelFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioPublishViewModel get() {
    // No caching, so each call runs the module method again; callers that need one value wrap this
    // provider in DoubleCheck.
    return provideStudioPublishViewModel(fragmentProvider.get());
  }

  public static StudioPublishModule_ProvideStudioPublishViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StudioPublishModule_ProvideStudioPublishViewModelFactory(fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null view model from here.
   */
  public static StudioPublishViewModel provideStudioPublishViewModel(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(StudioPublishModule.provideStudioPublishViewModel(fragment));
  }
}
