/*
 * Builds StudioPublishPreviewPresenter for Dagger from a Fragment and StudioOpenInteractions. Both
 * providers are stored unresolved and read on every get(), fragment first. Each call therefore
 * constructs a new presenter bound to whatever Fragment the provider returns at that moment, and
 * newInstance performs the same construction when both values are already at hand.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.interactions.StudioOpenInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishPreviewPresenter_Factory implements Factory<StudioPublishPreviewPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudioOpenInteractions> interactionsProvider;

  public StudioPublishPreviewPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<StudioOpenInteractions> interactionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public StudioPublishPreviewPresenter get() {
    // Arguments are evaluated left to right, so if the fragment provider fails, the interactions
    // provider is never called.
    return newInstance(fragmentProvider.get(), interactionsProvider.get());
  }

  public static StudioPublishPreviewPresenter_Factory create(
      Provider<Fragment> fragmentProvider, Provider<StudioOpenInteractions> interactionsProvider) {
    return new StudioPublishPreviewPresenter_Factory(fragmentProvider, interactionsProvider);
  }

  public static StudioPublishPreviewPresenter newInstance(Fragment fragment,
      StudioOpenInteractions interactions) {
    return new StudioPublishPreviewPresenter(fragment, interactions);
  }
}
