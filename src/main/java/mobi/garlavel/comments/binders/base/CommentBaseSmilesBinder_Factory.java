/*
 * Dagger Factory for CommentBaseSmilesBinder, which combines a Context, a CommentsResourceManager
 * and a SmileResourcesProvider. The constructor or create() captures the three providers and
 * leaves them untouched until get(). get() resolves each provider once per call and forwards the
 * results through newInstance() into a fresh binder. The wiring is the same as in
 * CommentBaseUnsmilesBinder_Factory, apart from the target class and the fragment scope recorded
 * here.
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

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseSmilesBinder_Factory implements Factory<CommentBaseSmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> resourceManagerProvider;

  /**
   * The field is named smileResourcesProvider, and the same word names the newInstance()
   * parameter, which there holds a resolved SmileResourcesProvider rather than a Provider.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public CommentBaseSmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public CommentBaseSmilesBinder get() {
    return newInstance(contextProvider.get(), resourceManagerProvider.get(), smileResourcesProvider.get());
  }

  public static CommentBaseSmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new CommentBaseSmilesBinder_Factory(contextProvider, resourceManagerProvider, smileResourcesProvider);
  }

  public static CommentBaseSmilesBinder newInstance(Context context,
      CommentsResourceManager resourceManager, SmileResourcesProvider smileResourcesProvider) {
    return new CommentBaseSmilesBinder(context, resourceManager, smileResourcesProvider);
  }
}
