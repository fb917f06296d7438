/*
 * Supplies NativeAdsStreamInteractor objects to Dagger; with no dependencies, create() returns a
 * single shared factory, and each get() or newInstance() call builds a new interactor, as no
 * instance is kept.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdsStreamInteractor_Factory implements Factory<NativeAdsStreamInteractor> {
    @Override
    public NativeAdsStreamInteractor get() {
        return newInstance();
    }

    public static NativeAdsStreamInteractor_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static NativeAdsStreamInteractor newInstance() {
        return new NativeAdsStreamInteractor();
    }

    /**
     * The JVM initializes this holder once, on first access to INSTANCE, giving a lazily created
     * shared factory.
     */
    private static final class SingletonHolder {
        private static final NativeAdsStreamInteractor_Factory INSTANCE = new NativeAdsStreamInteractor_Factory();
    }
}
