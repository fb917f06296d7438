/*
 * Supplies StudioPublishTagsAdapterFactory objects for dependency injection: get() pulls a
 * StudioPublishTagItemViewBinder from the stored provider and passes it to newInstance, which
 * calls the adapter factory's constructor.
 */
package mobi.garlavel.studio.v2.publish.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishTagsAdapterFactory_Factory implements Factory<StudioPublishTagsAdapterFactory> {
  private final Provider<StudioPublishTagItemViewBinder> binderProvider;

  public StudioPublishTagsAdapterFactory_Factory(
      Provider<StudioPublishTagItemViewBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public StudioPublishTagsAdapterFactory get() {
    // No caching here, so each call asks the binder provider again and builds a new adapter
    // factory around whatever binder it returns.
    return newInstance(binderProvider.get());
  }

  public static StudioPublishTagsAdapterFactory_Factory create(
      Provider<StudioPublishTagItemViewBinder> binderProvider) {
    return new StudioPublishTagsAdapterFactory_Factory(binderProvider);
  }

  public static StudioPublishTagsAdapterFactory newInstance(
      StudioPublishTagItemViewBinder binder) {
    return new StudioPublishTagsAdapterFactory(binder);
  }
}
