/*
 * Supplies MarkersController instances from four providers: a Context, a MapIconGenerator, a
 * BitmapPool and an AuthSessionManager. Each get pulls one value from each provider, and
 * newInstance forwards them unchanged and in that order to the controller's constructor. create
 * and the constructor only store the providers.
 */
package mobi.garlavel.map;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

public final class MarkersController_Factory implements Factory<MarkersController> {
    public final Provider<Context> context;
    public final Provider<MapIconGenerator> iconGenerator;
    public final Provider<BitmapPool> bitmapPool;
    public final Provider<AuthSessionManager> authSessionManager;

    public MarkersController_Factory(Provider<Context> context, Provider<MapIconGenerator> iconGenerator, Provider<BitmapPool> bitmapPool, Provider<AuthSessionManager> authSessionManager) {
        this.context = context;
        this.iconGenerator = iconGenerator;
        this.bitmapPool = bitmapPool;
        this.authSessionManager = authSessionManager;
    }

    @Override
    public MarkersController get() {
        // The MapIconGenerator comes from its own provider here. Any graph that uses this factory
        // must therefore also bind a source for that generator, such as MapIconGenerator_Factory,
        // which implements Factory of MapIconGenerator.
        return newInstance(context.get(), iconGenerator.get(), bitmapPool.get(), authSessionManager.get());
    }

    public static MarkersController_Factory create(Provider<Context> context, Provider<MapIconGenerator> iconGenerator, Provider<BitmapPool> bitmapPool, Provider<AuthSessionManager> authSessionManager) {
        return new MarkersController_Factory(context, iconGenerator, bitmapPool, authSessionManager);
    }

    public static MarkersController newInstance(Context context, MapIconGenerator iconGenerator, BitmapPool bitmapPool, AuthSessionManager authSessionManager) {
        return new MarkersController(context, iconGenerator, bitmapPool, authSessionManager);
    }
}
