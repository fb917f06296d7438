/*
 * Dagger factory for AppsFlyerProxyAnalyticsImpl, which needs no dependencies, so get() simply
 * calls the no-argument constructor and returns a new object each time.
 */
package mobi.garlavel.analytics.flyer.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppsFlyerProxyAnalyticsImpl_Factory implements Factory<AppsFlyerProxyAnalyticsImpl> {
    @Override
    public AppsFlyerProxyAnalyticsImpl get() {
        return newInstance();
    }

    public static AppsFlyerProxyAnalyticsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppsFlyerProxyAnalyticsImpl newInstance() {
        return new AppsFlyerProxyAnalyticsImpl();
    }

    /**
     * Holder idiom: the single factory is created on the first create() call, when the JVM
     * initializes this nested class, and that initialization is thread-safe.
     */
    private static final class InstanceHolder {
        private static final AppsFlyerProxyAnalyticsImpl_Factory INSTANCE = new AppsFlyerProxyAnalyticsImpl_Factory();
    }
}
