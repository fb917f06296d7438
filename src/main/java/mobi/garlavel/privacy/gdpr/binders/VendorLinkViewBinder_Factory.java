/*
 * Supplies VendorLinkViewBinder to Dagger with a single PrivacySpanFactory dependency. The
 * provider is stored at construction, and get() resolves it for each new binder.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacySpanFactory;

@DaggerGenerated
public final class VendorLinkViewBinder_Factory implements Factory<VendorLinkViewBinder> {
    private final Provider<PrivacySpanFactory> spanFactoryProvider;

    public VendorLinkViewBinder_Factory(Provider<PrivacySpanFactory> provider) {
        this.spanFactoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public VendorLinkViewBinder get() {
        // A span factory is obtained from the provider on each call, so every binder receives
        // whatever that provider's scope yields.
        return new VendorLinkViewBinder(this.spanFactoryProvider.get());
    }

    public static VendorLinkViewBinder newInstance(PrivacySpanFactory privacySpanFactory) {
        return new VendorLinkViewBinder(privacySpanFactory);
    }

    public static VendorLinkViewBinder_Factory create(Provider<PrivacySpanFactory> provider) {
        return new VendorLinkViewBinder_Factory(provider);
    }
}
