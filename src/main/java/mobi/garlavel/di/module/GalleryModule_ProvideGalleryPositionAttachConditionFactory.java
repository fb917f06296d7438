/*
 * Supplies a GalleryPositionAttachCondition by resolving a PrefetchConfig and handing it to
 * GalleryModule.provideGalleryPositionAttachCondition. get() is the provider path. The static
 * method makes the same module call, with a null check, for callers that already hold a
 * PrefetchConfig.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.items.recycleview.GalleryPositionAttachCondition;

@DaggerGenerated
public final class GalleryModule_ProvideGalleryPositionAttachConditionFactory implements Factory<GalleryPositionAttachCondition> {
    private final GalleryModule module;
    private final Provider<PrefetchConfig> prefetchConfigProvider;

    public GalleryModule_ProvideGalleryPositionAttachConditionFactory(GalleryModule module, Provider<PrefetchConfig> prefetchConfigProvider) {
        this.module = module;
        this.prefetchConfigProvider = prefetchConfigProvider;
    }

    public static GalleryModule_ProvideGalleryPositionAttachConditionFactory create(GalleryModule module, Provider<PrefetchConfig> prefetchConfigProvider) {
        return new GalleryModule_ProvideGalleryPositionAttachConditionFactory(module, prefetchConfigProvider);
    }

    public static GalleryPositionAttachCondition provideGalleryPositionAttachCondition(GalleryModule module, PrefetchConfig prefetchConfig) {
        // The module's result must be non-null; a null throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideGalleryPositionAttachCondition(prefetchConfig));
    }

    @Override
    public GalleryPositionAttachCondition get() {
        // PrefetchConfig is resolved eagerly on each call, before the condition is built, so a
        // failure in its provider surfaces here.
        return provideGalleryPositionAttachCondition(module, prefetchConfigProvider.get());
    }
}
