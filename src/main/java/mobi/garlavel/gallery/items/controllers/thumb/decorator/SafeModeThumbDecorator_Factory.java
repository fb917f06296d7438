/*
 * Dagger factory for SafeModeThumbDecorator, whose only dependency is the safe-mode storage.
 * create keeps the storage provider, and get builds a new decorator from its current value.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.privacy.safemode.SafeModeStorage;

public final class SafeModeThumbDecorator_Factory implements Factory<SafeModeThumbDecorator> {
    public final Provider<SafeModeStorage> safeModeStorageProvider;

    public SafeModeThumbDecorator_Factory(Provider<SafeModeStorage> safeModeStorageProvider) {
        this.safeModeStorageProvider = safeModeStorageProvider;
    }

    /**
     * Only stores the provider; no storage is fetched yet.
     */
    public static SafeModeThumbDecorator_Factory create(Provider<SafeModeStorage> safeModeStorageProvider) {
        return new SafeModeThumbDecorator_Factory(safeModeStorageProvider);
    }

    public static SafeModeThumbDecorator newInstance(SafeModeStorage safeModeStorage) {
        return new SafeModeThumbDecorator(safeModeStorage);
    }

    /**
     * Makes a new decorator on each call; whether the storage object is shared depends on its
     * provider.
     */
    @Override
    public SafeModeThumbDecorator get() {
        return newInstance(safeModeStorageProvider.get());
    }
}
