/*
 * Dagger factory for CollectiveAnnouncePresenter: get resolves the adapter factory, the collective
 * interactions, the events tracker and the announce repository from their providers and calls the
 * constructor with them. The adapter factory binding is unscoped, so each presenter gets its own,
 * while the repository factory is marked FragmentScope, so whether the repository is shared
 * depends on the component that wraps it.
 */
package mobi.garlavel.gallery.items.announce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectiveAnnouncePresenter_Factory implements Factory<CollectiveAnnouncePresenter> {
  private final Provider<CollectiveAnnounceAdapterFactory> adapterFactoryProvider;

  private final Provider<BaseElementCollectiveInteractions> interactionsProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<CollectiveAnnounceRepository> repositoryProvider;

  // Keeps the providers unevaluated; dependencies are created only when get runs.
  public CollectiveAnnouncePresenter_Factory(
      Provider<CollectiveAnnounceAdapterFactory> adapterFactoryProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<CollectiveAnnounceRepository> repositoryProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.interactionsProvider = interactionsProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectiveAnnouncePresenter get() {
    // Evaluation follows argument order, so the adapter factory, and with it its binder provider,
    // exists before the repository is resolved.
    return newInstance(adapterFactoryProvider.get(), interactionsProvider.get(), trackerProvider.get(), repositoryProvider.get());
  }

  public static CollectiveAnnouncePresenter_Factory create(
      Provider<CollectiveAnnounceAdapterFactory> adapterFactoryProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<CollectiveAnnounceRepository> repositoryProvider) {
    return new CollectiveAnnouncePresenter_Factory(adapterFactoryProvider, interactionsProvider, trackerProvider, repositoryProvider);
  }

  // Builds a presenter from ready instances; the order must match the presenter constructor.
  public static CollectiveAnnouncePresenter newInstance(
      CollectiveAnnounceAdapterFactory adapterFactory,
      BaseElementCollectiveInteractions interactions, InnerEventsTracker tracker,
      CollectiveAnnounceRepository repository) {
    return new CollectiveAnnouncePresenter(adapterFactory, interactions, tracker, repository);
  }
}
