/*
 * Supplies HorizontalFeedAdsReplacer objects to Dagger; it needs no dependencies, so create()
 * returns one shared factory, and each get() or newInstance() call constructs a fresh replacer
 * because nothing is stored.
 */
package mobi.garlavel.comments.nativeads.nativeplacer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HorizontalFeedAdsReplacer_Factory implements Factory<HorizontalFeedAdsReplacer> {
    @Override
    public HorizontalFeedAdsReplacer get() {
        return newInstance();
    }

    public static HorizontalFeedAdsReplacer_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HorizontalFeedAdsReplacer newInstance() {
        return new HorizontalFeedAdsReplacer();
    }

    /**
     * Initialized by the JVM once, on first access to INSTANCE, so the shared factory is created
     * lazily when create() is first called.
     */
    private static final class SingletonHolder {
        private static final HorizontalFeedAdsReplacer_Factory INSTANCE = new HorizontalFeedAdsReplacer_Factory();
    }
}
