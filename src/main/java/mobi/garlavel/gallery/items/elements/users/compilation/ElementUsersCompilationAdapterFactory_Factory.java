/*
 * Builds ElementUsersCompilationAdapterFactory and hands it the binder provider itself rather than
 * an already resolved binder.
 */
package mobi.garlavel.gallery.items.elements.users.compilation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ElementUsersCompilationAdapterFactory_Factory implements Factory<ElementUsersCompilationAdapterFactory> {
    private final Provider<UserCompilationItemViewBinder> binderProvider;

    public ElementUsersCompilationAdapterFactory_Factory(
            Provider<UserCompilationItemViewBinder> binderProvider) {
        this.binderProvider = binderProvider;
    }

    @Override
    public ElementUsersCompilationAdapterFactory get() {
        // Passes binderProvider without calling get(), so no UserCompilationItemViewBinder is
        // created here. The adapter factory decides when, and how many times, to ask the provider
        // for a binder.
        return newInstance(binderProvider);
    }

    public static ElementUsersCompilationAdapterFactory_Factory create(
            Provider<UserCompilationItemViewBinder> binderProvider) {
        return new ElementUsersCompilationAdapterFactory_Factory(binderProvider);
    }

    public static ElementUsersCompilationAdapterFactory newInstance(
            Provider<UserCompilationItemViewBinder> binder) {
        // Takes a Provider rather than a binder, which is why get() hands over the field as it is.
        return new ElementUsersCompilationAdapterFactory(binder);
    }
}
