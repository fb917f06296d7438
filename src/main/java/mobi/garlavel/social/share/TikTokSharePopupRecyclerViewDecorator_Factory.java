/*
 * Makes TikTokSharePopupRecyclerViewDecorator objects for Dagger. The only dependency is a
 * Context, taken from a stored provider each time an instance is built.
 */
package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TikTokSharePopupRecyclerViewDecorator_Factory implements Factory<TikTokSharePopupRecyclerViewDecorator> {
  private final Provider<Context> contextProvider;

  public TikTokSharePopupRecyclerViewDecorator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TikTokSharePopupRecyclerViewDecorator get() {
    // Each call builds a new decorator and asks the Context provider again, so no decorator is
    // reused by this class.
    return newInstance(contextProvider.get());
  }

  public static TikTokSharePopupRecyclerViewDecorator_Factory create(Provider<Context> contextProvider) {
    return new TikTokSharePopupRecyclerViewDecorator_Factory(contextProvider);
  }

  /**
   * Builds a decorator directly from a Context the caller already holds, without any provider.
   */
  public static TikTokSharePopupRecyclerViewDecorator newInstance(Context context) {
    return new TikTokSharePopupRecyclerViewDecorator(context);
  }
}
