/*
 * Creates menu badge callbacks through the static UpdateBadgeModule.createMenuBadgeDelegate, so no
 * module instance is needed; the fragment and the criterion pass straight through.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import menu.badge.MenuBadgeAnalytics;
import menu.badge.MenuBadgeController;
import menu.badge.MenuBadgeCallbacks;
import menu.badge.MenuBadgeCriterion;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MenuBadgeCallbacksFactory {
   public static MenuBadgeCallbacks create(
      Fragment fragment,
      MenuBadgeCriterion menuBadgeCriterionProvider,
      Provider<MenuBadgeAnalytics> menuBadgeAnalyticsProvider,
      Provider<MenuBadgeController> menuBadgeControllerProvider
   ) {
      // DoubleCheck.lazy wraps each Provider so that its get() runs only on the first read of the
      // Lazy, and that value is reused afterward. A null result from the module throws
      // NullPointerException.
      return Preconditions.checkNotNull(
         UpdateBadgeModule.createMenuBadgeDelegate(
            fragment,
            menuBadgeCriterionProvider,
            DoubleCheck.lazy(menuBadgeAnalyticsProvider),
            DoubleCheck.lazy(menuBadgeControllerProvider)
         )
      );
   }
}
