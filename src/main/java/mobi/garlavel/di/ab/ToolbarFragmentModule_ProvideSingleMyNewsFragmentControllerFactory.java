/*
 * Supplies a SingleMyNewsFragmentController on demand by collecting its inputs from the injected
 * Providers and passing them to ToolbarFragmentModule.provideSingleMyNewsFragmentController. The
 * enabled flag and the NavBarNewsButtonCriterion are fetched eagerly on every get(). The fragment
 * manager, fragment, notification counter delegate, auth session manager, menu actions director
 * and events tracker are passed as Lazy wrappers instead, so none of them is created unless
 * something calls get() on its wrapper. Build the factory once through create() or the
 * constructor, then call get() as often as a controller is needed; each call builds fresh Lazy
 * wrappers and calls the module again.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.ab.NavBarNewsButtonCriterion;
import mobi.garlavel.main.controllers.SingleMyNewsFragmentController;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class ToolbarFragmentModule_ProvideSingleMyNewsFragmentControllerFactory implements Factory<SingleMyNewsFragmentController> {

    public final ToolbarFragmentModule module;

    /**
     * Source of the boxed flag, which get() unboxes with booleanValue(); a provider that yields
     * null makes get() throw NullPointerException before the module is reached.
     */
    public final Provider<Boolean> enabledProvider;

    public final Provider<NavBarNewsButtonCriterion> navBarNewsButtonCriterionProvider;

    public final Provider<FragmentManager> fragmentManagerProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

    public final Provider<AuthSessionManager> authSessionManagerProvider;

    public final Provider<MenuActionsDirector> menuActionsDirectorProvider;

    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

    /**
     * Stores the nine arguments as given, with no null checks of its own, so a null provider
     * surfaces only when get() runs.
     */
    public ToolbarFragmentModule_ProvideSingleMyNewsFragmentControllerFactory(ToolbarFragmentModule toolbarFragmentModule, Provider<Boolean> provider, Provider<NavBarNewsButtonCriterion> provider2, Provider<FragmentManager> provider3, Provider<Fragment> provider4, Provider<NotificationCounterManagerDelegate> provider5, Provider<AuthSessionManager> provider6, Provider<MenuActionsDirector> provider7, Provider<InnerEventsTracker> provider8) {
        this.module = toolbarFragmentModule;
        this.enabledProvider = provider;
        this.navBarNewsButtonCriterionProvider = provider2;
        this.fragmentManagerProvider = provider3;
        this.fragmentProvider = provider4;
        this.notificationCounterManagerDelegateProvider = provider5;
        this.authSessionManagerProvider = provider6;
        this.menuActionsDirectorProvider = provider7;
        this.innerEventsTrackerProvider = provider8;
    }

    public static ToolbarFragmentModule_ProvideSingleMyNewsFragmentControllerFactory create(ToolbarFragmentModule toolbarFragmentModule, Provider<Boolean> provider, Provider<NavBarNewsButtonCriterion> provider2, Provider<FragmentManager> provider3, Provider<Fragment> provider4, Provider<NotificationCounterManagerDelegate> provider5, Provider<AuthSessionManager> provider6, Provider<MenuActionsDirector> provider7, Provider<InnerEventsTracker> provider8) {
        return new ToolbarFragmentModule_ProvideSingleMyNewsFragmentControllerFactory(toolbarFragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Static entry point that takes already-resolved eager values, so a caller holding them can
     * skip the Provider fields; a null result from the module raises NullPointerException with the
     * message below rather than being returned.
     */
    public static SingleMyNewsFragmentController provideSingleMyNewsFragmentController(ToolbarFragmentModule toolbarFragmentModule, boolean enabled, NavBarNewsButtonCriterion navBarNewsButtonCriterion, Lazy<FragmentManager> lazy, Lazy<Fragment> lazy2, Lazy<NotificationCounterManagerDelegate> lazy3, Lazy<AuthSessionManager> lazy4, Lazy<MenuActionsDirector> lazy5, Lazy<InnerEventsTracker> lazy6) {
        return Preconditions.checkNotNull(toolbarFragmentModule.provideSingleMyNewsFragmentController(enabled, navBarNewsButtonCriterion, lazy, lazy2, lazy3, lazy4, lazy5, lazy6), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SingleMyNewsFragmentController get() {
        // Arguments are evaluated left to right, so enabledProvider and then
        // navBarNewsButtonCriterionProvider are resolved here. Each DoubleCheck.lazy wrapper calls
        // its provider at most once, on its own first get(), and that cached value belongs only to
        // this one controller's wrappers.
        return provideSingleMyNewsFragmentController(this.module, this.enabledProvider.get().booleanValue(), this.navBarNewsButtonCriterionProvider.get(), DoubleCheck.lazy(this.fragmentManagerProvider), DoubleCheck.lazy(this.fragmentProvider), DoubleCheck.lazy(this.notificationCounterManagerDelegateProvider), DoubleCheck.lazy(this.authSessionManagerProvider), DoubleCheck.lazy(this.menuActionsDirectorProvider), DoubleCheck.lazy(this.innerEventsTrackerProvider));
    }
}
