/*
 * Dagger factory for InnerAnalyticsHelper, which has no dependencies; get() calls the no-argument
 * constructor and returns a new helper each time.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InnerAnalyticsHelper_Factory implements Factory<InnerAnalyticsHelper> {
    @Override
    public InnerAnalyticsHelper get() {
        return newInstance();
    }

    public static InnerAnalyticsHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InnerAnalyticsHelper newInstance() {
        return new InnerAnalyticsHelper();
    }

    /**
     * Holds the single factory instance, created lazily and thread-safely when create() first
     * touches this nested class.
     */
    private static final class InstanceHolder {
        private static final InnerAnalyticsHelper_Factory INSTANCE = new InnerAnalyticsHelper_Factory();
    }
}
