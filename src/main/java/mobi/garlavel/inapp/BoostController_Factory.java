/*
 * Supplies BoostController instances, each built from a FragmentManager, the billing client, the
 * in-app manager and the analytics manager. get() asks each provider in field order and forwards
 * the four values to newInstance; no value is kept between calls, so the GalleryScope listed in
 * the metadata has to be enforced by whatever holds this factory. The Named entry in the qualifier
 * metadata means at least one of these bindings is looked up under a javax.inject.Named qualifier.
 */
package mobi.garlavel.inapp;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@DaggerGenerated
public final class BoostController_Factory implements Factory<BoostController> {
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<GarlaVelBillingClient> billingClientProvider;

    private final Provider<InAppManager> inAppManagerProvider;

    private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

    public BoostController_Factory(Provider<FragmentManager> fragmentManagerProvider,
                                   Provider<GarlaVelBillingClient> billingClientProvider,
                                   Provider<InAppManager> inAppManagerProvider,
                                   Provider<InAppAnalyticsManager> analyticsManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.billingClientProvider = billingClientProvider;
        this.inAppManagerProvider = inAppManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static BoostController_Factory create(Provider<FragmentManager> fragmentManagerProvider,
                                                 Provider<GarlaVelBillingClient> billingClientProvider,
                                                 Provider<InAppManager> inAppManagerProvider,
                                                 Provider<InAppAnalyticsManager> analyticsManagerProvider) {
        return new BoostController_Factory(fragmentManagerProvider, billingClientProvider, inAppManagerProvider, analyticsManagerProvider);
    }

    /**
     * Static, so a controller can be built from values already in hand without wrapping them in
     * providers.
     */
    public static BoostController newInstance(FragmentManager fragmentManager, GarlaVelBillingClient billingClient, InAppManager inAppManager, InAppAnalyticsManager analyticsManager) {
        return new BoostController(fragmentManager, billingClient, inAppManager, analyticsManager);
    }

    @Override
    public BoostController get() {
        // A FragmentManager is requested on every call, so each controller gets whatever the
        // provider returns at that moment rather than one captured when the factory was created.
        return newInstance(fragmentManagerProvider.get(), billingClientProvider.get(), inAppManagerProvider.get(), analyticsManagerProvider.get());
    }
}
