/*
 * Supplies a ClientSoundStateProvider from GalleryModule, given an MlSoundStateCriterion resolved
 * at once and a FeedSoundStateCriterion deferred behind a Lazy. get() resolves the first
 * dependency, wraps the provider of the second and calls the static method, which rejects a null
 * result from the module.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;

@DaggerGenerated
public final class GalleryModule_ProvideClientSoundStateProviderFactory implements Factory<ClientSoundStateProvider> {
    private final GalleryModule module;
    private final Provider<MlSoundStateCriterion> soundStateCriterionProvider;
    private final Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider;

    public GalleryModule_ProvideClientSoundStateProviderFactory(GalleryModule module, Provider<MlSoundStateCriterion> soundStateCriterionProvider, Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
        this.module = module;
        this.soundStateCriterionProvider = soundStateCriterionProvider;
        this.feedSoundStateCriterionProvider = feedSoundStateCriterionProvider;
    }

    public static GalleryModule_ProvideClientSoundStateProviderFactory create(GalleryModule module, Provider<MlSoundStateCriterion> soundStateCriterionProvider, Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
        return new GalleryModule_ProvideClientSoundStateProviderFactory(module, soundStateCriterionProvider, feedSoundStateCriterionProvider);
    }

    /**
     * The feed criterion stays unresolved until something calls get() on the Lazy. If nothing
     * does, this path never invokes the FeedSoundStateCriterion provider.
     */
    public static ClientSoundStateProvider provideClientSoundStateProvider(GalleryModule module, MlSoundStateCriterion soundStateCriterion, Lazy<FeedSoundStateCriterion> feedCriterion) {
        return Preconditions.checkNotNullFromProvides(module.provideClientSoundStateProvider(soundStateCriterion, feedCriterion));
    }

    @Override
    public ClientSoundStateProvider get() {
        // Arguments are evaluated left to right, so the ML criterion is built before the Lazy
        // wrapper is created. The wrapper caches its value after the first resolution.
        return provideClientSoundStateProvider(module, soundStateCriterionProvider.get(), DoubleCheck.lazy(feedSoundStateCriterionProvider));
    }
}
