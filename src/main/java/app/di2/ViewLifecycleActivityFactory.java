/*
 * Builds an in-app updates ViewLifecycle for an activity through the static
 * UpdateBadgeModule.createInAppUpdatesRouter. The dispatchers, resources, activity, fragment and
 * event sender pass straight through.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsEventSender;
import app.coroutines.DispatcherProvider;
import ui.view.ViewLifecycle;
import app.update2.UpdateStore;
import mobi.garlavel.core.resources.ResourcesProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ViewLifecycleActivityFactory {
   public static ViewLifecycle create(
      DispatcherProvider dispatchersProviderProvider,
      ResourcesProvider resourcesProviderProvider,
      Provider<UpdateStore> updateStoreProvider,
      AppCompatActivity activityProvider,
      Fragment fragmentProvider,
      AnalyticsEventSender analyticsEventSenderProvider
   ) {
      // Only the update store is deferred: DoubleCheck.lazy makes its Provider run once, on the
      // first read, and reuses that store afterward. A null result throws NullPointerException.
      return Preconditions.checkNotNull(
         UpdateBadgeModule.createInAppUpdatesRouter(
            dispatchersProviderProvider,
            resourcesProviderProvider,
            DoubleCheck.lazy(updateStoreProvider),
            activityProvider,
            fragmentProvider,
            analyticsEventSenderProvider
         )
      );
   }
}
