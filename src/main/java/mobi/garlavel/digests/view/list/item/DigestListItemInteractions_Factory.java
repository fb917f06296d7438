/*
 * Creates DigestListItemInteractions for dependency injection. get resolves the
 * RootNavigationController provider and passes the result to the constructor through newInstance.
 * create only wraps a provider in a new factory. newInstance accepts a controller directly.
 */
package mobi.garlavel.digests.view.list.item;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

public final class DigestListItemInteractions_Factory implements Factory<DigestListItemInteractions> {
    public final Provider<RootNavigationController> navigationControllerProvider;

    public DigestListItemInteractions_Factory(Provider<RootNavigationController> navigationControllerProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
    }

    @Override
    public DigestListItemInteractions get() {
        // Each call builds a new DigestListItemInteractions, so any reuse has to come from
        // whatever wraps this factory.
        return newInstance(this.navigationControllerProvider.get());
    }

    public static DigestListItemInteractions_Factory create(Provider<RootNavigationController> navigationControllerProvider) {
        return new DigestListItemInteractions_Factory(navigationControllerProvider);
    }

    public static DigestListItemInteractions newInstance(RootNavigationController navigationController) {
        return new DigestListItemInteractions(navigationController);
    }
}
