/*
 * Supplies FakeAdsReplacer objects to Dagger without dependencies: create() hands out one shared
 * factory, and every get() or newInstance() call builds a new replacer, since nothing here stores
 * the result.
 */
package mobi.garlavel.comments.nativeads.nativeplacer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeAdsReplacer_Factory implements Factory<FakeAdsReplacer> {
    @Override
    public FakeAdsReplacer get() {
        return newInstance();
    }

    public static FakeAdsReplacer_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static FakeAdsReplacer newInstance() {
        return new FakeAdsReplacer();
    }

    /**
     * The JVM initializes this holder class once, on first access to INSTANCE, so the shared
     * factory is created lazily.
     */
    private static final class SingletonHolder {
        private static final FakeAdsReplacer_Factory INSTANCE = new FakeAdsReplacer_Factory();
    }
}
