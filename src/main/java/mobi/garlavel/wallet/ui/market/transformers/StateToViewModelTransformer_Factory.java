/*
 * Builds a StateToViewModelTransformer for the market screen from a ResourcesProvider. get pulls a
 * ResourcesProvider from the stored provider and hands it to newInstance, so every call yields a
 * new transformer. newInstance serves callers that already hold the resources.
 */
package mobi.garlavel.wallet.ui.market.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
    private final Provider<ResourcesProvider> resourcesProvider;

    public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> provider) {
        this.resourcesProvider = provider;
    }

    public static StateToViewModelTransformer_Factory create(Provider<ResourcesProvider> resourcesProvider) {
        return new StateToViewModelTransformer_Factory(resourcesProvider);
    }

    public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
        return new StateToViewModelTransformer(resourcesProvider);
    }

    @Override // javax.inject.Provider
    public StateToViewModelTransformer get() {
        // Nothing is cached here; a caller that needs one shared transformer must wrap this
        // factory in a caching provider.
        return newInstance(this.resourcesProvider.get());
    }
}
