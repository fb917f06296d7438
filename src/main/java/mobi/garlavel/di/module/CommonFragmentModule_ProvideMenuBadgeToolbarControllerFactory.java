/*
 * Builds a MenuBadgeToolbarController from a Fragment, a MenuBadgeCriterion, an analytics manager
 * and a badge controller through the static
 * CommonFragmentModule.provideMenuBadgeToolbarController. The fragment and the criterion are
 * resolved on every get(). The analytics manager and the badge controller are wrapped with
 * DoubleCheck.lazy and are created only if the module code reads them, at most once per Lazy. A
 * null result throws a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import menu.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory implements Factory<MenuBadgeToolbarController> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<MenuBadgeCriterion> criterionProvider;

    private final Provider<MenuBadgeAnalyticsManager> analyticsManagerProvider;

    /**
     * This provider and analyticsManagerProvider are the only deferred inputs. The criterion is
     * built eagerly, so its cost is paid on every get().
     */
    private final Provider<MenuBadgeController> controllerProvider;

    @Override
    public MenuBadgeToolbarController get() {
        // A new Lazy is made for each get(), so two toolbar controllers never share a cached
        // analytics manager or badge controller through this class.
        return provideMenuBadgeToolbarController(fragmentProvider.get(), criterionProvider.get(), DoubleCheck.lazy(analyticsManagerProvider), DoubleCheck.lazy(controllerProvider));
    }

    /**
     * The constructor and create() take the four providers in the same order as the module
     * method's parameters.
     */
    public CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory(
            Provider<Fragment> fragmentProvider, Provider<MenuBadgeCriterion> criterionProvider,
            Provider<MenuBadgeAnalyticsManager> analyticsManagerProvider,
            Provider<MenuBadgeController> controllerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.criterionProvider = criterionProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.controllerProvider = controllerProvider;
    }

    public static CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory create(
            Provider<Fragment> fragmentProvider, Provider<MenuBadgeCriterion> criterionProvider,
            Provider<MenuBadgeAnalyticsManager> analyticsManagerProvider,
            Provider<MenuBadgeController> controllerProvider) {
        return new CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory(fragmentProvider, criterionProvider, analyticsManagerProvider, controllerProvider);
    }

    public static MenuBadgeToolbarController provideMenuBadgeToolbarController(Fragment fragment,
            MenuBadgeCriterion criterion, Lazy<MenuBadgeAnalyticsManager> analyticsManager,
            Lazy<MenuBadgeController> controller) {
        // No module instance is held, because the module method is static.
        return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideMenuBadgeToolbarController(fragment, criterion, analyticsManager, controller));
    }
}
