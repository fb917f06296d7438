/*
 * Dagger factory for CollectiveAnnounceItemViewBinder: each get pulls a context, an events
 * tracker, the collective interactions and a fragment from their providers and constructs a fresh
 * binder, with no caching, since the empty ScopeMetadata marks the binding as unscoped.
 */
package mobi.garlavel.gallery.items.announce;

import android.content.Context;

import androidx.fragment.app.Fragment;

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
public final class CollectiveAnnounceItemViewBinder_Factory implements Factory<CollectiveAnnounceItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<BaseElementCollectiveInteractions> interactionsProvider;

  private final Provider<Fragment> fragmentProvider;

  // Only stores the four providers; none is invoked until get.
  public CollectiveAnnounceItemViewBinder_Factory(Provider<Context> contextProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.interactionsProvider = interactionsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectiveAnnounceItemViewBinder get() {
    // Providers are read in constructor order: context, tracker, interactions, then fragment; a
    // provider that throws aborts the whole construction.
    return newInstance(contextProvider.get(), trackerProvider.get(), interactionsProvider.get(), fragmentProvider.get());
  }

  public static CollectiveAnnounceItemViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    return new CollectiveAnnounceItemViewBinder_Factory(contextProvider, trackerProvider, interactionsProvider, fragmentProvider);
  }

  // Direct construction path with the same argument order as get and no providers involved.
  public static CollectiveAnnounceItemViewBinder newInstance(Context context,
      InnerEventsTracker tracker, BaseElementCollectiveInteractions interactions,
      Fragment fragment) {
    return new CollectiveAnnounceItemViewBinder(context, tracker, interactions, fragment);
  }
}
