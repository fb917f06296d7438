/*
 * Builds ElementCollectiveItemViewBinder objects for Dagger out of four dependencies: a Context,
 * an InnerEventsTracker, a BaseElementCollectiveInteractions and a Fragment. Each provider is kept
 * by create or the constructor. get() resolves all four and passes them to newInstance in that
 * order. BaseElementCollectiveInteractions_Factory shows the interactions object is constructed
 * from an Activity, so a binder built this way rests on both a Context and an Activity.
 */
package mobi.garlavel.gallery.items.elements.collective;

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
public final class ElementCollectiveItemViewBinder_Factory implements Factory<ElementCollectiveItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<BaseElementCollectiveInteractions> interactionsProvider;

  private final Provider<Fragment> fragmentProvider;

  @Override
  public ElementCollectiveItemViewBinder get() {
    // The four providers are resolved left to right, Context first and Fragment last. An exception
    // from one stops the remaining providers from being called, and no binder is returned.
    return newInstance(contextProvider.get(), innerEventsTrackerProvider.get(), interactionsProvider.get(), fragmentProvider.get());
  }

  public ElementCollectiveItemViewBinder_Factory(Provider<Context> contextProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.interactionsProvider = interactionsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ElementCollectiveItemViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    return new ElementCollectiveItemViewBinder_Factory(contextProvider, innerEventsTrackerProvider, interactionsProvider, fragmentProvider);
  }

  // Direct route that bypasses the providers. The argument order matches the binder's constructor,
  // which takes the same four types in the same order.
  public static ElementCollectiveItemViewBinder newInstance(Context context,
      InnerEventsTracker innerEventsTracker, BaseElementCollectiveInteractions interactions,
      Fragment fragment) {
    return new ElementCollectiveItemViewBinder(context, innerEventsTracker, interactions, fragment);
  }
}
