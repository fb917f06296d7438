/*
 * Builds VendorsListLinkViewBinder for Dagger from a PrivacySpanFactory provider and a
 * PrivacyResourceHelper provider. Construction stores both, and get() resolves them and builds a
 * new binder each call. newInstance() builds one from objects the caller already has.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacySpanFactory;
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper;

@DaggerGenerated
public final class VendorsListLinkViewBinder_Factory implements Factory<VendorsListLinkViewBinder> {
    private final Provider<PrivacyResourceHelper> resourceHelperProvider;
    private final Provider<PrivacySpanFactory> spanFactoryProvider;

    /**
     * Takes the span factory first and the resource helper second, the reverse of the field
     * declaration order. create(), newInstance() and the binder constructor all follow this
     * span-first order.
     */
    public VendorsListLinkViewBinder_Factory(Provider<PrivacySpanFactory> provider, Provider<PrivacyResourceHelper> provider2) {
        this.spanFactoryProvider = provider;
        this.resourceHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public VendorsListLinkViewBinder get() {
        // Resolves the span factory before the resource helper on every call.
        return new VendorsListLinkViewBinder(this.spanFactoryProvider.get(), this.resourceHelperProvider.get());
    }

    public static VendorsListLinkViewBinder newInstance(PrivacySpanFactory privacySpanFactory, PrivacyResourceHelper privacyResourceHelper) {
        return new VendorsListLinkViewBinder(privacySpanFactory, privacyResourceHelper);
    }

    public static VendorsListLinkViewBinder_Factory create(Provider<PrivacySpanFactory> provider, Provider<PrivacyResourceHelper> provider2) {
        return new VendorsListLinkViewBinder_Factory(provider, provider2);
    }
}
