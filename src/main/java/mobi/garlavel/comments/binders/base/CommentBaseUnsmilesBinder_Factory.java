/*
 * Dagger Factory for CommentBaseUnsmilesBinder, built from a Context, a CommentsResourceManager
 * and a SmileResourcesProvider. The providers are captured on construction and read only in get(),
 * each once and in constructor order, before newInstance() creates a new binder. The dependency
 * list and call order are the same as in CommentBaseSmilesBinder_Factory. What differs is the
 * target class and the activity scope in the metadata.
 */
package mobi.garlavel.comments.binders.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseUnsmilesBinder_Factory implements Factory<CommentBaseUnsmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> resourceManagerProvider;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public CommentBaseUnsmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public CommentBaseUnsmilesBinder get() {
    // If any provider throws, nothing is built and the exception leaves get(). Earlier providers
    // will already have been called.
    return newInstance(contextProvider.get(), resourceManagerProvider.get(), smileResourcesProvider.get());
  }

  public static CommentBaseUnsmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new CommentBaseUnsmilesBinder_Factory(contextProvider, resourceManagerProvider, smileResourcesProvider);
  }

  public static CommentBaseUnsmilesBinder newInstance(Context context,
      CommentsResourceManager resourceManager, SmileResourcesProvider smileResourcesProvider) {
    // There are no checks here: arguments, null included, go to the binder constructor as given.
    return new CommentBaseUnsmilesBinder(context, resourceManager, smileResourcesProvider);
  }
}
