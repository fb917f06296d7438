/*
 * Produces an ITopMenuToolbarController by passing an eagerly read enabled flag and four Lazy
 * dependencies to ToolbarFragmentModule.provideTopMenuToolbarController. The Lazy dependencies are
 * the fragment, the toolbar menu interactions, the auth session manager and the notification
 * counter delegate. Only the flag is resolved when get() runs; each of the others is resolved on
 * first use by the module or by the controller it returns, so an unused one is never created. A
 * null return from the module becomes a NullPointerException.
 */
package mobi.garlavel.di.ab;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.main.toolbar.ab.topmenu.ITopMenuToolbarController;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class ToolbarFragmentModule_ProvideTopMenuToolbarControllerFactory implements Factory<ITopMenuToolbarController> {

    public final ToolbarFragmentModule module;

    /**
     * Read once per get() and unboxed, so a null Boolean here throws NullPointerException.
     * ToolbarFragmentModule_ProvideTopMenuFragmentCriterionFactory is a Factory<Boolean> and fits
     * this type, but which binding is supplied is decided by whoever constructs this factory.
     */
    public final Provider<Boolean> enabledProvider;

    public final Provider<Fragment> fragmentProvider;

    public final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

    public final Provider<AuthSessionManager> authSessionManagerProvider;

    public final Provider<NotificationCounterManagerDelegate> notificationCounterManagerDelegateProvider;

    public ToolbarFragmentModule_ProvideTopMenuToolbarControllerFactory(ToolbarFragmentModule toolbarFragmentModule, Provider<Boolean> provider, Provider<Fragment> provider2, Provider<ToolbarMenuInteractions> provider3, Provider<AuthSessionManager> provider4, Provider<NotificationCounterManagerDelegate> provider5) {
        this.module = toolbarFragmentModule;
        this.enabledProvider = provider;
        this.fragmentProvider = provider2;
        this.toolbarMenuInteractionsProvider = provider3;
        this.authSessionManagerProvider = provider4;
        this.notificationCounterManagerDelegateProvider = provider5;
    }

    public static ToolbarFragmentModule_ProvideTopMenuToolbarControllerFactory create(ToolbarFragmentModule toolbarFragmentModule, Provider<Boolean> provider, Provider<Fragment> provider2, Provider<ToolbarMenuInteractions> provider3, Provider<AuthSessionManager> provider4, Provider<NotificationCounterManagerDelegate> provider5) {
        return new ToolbarFragmentModule_ProvideTopMenuToolbarControllerFactory(toolbarFragmentModule, provider, provider2, provider3, provider4, provider5);
    }

    public static ITopMenuToolbarController provideTopMenuToolbarController(ToolbarFragmentModule toolbarFragmentModule, boolean enabled, Lazy<Fragment> lazy, Lazy<ToolbarMenuInteractions> lazy2, Lazy<AuthSessionManager> lazy3, Lazy<NotificationCounterManagerDelegate> lazy4) {
        return Preconditions.checkNotNull(toolbarFragmentModule.provideTopMenuToolbarController(enabled, lazy, lazy2, lazy3, lazy4), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ITopMenuToolbarController get() {
        // The four DoubleCheck.lazy wrappers are new on each call, so memoization holds per
        // controller: every controller built here gets its own one-time resolution of each
        // dependency.
        return provideTopMenuToolbarController(this.module, this.enabledProvider.get().booleanValue(), DoubleCheck.lazy(this.fragmentProvider), DoubleCheck.lazy(this.toolbarMenuInteractionsProvider), DoubleCheck.lazy(this.authSessionManagerProvider), DoubleCheck.lazy(this.notificationCounterManagerDelegateProvider));
    }
}
