/*
 * Dagger factory for SafeModeWatcher. Each get() builds a new watcher from a freshly resolved
 * SafeModeStorage, and each new watcher adds its own observer to the storage value that is never
 * removed, so a single shared instance has to come from outside this factory.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeModeWatcher_Factory implements Factory<SafeModeWatcher> {
    public final Provider<SafeModeStorage> storageProvider;

    public SafeModeWatcher_Factory(Provider<SafeModeStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public SafeModeWatcher get() {
        return newInstance(storageProvider.get());
    }

    public static SafeModeWatcher_Factory create(Provider<SafeModeStorage> storageProvider) {
        return new SafeModeWatcher_Factory(storageProvider);
    }

    public static SafeModeWatcher newInstance(SafeModeStorage storage) {
        return new SafeModeWatcher(storage);
    }
}
