/*
 * Supplies the ViewBinder for the login social buttons view holder by handing the work to
 * AuthModule.provideLoginSocialButtonsViewBinder. The get method wraps the stored V2 binder
 * provider in a DoubleCheck lazy, so the module receives a Lazy handle rather than a built binder.
 * The V2 binder is therefore created only if and when something calls get on that handle. The
 * static provide method turns a null result from the module into a NullPointerException carrying
 * the given message.
 */
package mobi.garlavel.social.auth.injection;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

import mobi.garlavel.arch.view.binder.ViewBinder;
import mobi.garlavel.social.auth.login.ab.v2.LoginSocialButtonsViewHolder;
import mobi.garlavel.social.auth.login.ab.v2.V2LoginSocialButtonsViewBinder;

public final class AuthModule_ProvideLoginSocialButtonsViewBinderFactory implements Factory<ViewBinder<LoginSocialButtonsViewHolder, Unit>> {
    public final AuthModule module;
    public final Provider<V2LoginSocialButtonsViewBinder> loginSocialButtonsViewBinderProvider;

    public AuthModule_ProvideLoginSocialButtonsViewBinderFactory(AuthModule authModule, Provider<V2LoginSocialButtonsViewBinder> provider) {
        this.module = authModule;
        this.loginSocialButtonsViewBinderProvider = provider;
    }

    public static AuthModule_ProvideLoginSocialButtonsViewBinderFactory create(AuthModule authModule, Provider<V2LoginSocialButtonsViewBinder> provider) {
        return new AuthModule_ProvideLoginSocialButtonsViewBinderFactory(authModule, provider);
    }

    public static ViewBinder<LoginSocialButtonsViewHolder, Unit> provideLoginSocialButtonsViewBinder(AuthModule authModule, Lazy<V2LoginSocialButtonsViewBinder> lazy) {
        return Preconditions.checkNotNull(authModule.provideLoginSocialButtonsViewBinder(lazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewBinder<LoginSocialButtonsViewHolder, Unit> get() {
        // Each call builds a new Lazy. Memoization holds per Lazy, so repeated get calls on one
        // handle return the same V2 binder, while separate factory get calls may yield separate V2
        // binders.
        return provideLoginSocialButtonsViewBinder(this.module, DoubleCheck.lazy(this.loginSocialButtonsViewBinderProvider));
    }
}
