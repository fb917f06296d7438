/*
 * Builds MyCommentSmilesBinder objects for Dagger from three dependencies: a Context, a
 * CommentsResourceManager and a SmileResourcesProvider. The constructor and create() keep the
 * providers unresolved; get() calls all three and forwards the results to newInstance(), which
 * calls the MyCommentSmilesBinder constructor. Nothing is cached, so each get() produces a new
 * binder.
 */
package mobi.garlavel.comments.binders.mycomment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyCommentSmilesBinder_Factory implements Factory<MyCommentSmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> resourcesManagerProvider;

  /**
   * Like avatarUrlProvider in MyCommentBinder_Factory, this name lacks the Provider suffix: it is
   * a Provider of SmileResourcesProvider, and calling get() on it yields the
   * SmileResourcesProvider itself.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public MyCommentSmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourcesManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public MyCommentSmilesBinder get() {
    // Order is Context, resource manager, then smile resources, matching the MyCommentSmilesBinder
    // constructor parameters one to one.
    return newInstance(contextProvider.get(), resourcesManagerProvider.get(), smileResourcesProvider.get());
  }

  public static MyCommentSmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourcesManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new MyCommentSmilesBinder_Factory(contextProvider, resourcesManagerProvider, smileResourcesProvider);
  }

  public static MyCommentSmilesBinder newInstance(Context context,
      CommentsResourceManager resourcesManager, SmileResourcesProvider smileResourcesProvider) {
    // Usable directly with ready objects, bypassing the providers.
    return new MyCommentSmilesBinder(context, resourcesManager, smileResourcesProvider);
  }
}
