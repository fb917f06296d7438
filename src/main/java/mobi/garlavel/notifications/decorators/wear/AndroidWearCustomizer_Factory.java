/*
 * Provides AndroidWearCustomizer instances to Dagger from a BitmapPoolProvider provider and a
 * Context provider. On each get(), both dependencies are resolved and passed to newInstance, which
 * calls the customizer's constructor, so every call returns a new object. create and newInstance
 * are static shortcuts for building the factory or the customizer directly.
 */
package mobi.garlavel.notifications.decorators.wear;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidWearCustomizer_Factory implements Factory<AndroidWearCustomizer> {
    private final Provider<BitmapPoolProvider> bitmapPoolProvider;
    private final Provider<Context> contextProvider;

    /**
     * The bitmap-pool provider comes first and the Context second, the same order newInstance and
     * the customizer's constructor expect.
     */
    public AndroidWearCustomizer_Factory(Provider<BitmapPoolProvider> provider, Provider<Context> provider2) {
        this.bitmapPoolProvider = provider;
        this.contextProvider = provider2;
    }

    @Override // javax.inject.Provider
    public AndroidWearCustomizer get() {
        return newInstance(this.bitmapPoolProvider.get(), this.contextProvider.get());
    }

    public static AndroidWearCustomizer_Factory create(Provider<BitmapPoolProvider> provider, Provider<Context> provider2) {
        return new AndroidWearCustomizer_Factory(provider, provider2);
    }

    public static AndroidWearCustomizer newInstance(BitmapPoolProvider bitmapPoolProvider, Context context) {
        return new AndroidWearCustomizer(bitmapPoolProvider, context);
    }
}
