/*
 * Wires ProcessingDataItemViewBinder for Dagger from three providers: the Activity, the
 * PrivacyResourceHelper and the PrivacySpanFactory. The constructor or create() only stores the
 * providers. Each get() then resolves all three and passes them to a new binder. newInstance()
 * skips the providers for callers that already hold the resolved objects.
 */
package mobi.garlavel.privacy.gdpr.binders;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacySpanFactory;
import mobi.garlavel.privacy.gdpr.utils.PrivacyResourceHelper;

@DaggerGenerated
public final class ProcessingDataItemViewBinder_Factory implements Factory<ProcessingDataItemViewBinder> {
    private final Provider<Activity> activityProvider;
    private final Provider<PrivacyResourceHelper> resourceHelperProvider;
    private final Provider<PrivacySpanFactory> spanFactoryProvider;

    /**
     * Parameters come in the order activity, resource helper, span factory, and create() and
     * newInstance() use that same order.
     */
    public ProcessingDataItemViewBinder_Factory(Provider<Activity> provider, Provider<PrivacyResourceHelper> provider2, Provider<PrivacySpanFactory> provider3) {
        this.activityProvider = provider;
        this.resourceHelperProvider = provider2;
        this.spanFactoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ProcessingDataItemViewBinder get() {
        // All three providers are resolved on every get(), in constructor argument order. Whether
        // they return shared or fresh objects depends on how each binding is scoped, not on this
        // factory.
        return new ProcessingDataItemViewBinder(this.activityProvider.get(), this.resourceHelperProvider.get(), this.spanFactoryProvider.get());
    }

    public static ProcessingDataItemViewBinder newInstance(Activity activity, PrivacyResourceHelper privacyResourceHelper, PrivacySpanFactory privacySpanFactory) {
        return new ProcessingDataItemViewBinder(activity, privacyResourceHelper, privacySpanFactory);
    }

    public static ProcessingDataItemViewBinder_Factory create(Provider<Activity> provider, Provider<PrivacyResourceHelper> provider2, Provider<PrivacySpanFactory> provider3) {
        return new ProcessingDataItemViewBinder_Factory(provider, provider2, provider3);
    }
}
