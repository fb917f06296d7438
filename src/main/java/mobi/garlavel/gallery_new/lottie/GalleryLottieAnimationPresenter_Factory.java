/*
 * Builds GalleryLottieAnimationPresenter instances for the dependency graph. get() pulls one
 * animator holder and one smile resources provider from the stored providers and passes them to
 * newInstance, which calls the presenter's constructor.
 */
package mobi.garlavel.gallery_new.lottie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

/**
 * The GalleryScope name is recorded here, but this class keeps no instance of its own, so every
 * get() builds a new presenter.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryLottieAnimationPresenter_Factory implements Factory<GalleryLottieAnimationPresenter> {
    private final Provider<GalleryLottieAnimatorHolder> animatorHolderProvider;
    private final Provider<SmileResourcesProvider> smileResourcesProvider;

    @Override // javax.inject.Provider
    public GalleryLottieAnimationPresenter get() {
        // Both providers are queried on every call, animator holder first, so a presenter never
        // reuses arguments from an earlier call.
        return newInstance(this.animatorHolderProvider.get(), this.smileResourcesProvider.get());
    }

    public GalleryLottieAnimationPresenter_Factory(Provider<GalleryLottieAnimatorHolder> provider, Provider<SmileResourcesProvider> provider2) {
        this.animatorHolderProvider = provider;
        this.smileResourcesProvider = provider2;
    }

    public static GalleryLottieAnimationPresenter_Factory create(Provider<GalleryLottieAnimatorHolder> provider, Provider<SmileResourcesProvider> provider2) {
        return new GalleryLottieAnimationPresenter_Factory(provider, provider2);
    }

    /**
     * Static so callers that already hold the two dependencies can build a presenter without going
     * through providers.
     */
    public static GalleryLottieAnimationPresenter newInstance(GalleryLottieAnimatorHolder galleryLottieAnimatorHolder, SmileResourcesProvider smileResourcesProvider) {
        return new GalleryLottieAnimationPresenter(galleryLottieAnimatorHolder, smileResourcesProvider);
    }
}
