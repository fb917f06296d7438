/*
 * Supplies the YoutubeApiConfig from the module's parameterless provideYoutubeApiConfig, so get
 * has no dependencies to fetch and forwards to the static method. The singleton scope is only
 * metadata; every get call invokes the module again unless an outer wrapper caches the result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.rest.otherside.YoutubeApiConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideYoutubeApiConfigFactory implements Factory<YoutubeApiConfig> {
  private final AppModule module;

  public AppModule_ProvideYoutubeApiConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public YoutubeApiConfig get() {
    return provideYoutubeApiConfig(module);
  }

  public static AppModule_ProvideYoutubeApiConfigFactory create(AppModule module) {
    return new AppModule_ProvideYoutubeApiConfigFactory(module);
  }

  public static YoutubeApiConfig provideYoutubeApiConfig(AppModule instance) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYoutubeApiConfig());
  }
}
