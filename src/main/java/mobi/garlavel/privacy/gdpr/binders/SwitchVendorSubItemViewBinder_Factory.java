/*
 * Builds SwitchVendorSubItemViewBinder for Dagger from three providers: the IabGdprViewModel, a
 * PrivacySpanFactory and a PrivacyAnalyticsTracker. The providers are kept unresolved until get(),
 * which fetches all three and constructs a new binder per call. newInstance() and create() take
 * their arguments in the same model, span factory, tracker order as the constructor.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.common.PrivacySpanFactory;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class SwitchVendorSubItemViewBinder_Factory implements Factory<SwitchVendorSubItemViewBinder> {
    private final Provider<IabGdprViewModel> modelProvider;
    private final Provider<PrivacySpanFactory> spanFactoryProvider;
    private final Provider<PrivacyAnalyticsTracker> trackerProvider;

    /**
     * Argument order is model, span factory, tracker. Swapping the last two would not compile,
     * because their types differ.
     */
    public SwitchVendorSubItemViewBinder_Factory(Provider<IabGdprViewModel> provider, Provider<PrivacySpanFactory> provider2, Provider<PrivacyAnalyticsTracker> provider3) {
        this.modelProvider = provider;
        this.spanFactoryProvider = provider2;
        this.trackerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public SwitchVendorSubItemViewBinder get() {
        // Resolves the model, span factory and tracker in that order on every call, so no binder
        // shares construction state with another through this factory.
        return new SwitchVendorSubItemViewBinder(this.modelProvider.get(), this.spanFactoryProvider.get(), this.trackerProvider.get());
    }

    public static SwitchVendorSubItemViewBinder newInstance(IabGdprViewModel iabGdprViewModel, PrivacySpanFactory privacySpanFactory, PrivacyAnalyticsTracker privacyAnalyticsTracker) {
        return new SwitchVendorSubItemViewBinder(iabGdprViewModel, privacySpanFactory, privacyAnalyticsTracker);
    }

    public static SwitchVendorSubItemViewBinder_Factory create(Provider<IabGdprViewModel> provider, Provider<PrivacySpanFactory> provider2, Provider<PrivacyAnalyticsTracker> provider3) {
        return new SwitchVendorSubItemViewBinder_Factory(provider, provider2, provider3);
    }
}
