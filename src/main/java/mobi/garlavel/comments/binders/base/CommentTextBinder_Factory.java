/*
 * Dagger Factory for CommentTextBinder, which needs a CommentsResourceManager and a
 * NavigationControllerProxy. The constructor or create() stores both providers. get() then
 * resolves them in that order and passes them through newInstance() to build a new binder per
 * call. Nothing is resolved before get() runs, so merely creating the factory has no side effects
 * on its dependencies.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.main.NavigationControllerProxy;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentTextBinder_Factory implements Factory<CommentTextBinder> {
  private final Provider<CommentsResourceManager> resourceManagerProvider;

  /**
   * The field is named navigationController, but the value is a NavigationControllerProxy, and
   * that proxy is what the binder receives.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProvider;

  public CommentTextBinder_Factory(Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public CommentTextBinder get() {
    return newInstance(resourceManagerProvider.get(), navigationControllerProvider.get());
  }

  public static CommentTextBinder_Factory create(
      Provider<CommentsResourceManager> resourceManagerProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider) {
    return new CommentTextBinder_Factory(resourceManagerProvider, navigationControllerProvider);
  }

  public static CommentTextBinder newInstance(CommentsResourceManager resourceManager,
      NavigationControllerProxy navigationController) {
    return new CommentTextBinder(resourceManager, navigationController);
  }
}
