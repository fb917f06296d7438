/*
 * Wraps an Android Context from contextProvider into a ResourcesProvider via the static
 * AppModule.provideResourcesProvider, so it needs no module instance.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // This factory carries Singleton scope metadata, unlike the Resources factory, yet it still
    // keeps nothing itself: each get() fetches the Context and calls the module again.
    return provideResourcesProvider(contextProvider.get());
  }

  public static AppModule_ProvideResourcesProviderFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesProviderFactory(contextProvider);
  }

  public static ResourcesProvider provideResourcesProvider(Context context) {
    // A null result raises NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideResourcesProvider(context));
  }
}
