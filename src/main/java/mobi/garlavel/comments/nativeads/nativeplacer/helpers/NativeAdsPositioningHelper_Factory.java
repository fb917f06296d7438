/*
 * Supplies NativeAdsPositioningHelper objects for any item type T, with each get() creating a new
 * helper. The factory has no fields and T is erased at runtime, so one raw instance serves every
 * T.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeAdsPositioningHelper_Factory<T> implements Factory<NativeAdsPositioningHelper<T>> {
    @Override
    public NativeAdsPositioningHelper<T> get() {
        return newInstance();
    }

    public static <T> NativeAdsPositioningHelper_Factory<T> create() {
        // The unchecked cast from the wildcard instance cannot fail at runtime, because generic
        // types are erased and the factory holds no T-dependent state.
        return (NativeAdsPositioningHelper_Factory<T>) SingletonHolder.INSTANCE;
    }

    public static <T> NativeAdsPositioningHelper<T> newInstance() {
        return new NativeAdsPositioningHelper<T>();
    }

    private static final class SingletonHolder {
        private static final NativeAdsPositioningHelper_Factory<?> INSTANCE = new NativeAdsPositioningHelper_Factory();
    }
}
