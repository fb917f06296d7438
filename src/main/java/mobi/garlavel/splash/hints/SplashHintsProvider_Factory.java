/*
 * Creates SplashHintsProvider objects from a Context, a GeoCriterion and an AuthSessionManager.
 * get() resolves each provider on every call and passes the values, in that order, to newInstance,
 * which calls the constructor; nothing is cached here.
 */
package mobi.garlavel.splash.hints;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class SplashHintsProvider_Factory implements Factory<SplashHintsProvider> {
    public final Provider<Context> contextProvider;
    public final Provider<GeoCriterion> geoCriterionProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;

    public SplashHintsProvider_Factory(Provider<Context> contextProvider, Provider<GeoCriterion> geoCriterionProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.geoCriterionProvider = geoCriterionProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
    }

    @Override
    public SplashHintsProvider get() {
        return newInstance(contextProvider.get(), geoCriterionProvider.get(), authSessionManagerProvider.get());
    }

    public static SplashHintsProvider_Factory create(Provider<Context> contextProvider, Provider<GeoCriterion> geoCriterionProvider, Provider<AuthSessionManager> authSessionManagerProvider) {
        return new SplashHintsProvider_Factory(contextProvider, geoCriterionProvider, authSessionManagerProvider);
    }

    /**
     * Takes the three dependencies directly, so code outside the injection graph can build a
     * SplashHintsProvider. The argument order must match the constructor; because the three
     * parameter types differ, a mix-up fails to compile.
     */
    public static SplashHintsProvider newInstance(Context context, GeoCriterion geoCriterion, AuthSessionManager authSessionManager) {
        return new SplashHintsProvider(context, geoCriterion, authSessionManager);
    }
}
