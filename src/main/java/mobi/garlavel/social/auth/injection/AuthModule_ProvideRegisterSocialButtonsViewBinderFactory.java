/*
 * Provides the ViewBinder for the register social buttons view holder by delegating to
 * AuthModule.provideRegisterSocialButtonsViewBinder. It passes the V2 register binder as a
 * DoubleCheck Lazy, which defers calling the stored provider until the module or its binder first
 * asks for the value. A module method that returns null makes the static provide method throw a
 * NullPointerException instead of letting null reach the graph.
 */
package mobi.garlavel.social.auth.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

import mobi.garlavel.arch.view.binder.ViewBinder;
import mobi.garlavel.social.auth.register.ab.v2.RegisterSocialButtonsViewHolder;
import mobi.garlavel.social.auth.register.ab.v2.V2RegisterSocialButtonsViewBinder;

public final class AuthModule_ProvideRegisterSocialButtonsViewBinderFactory implements Factory<ViewBinder<RegisterSocialButtonsViewHolder, Unit>> {
    public final AuthModule module;
    public final Provider<V2RegisterSocialButtonsViewBinder> registerSocialButtonsViewBinderProvider;

    public AuthModule_ProvideRegisterSocialButtonsViewBinderFactory(AuthModule authModule, Provider<V2RegisterSocialButtonsViewBinder> provider) {
        this.module = authModule;
        this.registerSocialButtonsViewBinderProvider = provider;
    }

    public static AuthModule_ProvideRegisterSocialButtonsViewBinderFactory create(AuthModule authModule, Provider<V2RegisterSocialButtonsViewBinder> provider) {
        return new AuthModule_ProvideRegisterSocialButtonsViewBinderFactory(authModule, provider);
    }

    public static ViewBinder<RegisterSocialButtonsViewHolder, Unit> provideRegisterSocialButtonsViewBinder(AuthModule authModule, Lazy<V2RegisterSocialButtonsViewBinder> lazy) {
        // Callers that already hold a Lazy can use this static method directly and skip the
        // factory instance; the null check still applies.
        return Preconditions.checkNotNull(authModule.provideRegisterSocialButtonsViewBinder(lazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewBinder<RegisterSocialButtonsViewHolder, Unit> get() {
        // The provider is not called here. DoubleCheck.lazy only wraps it, and the first get on
        // the resulting Lazy invokes it once.
        return provideRegisterSocialButtonsViewBinder(this.module, DoubleCheck.lazy(this.registerSocialButtonsViewBinderProvider));
    }
}
