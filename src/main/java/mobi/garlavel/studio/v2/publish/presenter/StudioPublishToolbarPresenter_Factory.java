/*
 * Builds StudioPublishToolbarPresenter for Dagger from a single StudioBackInteractions dependency.
 * The constructor and create() only store the provider, which is read inside get(); get() returns
 * a new presenter on every call. newInstance does the same construction for a caller already
 * holding the back interactions.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishToolbarPresenter_Factory implements Factory<StudioPublishToolbarPresenter> {
  private final Provider<StudioBackInteractions> backInteractionsProvider;

  public StudioPublishToolbarPresenter_Factory(
      Provider<StudioBackInteractions> backInteractionsProvider) {
    this.backInteractionsProvider = backInteractionsProvider;
  }

  @Override
  public StudioPublishToolbarPresenter get() {
    // Because the provider is resolved here rather than in the constructor, the back interactions
    // are fetched again each time a presenter is requested.
    return newInstance(backInteractionsProvider.get());
  }

  public static StudioPublishToolbarPresenter_Factory create(
      Provider<StudioBackInteractions> backInteractionsProvider) {
    return new StudioPublishToolbarPresenter_Factory(backInteractionsProvider);
  }

  public static StudioPublishToolbarPresenter newInstance(StudioBackInteractions backInteractions) {
    return new StudioPublishToolbarPresenter(backInteractions);
  }
}
