/*
 * Gets a BitmapPool from a BitmapPoolProvider by calling provideBitmapPool on the
 * CommonActivityModule.INSTANCE object, so this class holds no module. get() reads the provider
 * and passes it to the static method. That method throws a NullPointerException if the module
 * returns null, and every get() repeats both steps.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class CommonActivityModule_ProvideBitmapPoolFactory implements Factory<BitmapPool> {
    private final Provider<BitmapPoolProvider> bitmapPoolProviderProvider;

    @Override
    public BitmapPool get() {
        return provideBitmapPool(bitmapPoolProviderProvider.get());
    }

    public CommonActivityModule_ProvideBitmapPoolFactory(
            Provider<BitmapPoolProvider> bitmapPoolProviderProvider) {
        this.bitmapPoolProviderProvider = bitmapPoolProviderProvider;
    }

    public static CommonActivityModule_ProvideBitmapPoolFactory create(
            Provider<BitmapPoolProvider> bitmapPoolProviderProvider) {
        return new CommonActivityModule_ProvideBitmapPoolFactory(bitmapPoolProviderProvider);
    }

    public static BitmapPool provideBitmapPool(BitmapPoolProvider bitmapPoolProvider) {
        // The module is reached through its static INSTANCE field, which is why neither the
        // constructor nor create() takes a module argument.
        return Preconditions.checkNotNullFromProvides(CommonActivityModule.INSTANCE.provideBitmapPool(bitmapPoolProvider));
    }
}
