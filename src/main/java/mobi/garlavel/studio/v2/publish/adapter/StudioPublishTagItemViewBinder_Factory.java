/*
 * Supplies StudioPublishTagItemViewBinder objects for dependency injection: get() pulls a
 * StudioPublishTagChoiceInteractions from the stored provider and passes it to newInstance, which
 * calls the binder's constructor.
 */
package mobi.garlavel.studio.v2.publish.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.publish.interactions.StudioPublishTagChoiceInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishTagItemViewBinder_Factory implements Factory<StudioPublishTagItemViewBinder> {
  private final Provider<StudioPublishTagChoiceInteractions> interactionsProvider;

  public StudioPublishTagItemViewBinder_Factory(
      Provider<StudioPublishTagChoiceInteractions> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public StudioPublishTagItemViewBinder get() {
    // Asks the provider again on every call, so whether binders share one interactions object
    // depends on how that provider was built, not on this class.
    return newInstance(interactionsProvider.get());
  }

  public static StudioPublishTagItemViewBinder_Factory create(
      Provider<StudioPublishTagChoiceInteractions> interactionsProvider) {
    return new StudioPublishTagItemViewBinder_Factory(interactionsProvider);
  }

  /**
   * Static path for callers that already hold the interactions object and need no provider.
   */
  public static StudioPublishTagItemViewBinder newInstance(
      StudioPublishTagChoiceInteractions interactions) {
    return new StudioPublishTagItemViewBinder(interactions);
  }
}
