/*
 * Dagger factory for CollectiveAnnounceAdapterFactory that passes the binder provider itself
 * rather than an instance, so the adapter factory decides when and how often binders are made. The
 * empty ScopeMetadata marks the binding as unscoped.
 */
package mobi.garlavel.gallery.items.announce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectiveAnnounceAdapterFactory_Factory implements Factory<CollectiveAnnounceAdapterFactory> {
  private final Provider<CollectiveAnnounceItemViewBinder> binderProvider;

  public CollectiveAnnounceAdapterFactory_Factory(
      Provider<CollectiveAnnounceItemViewBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public CollectiveAnnounceAdapterFactory get() {
    // binderProvider.get is not called here; no binder exists until the adapter factory asks for
    // one.
    return newInstance(binderProvider);
  }

  public static CollectiveAnnounceAdapterFactory_Factory create(
      Provider<CollectiveAnnounceItemViewBinder> binderProvider) {
    return new CollectiveAnnounceAdapterFactory_Factory(binderProvider);
  }

  public static CollectiveAnnounceAdapterFactory newInstance(
      Provider<CollectiveAnnounceItemViewBinder> binderProvider) {
    return new CollectiveAnnounceAdapterFactory(binderProvider);
  }
}
