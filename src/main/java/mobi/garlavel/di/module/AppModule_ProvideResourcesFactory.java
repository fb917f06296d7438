/*
 * Maps an Android Context, fetched from contextProvider, to Resources through the static
 * AppModule.provideResources, so no module instance is held.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is looked up again on each get() and the result is not cached, which matches the
    // empty scope metadata.
    return provideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideResources(context));
  }
}
