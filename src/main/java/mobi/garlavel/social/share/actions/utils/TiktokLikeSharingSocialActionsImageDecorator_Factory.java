/*
 * Makes TiktokLikeSharingSocialActionsImageDecorator objects for Dagger. It passes the decorator a
 * Context, which is fetched from the stored provider each time an instance is built.
 */
package mobi.garlavel.social.share.actions.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TiktokLikeSharingSocialActionsImageDecorator_Factory implements Factory<TiktokLikeSharingSocialActionsImageDecorator> {
  private final Provider<Context> contextProvider;

  public TiktokLikeSharingSocialActionsImageDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TiktokLikeSharingSocialActionsImageDecorator get() {
    // Returns a new decorator per call, never a cached one, and calls the Context provider each
    // time.
    return newInstance(contextProvider.get());
  }

  public static TiktokLikeSharingSocialActionsImageDecorator_Factory create(
      Provider<Context> contextProvider) {
    return new TiktokLikeSharingSocialActionsImageDecorator_Factory(contextProvider);
  }

  /**
   * Builds a decorator straight from a caller-held Context, without going through a provider.
   */
  public static TiktokLikeSharingSocialActionsImageDecorator newInstance(Context context) {
    return new TiktokLikeSharingSocialActionsImageDecorator(context);
  }
}
