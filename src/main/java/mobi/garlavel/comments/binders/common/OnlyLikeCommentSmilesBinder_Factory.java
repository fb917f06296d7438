/*
 * Builds OnlyLikeCommentSmilesBinder objects from three providers: a Context, a
 * CommentsResourceManager and a SmileResourcesProvider. get() pulls one value from each provider
 * on every call and passes them to newInstance, which simply calls the constructor. No binder is
 * cached here, so any reuse of the inputs depends on the providers themselves.
 */
package mobi.garlavel.comments.binders.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@DaggerGenerated
public final class OnlyLikeCommentSmilesBinder_Factory implements Factory<OnlyLikeCommentSmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProviderProvider;

  public OnlyLikeCommentSmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    this.contextProvider = contextProvider;
    this.commentsResourceManagerProvider = commentsResourceManagerProvider;
    this.smileResourcesProviderProvider = smileResourcesProviderProvider;
  }

  @Override
  public OnlyLikeCommentSmilesBinder get() {
    // Providers are read in constructor argument order; if one throws, the later ones are not
    // called and no binder is built.
    return newInstance(contextProvider.get(), commentsResourceManagerProvider.get(), smileResourcesProviderProvider.get());
  }

  /**
   * Static form of the constructor; it stores the providers without reading them, so no dependency
   * is built until get().
   */
  public static OnlyLikeCommentSmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProviderProvider) {
    return new OnlyLikeCommentSmilesBinder_Factory(contextProvider, commentsResourceManagerProvider, smileResourcesProviderProvider);
  }

  public static OnlyLikeCommentSmilesBinder newInstance(Context context,
      CommentsResourceManager commentsResourceManager, SmileResourcesProvider smileResourcesProvider) {
    return new OnlyLikeCommentSmilesBinder(context, commentsResourceManager, smileResourcesProvider);
  }
}
