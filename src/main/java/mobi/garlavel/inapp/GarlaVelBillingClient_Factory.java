/*
 * Assembles a GarlaVelBillingClient from nine dependencies: the Application, purchase repository,
 * server client, two JobRunnerProxy providers, notification handler, analytics manager, a
 * BillingClientFactory and the coroutine dispatchers. The constructor and create only store
 * providers; get() resolves all nine in one expression and hands them to newInstance, the sole
 * caller of the client's constructor. The Singleton metadata does not change get(), which builds a
 * new client on each call, so having a single instance depends on the wrapper around this factory.
 */
package mobi.garlavel.inapp;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelBillingClient_Factory implements Factory<GarlaVelBillingClient> {
    private final Provider<Application> applicationProvider;

    private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

    private final Provider<InAppServerClient> serverClientProvider;

    private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

    private final Provider<InAppNotificationHandler> notificationHandlerProvider;

    /**
     * A second provider of the same JobRunnerProxy type, passed in sixth position; since both
     * fields are plain Provider<JobRunnerProxy>, swapping it with jobRunnerProxyProvider still
     * compiles, so the order has to be kept by hand in every argument list below.
     */
    private final Provider<JobRunnerProxy> jobRunnerProxyProvider2;

    private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

    /**
     * Only this factory object is resolved here; this class itself creates no billing object
     * beyond handing it to the client.
     */
    private final Provider<BillingClientFactory> billingClientFactoryProvider;

    private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

    public GarlaVelBillingClient_Factory(Provider<Application> applicationProvider,
                                       Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
                                       Provider<InAppServerClient> serverClientProvider,
                                       Provider<JobRunnerProxy> jobRunnerProxyProvider,
                                       Provider<InAppNotificationHandler> notificationHandlerProvider,
                                       Provider<JobRunnerProxy> jobRunnerProxyProvider2,
                                       Provider<InAppAnalyticsManager> analyticsManagerProvider,
                                       Provider<BillingClientFactory> billingClientFactoryProvider,
                                       Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
        this.applicationProvider = applicationProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.serverClientProvider = serverClientProvider;
        this.jobRunnerProxyProvider = jobRunnerProxyProvider;
        this.notificationHandlerProvider = notificationHandlerProvider;
        this.jobRunnerProxyProvider2 = jobRunnerProxyProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.billingClientFactoryProvider = billingClientFactoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static GarlaVelBillingClient_Factory create(Provider<Application> applicationProvider,
                                                     Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
                                                     Provider<InAppServerClient> serverClientProvider,
                                                     Provider<JobRunnerProxy> jobRunnerProxyProvider,
                                                     Provider<InAppNotificationHandler> notificationHandlerProvider,
                                                     Provider<JobRunnerProxy> jobRunnerProxyProvider2,
                                                     Provider<InAppAnalyticsManager> analyticsManagerProvider,
                                                     Provider<BillingClientFactory> billingClientFactoryProvider,
                                                     Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
        // Argument order mirrors the constructor parameters exactly; with two JobRunnerProxy
        // slots, a reorder here would route each provider into the other slot without any compile
        // error.
        return new GarlaVelBillingClient_Factory(applicationProvider, purchaseRepositoryProvider, serverClientProvider, jobRunnerProxyProvider, notificationHandlerProvider, jobRunnerProxyProvider2, analyticsManagerProvider, billingClientFactoryProvider, dispatchersProvider);
    }

    public static GarlaVelBillingClient newInstance(Application application, InAppPurchaseRepository purchaseRepository, InAppServerClient serverClient, JobRunnerProxy jobRunnerProxy, InAppNotificationHandler notificationHandler, JobRunnerProxy jobRunnerProxy2, InAppAnalyticsManager analyticsManager, BillingClientFactory billingClientFactory, CoroutinesDispatchersProvider dispatchersProvider) {
        // The fourth and sixth arguments share a type, so their positions alone decide which proxy
        // the client receives as jobRunnerProxy and which as jobRunnerProxy2.
        return new GarlaVelBillingClient(application, purchaseRepository, serverClient, jobRunnerProxy, notificationHandler, jobRunnerProxy2, analyticsManager, billingClientFactory, dispatchersProvider);
    }

    @Override
    public GarlaVelBillingClient get() {
        // Nine get() calls run left to right; the Application provider is always asked first, and
        // a provider that throws stops the ones after it.
        return newInstance(applicationProvider.get(), purchaseRepositoryProvider.get(), serverClientProvider.get(), jobRunnerProxyProvider.get(), notificationHandlerProvider.get(), jobRunnerProxyProvider2.get(), analyticsManagerProvider.get(), billingClientFactoryProvider.get(), dispatchersProvider.get());
    }
}
