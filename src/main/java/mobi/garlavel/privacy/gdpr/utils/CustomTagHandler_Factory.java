/*
 * Builds a CustomTagHandler for Dagger: get asks spanFactoryProvider for a PrivacySpanFactory on
 * each call and passes it to newInstance, which constructs a new handler around it, so each get
 * returns a fresh handler.
 */
package mobi.garlavel.privacy.gdpr.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomTagHandler_Factory implements Factory<CustomTagHandler> {
    public final Provider<PrivacySpanFactory> spanFactoryProvider;

    public CustomTagHandler_Factory(Provider<PrivacySpanFactory> spanFactoryProvider) {
        this.spanFactoryProvider = spanFactoryProvider;
    }

    @Override
    public CustomTagHandler get() {
        return newInstance(spanFactoryProvider.get());
    }

    public static CustomTagHandler_Factory create(Provider<PrivacySpanFactory> spanFactoryProvider) {
        return new CustomTagHandler_Factory(spanFactoryProvider);
    }

    public static CustomTagHandler newInstance(PrivacySpanFactory spanFactory) {
        return new CustomTagHandler(spanFactory);
    }
}
