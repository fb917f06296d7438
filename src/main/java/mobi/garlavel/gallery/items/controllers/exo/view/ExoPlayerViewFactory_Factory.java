/*
 * Dagger factory that builds ExoPlayerViewFactory from a Context provider, with no scope or
 * qualifier recorded.
 */
package mobi.garlavel.gallery.items.controllers.exo.view;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerViewFactory_Factory implements Factory<ExoPlayerViewFactory> {
  /**
   * Read on each get call rather than once, so the Context comes from the provider at build time.
   */
  private final Provider<Context> contextProvider;

  public ExoPlayerViewFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayerViewFactory get() {
    // Each call resolves the Context again and builds a new ExoPlayerViewFactory.
    return newInstance(contextProvider.get());
  }

  public static ExoPlayerViewFactory_Factory create(Provider<Context> contextProvider) {
    return new ExoPlayerViewFactory_Factory(contextProvider);
  }

  /**
   * Builds the factory from a Context already in hand, without a provider.
   */
  public static ExoPlayerViewFactory newInstance(Context context) {
    return new ExoPlayerViewFactory(context);
  }
}
