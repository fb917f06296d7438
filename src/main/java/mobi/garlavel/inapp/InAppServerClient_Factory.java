/*
 * Builds InAppServerClient from a Retrofit instance, the prefs cache, a Context and the session
 * manager. The constructor and create store the providers only; get() reads them in that order and
 * passes the values to newInstance, the sole caller of the client's constructor. The Singleton
 * metadata does not alter get(), which constructs a new server client on each call, so sharing one
 * depends on a caching wrapper. GarlaVelBillingClient_Factory receives this client through its
 * serverClientProvider.
 */
package mobi.garlavel.inapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppServerClient_Factory implements Factory<InAppServerClient> {
    /**
     * Retrofit is the mobi.garlavel.rest.retrofit type from the import, not the library class of the
     * same simple name.
     */
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    private final Provider<Context> contextProvider;

    /**
     * The same AuthSessionManager type is also requested by the InAppManager, InAppCriterion and
     * InAppAnalyticsManager factories, each through its own provider.
     */
    private final Provider<AuthSessionManager> sessionManagerProvider;

    public InAppServerClient_Factory(Provider<Retrofit> retrofitProvider,
                                     Provider<InAppsPrefsCache> prefsCacheProvider,
                                     Provider<Context> contextProvider,
                                     Provider<AuthSessionManager> sessionManagerProvider) {
        this.retrofitProvider = retrofitProvider;
        this.prefsCacheProvider = prefsCacheProvider;
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static InAppServerClient_Factory create(Provider<Retrofit> retrofitProvider,
                                                   Provider<InAppsPrefsCache> prefsCacheProvider,
                                                   Provider<Context> contextProvider,
                                                   Provider<AuthSessionManager> sessionManagerProvider) {
        return new InAppServerClient_Factory(retrofitProvider, prefsCacheProvider, contextProvider, sessionManagerProvider);
    }

    public static InAppServerClient newInstance(Retrofit retrofit, InAppsPrefsCache prefsCache, Context context, AuthSessionManager sessionManager) {
        return new InAppServerClient(retrofit, prefsCache, context, sessionManager);
    }

    @Override
    public InAppServerClient get() {
        // Retrofit is resolved first; an exception there stops the other three lookups and no
        // client is built.
        return newInstance(retrofitProvider.get(), prefsCacheProvider.get(), contextProvider.get(), sessionManagerProvider.get());
    }
}
