/*
 * Creates GalleryTagListener instances for Dagger from a navigation proxy provider and a safe mode
 * criterion provider. create or the constructor keeps both providers. Each get fetches one value
 * from each provider, proxy first, and hands them to newInstance, which calls the listener's
 * injected constructor with the arguments in the same order.
 */
package mobi.garlavel.gallery.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryTagListener_Factory implements Factory<GalleryTagListener> {
    private final Provider<NavigationControllerProxy> proxyProvider;

    private final Provider<StoreSafeModeCriterion> criterionProvider;

    public GalleryTagListener_Factory(
            Provider<NavigationControllerProxy> proxyProvider, Provider<StoreSafeModeCriterion> criterionProvider) {
        this.proxyProvider = proxyProvider;
        this.criterionProvider = criterionProvider;
    }

    @Override
    public GalleryTagListener get() {
        // A new listener is built on every get; the factory itself caches nothing.
        return newInstance(proxyProvider.get(), criterionProvider.get());
    }

    public static GalleryTagListener_Factory create(
            Provider<NavigationControllerProxy> proxyProvider, Provider<StoreSafeModeCriterion> criterionProvider) {
        return new GalleryTagListener_Factory(proxyProvider, criterionProvider);
    }

    public static GalleryTagListener newInstance(
            NavigationControllerProxy proxy, StoreSafeModeCriterion criterion) {
        return new GalleryTagListener(proxy, criterion);
    }
}
