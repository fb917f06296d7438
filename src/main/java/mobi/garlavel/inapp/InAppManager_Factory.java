/*
 * Supplies InAppManager instances built from the billing client, purchase repository, prefs cache,
 * a Context, the session manager and the coroutine dispatchers. The constructor and create only
 * keep the six providers; get() resolves them in that order and hands the values to newInstance,
 * the sole call site of the manager's constructor. Although the metadata names the Singleton
 * scope, get() keeps no instance, so single-instance behaviour needs a caching wrapper around this
 * factory.
 */
package mobi.garlavel.inapp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppManager_Factory implements Factory<InAppManager> {
    /**
     * The manager depends on the billing client, while GarlaVelBillingClient_Factory takes no
     * InAppManager, so the two form no construction cycle at this level.
     */
    private final Provider<GarlaVelBillingClient> billingClientProvider;

    private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

    private final Provider<InAppsPrefsCache> prefsCacheProvider;

    /**
     * A plain Context, not the Application type that GarlaVelBillingClient_Factory asks for, so
     * any Context binding satisfies it; nothing in this declaration guarantees it is the
     * application context.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AuthSessionManager> sessionManagerProvider;

    /**
     * The same CoroutinesDispatchersProvider type the billing client receives; whether both get
     * one object depends on how that provider is bound.
     */
    private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

    public InAppManager_Factory(Provider<GarlaVelBillingClient> billingClientProvider,
                                Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
                                Provider<InAppsPrefsCache> prefsCacheProvider,
                                Provider<Context> contextProvider,
                                Provider<AuthSessionManager> sessionManagerProvider,
                                Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
        this.billingClientProvider = billingClientProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.prefsCacheProvider = prefsCacheProvider;
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static InAppManager_Factory create(Provider<GarlaVelBillingClient> billingClientProvider,
                                              Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
                                              Provider<InAppsPrefsCache> prefsCacheProvider,
                                              Provider<Context> contextProvider,
                                              Provider<AuthSessionManager> sessionManagerProvider,
                                              Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
        return new InAppManager_Factory(billingClientProvider, purchaseRepositoryProvider, prefsCacheProvider, contextProvider, sessionManagerProvider, dispatchersProvider);
    }

    public static InAppManager newInstance(GarlaVelBillingClient billingClient, InAppPurchaseRepository purchaseRepository, InAppsPrefsCache prefsCache, Context context, AuthSessionManager sessionManager, CoroutinesDispatchersProvider dispatchersProvider) {
        return new InAppManager(billingClient, purchaseRepository, prefsCache, context, sessionManager, dispatchersProvider);
    }

    @Override
    public InAppManager get() {
        // The billing client is resolved first, so building a manager through get() can also set
        // off construction of a GarlaVelBillingClient with its nine dependencies when the billing
        // provider creates on demand.
        return newInstance(billingClientProvider.get(), purchaseRepositoryProvider.get(), prefsCacheProvider.get(), contextProvider.get(), sessionManagerProvider.get(), dispatchersProvider.get());
    }
}
