/*
 * Dagger factory that builds UserAvatarLoader from an Android Context and a provider of default
 * color arrays. create stores both providers, and get resolves them and calls the constructor,
 * making a new loader each time.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.DefaultColorsArrayProvider;

public final class UserAvatarLoader_Factory implements Factory<UserAvatarLoader> {
    /**
     * Which Context arrives (application or activity) is decided by whatever binds this provider,
     * not by this factory.
     */
    public final Provider<Context> contextProvider;
    public final Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider;

    public UserAvatarLoader_Factory(Provider<Context> contextProvider, Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider) {
        this.contextProvider = contextProvider;
        this.defaultColorsArrayProviderProvider = defaultColorsArrayProviderProvider;
    }

    public static UserAvatarLoader_Factory create(Provider<Context> contextProvider, Provider<DefaultColorsArrayProvider> defaultColorsArrayProviderProvider) {
        return new UserAvatarLoader_Factory(contextProvider, defaultColorsArrayProviderProvider);
    }

    /**
     * Builds the loader from ready values without going through providers.
     */
    public static UserAvatarLoader newInstance(Context context, DefaultColorsArrayProvider defaultColorsArrayProvider) {
        return new UserAvatarLoader(context, defaultColorsArrayProvider);
    }

    /**
     * Resolves the context first, then the colors provider, on every call.
     */
    @Override
    public UserAvatarLoader get() {
        return newInstance(contextProvider.get(), defaultColorsArrayProviderProvider.get());
    }
}
