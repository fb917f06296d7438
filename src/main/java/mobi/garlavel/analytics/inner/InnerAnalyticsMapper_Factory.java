/*
 * Dagger factory for the dependency-free InnerAnalyticsMapper, reaching its package-private
 * constructor through newInstance. get() makes a new mapper on every call, even though Singleton
 * is recorded in the scope metadata.
 */
package mobi.garlavel.analytics.inner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InnerAnalyticsMapper_Factory implements Factory<InnerAnalyticsMapper> {
    @Override
    public InnerAnalyticsMapper get() {
        return newInstance();
    }

    public static InnerAnalyticsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InnerAnalyticsMapper newInstance() {
        return new InnerAnalyticsMapper();
    }

    /**
     * Holds the one shared factory, created lazily and thread-safely when create() first runs.
     */
    private static final class InstanceHolder {
        private static final InnerAnalyticsMapper_Factory INSTANCE = new InnerAnalyticsMapper_Factory();
    }
}
