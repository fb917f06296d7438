/*
 * Builds MyCommentUnsmilesBinder objects for Dagger from the same three dependencies as
 * MyCommentSmilesBinder_Factory: a Context, a CommentsResourceManager and a
 * SmileResourcesProvider. The providers are stored unresolved; get() resolves them in that order
 * and passes them to newInstance(), which calls the MyCommentUnsmilesBinder constructor. The
 * factory keeps no instance, so each get() returns a new binder.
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
public final class MyCommentUnsmilesBinder_Factory implements Factory<MyCommentUnsmilesBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<CommentsResourceManager> resourcesManagerProvider;

  /**
   * A Provider of SmileResourcesProvider despite the name; get() on it returns the
   * SmileResourcesProvider object passed to the binder.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  public MyCommentUnsmilesBinder_Factory(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourcesManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
  }

  @Override
  public MyCommentUnsmilesBinder get() {
    // All three providers are called on every get(); an exception from one leaves the later ones
    // uncalled and no binder is created.
    return newInstance(contextProvider.get(), resourcesManagerProvider.get(), smileResourcesProvider.get());
  }

  public static MyCommentUnsmilesBinder_Factory create(Provider<Context> contextProvider,
      Provider<CommentsResourceManager> resourcesManagerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider) {
    return new MyCommentUnsmilesBinder_Factory(contextProvider, resourcesManagerProvider, smileResourcesProvider);
  }

  public static MyCommentUnsmilesBinder newInstance(Context context,
      CommentsResourceManager resourcesManager, SmileResourcesProvider smileResourcesProvider) {
    // Parameter order follows the MyCommentUnsmilesBinder constructor, so a caller with resolved
    // objects can build the binder without providers.
    return new MyCommentUnsmilesBinder(context, resourcesManager, smileResourcesProvider);
  }
}
