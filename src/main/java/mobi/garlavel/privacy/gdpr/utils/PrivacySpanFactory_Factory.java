/*
 * Builds PrivacySpanFactory for Dagger from a PrivacyResourceHelper and a
 * PrivacyLinkClickInteractor. get fetches one value from each stored provider on every call and
 * hands them to newInstance, which constructs a new span factory, so the interactor each factory
 * gets is whatever interactorProvider returns at that moment.
 */
package mobi.garlavel.privacy.gdpr.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySpanFactory_Factory implements Factory<PrivacySpanFactory> {
    public final Provider<PrivacyResourceHelper> resourceHelperProvider;
    public final Provider<PrivacyLinkClickInteractor> interactorProvider;

    public PrivacySpanFactory_Factory(
        Provider<PrivacyResourceHelper> resourceHelperProvider,
        Provider<PrivacyLinkClickInteractor> interactorProvider
    )
    {
        this.resourceHelperProvider = resourceHelperProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PrivacySpanFactory get() {
        // A new PrivacySpanFactory per call; no instance is kept here.
        return newInstance(resourceHelperProvider.get(), interactorProvider.get());
    }

    public static PrivacySpanFactory_Factory create(
        Provider<PrivacyResourceHelper> resourceHelperProvider,
        Provider<PrivacyLinkClickInteractor> interactorProvider
    )
    {
        return new PrivacySpanFactory_Factory(resourceHelperProvider, interactorProvider);
    }

    public static PrivacySpanFactory newInstance(PrivacyResourceHelper resourceHelper, PrivacyLinkClickInteractor interactor) {
        return new PrivacySpanFactory(resourceHelper, interactor);
    }
}
