/*
 * Provides the GifCropStateController from AppModule's no-argument instance method. The factory
 * resolves no dependencies and only forwards get() through the static helper with the stored
 * module.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.studio.v2.editing.precropping.states.gif.GifCropStateController;

/**
 * Singleton is recorded here only as scope metadata; get() itself calls the module on every
 * invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGifCroppingStateControllerFactory implements Factory<GifCropStateController> {
  private final AppModule module;

  public AppModule_ProvideGifCroppingStateControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GifCropStateController get() {
    return provideGifCroppingStateController(module);
  }

  public static AppModule_ProvideGifCroppingStateControllerFactory create(AppModule module) {
    return new AppModule_ProvideGifCroppingStateControllerFactory(module);
  }

  public static GifCropStateController provideGifCroppingStateController(AppModule instance) {
    // A null controller raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGifCroppingStateController());
  }
}
