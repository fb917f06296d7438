/*
 * Dagger factory for SafeModeUpdater. It caches nothing, so each get() makes a new updater with a
 * freshly resolved SafeModeStorage, and the one-instance rule of @Singleton has to be kept outside
 * this class.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeModeUpdater_Factory implements Factory<SafeModeUpdater> {
    public final Provider<SafeModeStorage> storageProvider;

    public SafeModeUpdater_Factory(Provider<SafeModeStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public SafeModeUpdater get() {
        return newInstance(storageProvider.get());
    }

    public static SafeModeUpdater_Factory create(Provider<SafeModeStorage> storageProvider) {
        return new SafeModeUpdater_Factory(storageProvider);
    }

    public static SafeModeUpdater newInstance(SafeModeStorage storage) {
        return new SafeModeUpdater(storage);
    }
}
