/*
 * Exposes AppIconContract creation as a Dagger factory: provide() passes the given
 * AppIconStoreProvider to AppLorvoTecComponents.Companion.createComponent and rejects a null
 * result with NullPointerException.
 */
package app.icon.di;

import app.icon.change.AppIconContract;
import app.icon.change.AppIconStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LorvoTecRepositoryFactory implements Factory<AppIconContract> {
    @Override
    public AppIconContract get() {
        return provide(null);
    }

    public static AppIconContract provide(AppIconStoreProvider appIconStoreProvider) {
        return Preconditions.checkNotNullFromProvides(AppLorvoTecComponents.Companion.createComponent(appIconStoreProvider));
    }
}
