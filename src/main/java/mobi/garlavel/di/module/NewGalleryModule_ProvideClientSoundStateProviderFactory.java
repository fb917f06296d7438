/*
 * Supplies ClientSoundStateProvider by calling NewGalleryModule.provideClientSoundStateProvider
 * with an ML sound criterion resolved immediately and a feed sound criterion wrapped as a Lazy.
 * The two criteria therefore differ in timing. The ML one is fetched on every get(), while the
 * feed one is fetched only if the module's result asks the Lazy for it.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;
import mobi.garlavel.gallery.ml.state.sound.FeedSoundStateCriterion;
import mobi.garlavel.gallery.ml.state.sound.MlSoundStateCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideClientSoundStateProviderFactory implements Factory<ClientSoundStateProvider> {
  private final NewGalleryModule module;

  /**
   * Read eagerly in get(), once per call.
   */
  private final Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider;

  /**
   * Never read directly here; it is passed on through DoubleCheck.lazy.
   */
  private final Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider;

  public NewGalleryModule_ProvideClientSoundStateProviderFactory(NewGalleryModule module,
      Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider,
      Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
    this.module = module;
    this.mlSoundStateCriterionProvider = mlSoundStateCriterionProvider;
    this.feedSoundStateCriterionProvider = feedSoundStateCriterionProvider;
  }

  @Override
  public ClientSoundStateProvider get() {
    // The Lazy remembers the feed criterion after its first Lazy.get(). A second factory get()
    // makes a fresh Lazy that shares no cache with the first.
    return provideClientSoundStateProvider(module, mlSoundStateCriterionProvider.get(), DoubleCheck.lazy(feedSoundStateCriterionProvider));
  }

  public static NewGalleryModule_ProvideClientSoundStateProviderFactory create(
      NewGalleryModule module, Provider<MlSoundStateCriterion> mlSoundStateCriterionProvider,
      Provider<FeedSoundStateCriterion> feedSoundStateCriterionProvider) {
    return new NewGalleryModule_ProvideClientSoundStateProviderFactory(module, mlSoundStateCriterionProvider, feedSoundStateCriterionProvider);
  }

  public static ClientSoundStateProvider provideClientSoundStateProvider(NewGalleryModule instance,
      MlSoundStateCriterion mlSoundStateCriterion,
      Lazy<FeedSoundStateCriterion> feedSoundStateCriterion) {
    // Rejects a null module result with a NullPointerException before it can be handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideClientSoundStateProvider(mlSoundStateCriterion, feedSoundStateCriterion));
  }
}
