/*
 * Creates an ExploreChannelsItemActionsHolder around a NavigationControllerProxy. get() asks
 * navigationControllerProxyProvider for the proxy and passes it to newInstance, which calls the
 * constructor. Each get() yields a new holder, so whether holders share a proxy depends only on
 * what the provider returns.
 */
package mobi.garlavel.search.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreChannelsItemActionsHolder_Factory implements Factory<ExploreChannelsItemActionsHolder> {
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    public ExploreChannelsItemActionsHolder_Factory(Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    }

    public static ExploreChannelsItemActionsHolder_Factory create(Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
        return new ExploreChannelsItemActionsHolder_Factory(navigationControllerProxyProvider);
    }

    /**
     * Static, so a caller that already has a proxy can build the holder without a Provider. It
     * adds no checks, so a null proxy goes straight to the constructor.
     */
    public static ExploreChannelsItemActionsHolder newInstance(NavigationControllerProxy navigationControllerProxy) {
        return new ExploreChannelsItemActionsHolder(navigationControllerProxy);
    }

    @Override
    public ExploreChannelsItemActionsHolder get() {
        return newInstance(navigationControllerProxyProvider.get());
    }
}
