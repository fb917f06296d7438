/*
 * Builds the in-app updates presenter, typed as ViewLifecycle, through the static
 * UpdateBadgeModule.createInAppUpdatesPresenter from a fragment and three criteria.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import ui.view.ViewLifecycle;
import forceupdate.ForceUpdateCriterion;
import inappupdate.criterion.InAppUpdatesCriterion;
import inappupdate.criterion.InAppUpdatesPopupCriterion;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ViewLifecycleFactory {
   public static ViewLifecycle create(
      Fragment fragment,
      InAppUpdatesPopupCriterion criterion,
      InAppUpdatesCriterion updatesCriterion,
      ForceUpdateCriterion forceUpdateCriterion,
      Provider<ViewLifecycle> viewLifecycleProvider,
      Provider<ViewLifecycle> viewLifecycleProvider2
   ) {
      // The two ViewLifecycle Providers have the same type, so swapping them still compiles; keep
      // their order. Each is wrapped in DoubleCheck.lazy, so it resolves once on the first read
      // and the value is reused. A null result throws NullPointerException.
      return Preconditions.checkNotNull(
         UpdateBadgeModule.createInAppUpdatesPresenter(
            fragment,
            criterion,
            updatesCriterion,
            forceUpdateCriterion,
            DoubleCheck.lazy(viewLifecycleProvider),
            DoubleCheck.lazy(viewLifecycleProvider2)
         )
      );
   }
}
