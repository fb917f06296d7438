/*
 * Supplies TopUsersAdapter.Factory, the nested factory type that ElementTopUsersViewController
 * receives through its adapterFactoryProvider, and hands it a Provider of TopUserViewBinder.
 */
package mobi.garlavel.gallery.items.elements.users.top;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUsersAdapter_Factory_Factory implements Factory<TopUsersAdapter.Factory> {
    public final Provider<TopUserViewBinder> viewBinderProvider;

    public TopUsersAdapter_Factory_Factory(Provider<TopUserViewBinder> viewBinderProvider) {
        this.viewBinderProvider = viewBinderProvider;
    }

    public static TopUsersAdapter_Factory_Factory create(
            Provider<TopUserViewBinder> viewBinderProvider) {
        return new TopUsersAdapter_Factory_Factory(viewBinderProvider);
    }

    /**
     * Unlike the other factories here, this passes the Provider itself through unresolved, so
     * TopUsersAdapter.Factory decides when and how often a TopUserViewBinder is obtained.
     */
    public static TopUsersAdapter.Factory newInstance(Provider<TopUserViewBinder> viewBinderProvider) {
        return new TopUsersAdapter.Factory(viewBinderProvider);
    }

    /**
     * Reuses the stored provider, so every TopUsersAdapter.Factory built here draws binders from
     * the same source.
     */
    @Override public TopUsersAdapter.Factory get() {
        return newInstance(viewBinderProvider);
    }
}
