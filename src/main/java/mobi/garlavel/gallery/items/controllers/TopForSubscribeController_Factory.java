/*
 * Builds TopForSubscribeController for Dagger from five providers. get() resolves each provider in
 * declaration order and passes the values, by position, to the controller constructor through
 * newInstance. create() builds the factory, and newInstance() is the direct constructor call for
 * dependencies that are already resolved.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter;

/**
 * No controller is cached, so every get() produces a new TopForSubscribeController.
 */
@DaggerGenerated
public final class TopForSubscribeController_Factory implements Factory<TopForSubscribeController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TopForSubscribePresenter> presenterProvider;

  /**
   * The rename criterion is resolved per controller along with the presenter. Whether presenters
   * are shared between controllers depends on how presenterProvider is bound.
   */
  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  public TopForSubscribeController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<TopForSubscribePresenter> presenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
    // Only stores the providers; nothing is resolved until get().
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.renameCriterionProvider = renameCriterionProvider;
  }

  public static TopForSubscribeController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<TopForSubscribePresenter> presenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
    return new TopForSubscribeController_Factory(listenerProvider, fragmentProvider, activityProvider, presenterProvider, renameCriterionProvider);
  }

  public static TopForSubscribeController newInstance(GalleryViewItemEventListener listener,
      GalleryFragment fragment, FragmentActivity activity, TopForSubscribePresenter presenter,
      RenameSubscribeToFollowCriterion renameCriterion) {
    // The argument order must match the controller's constructor: listener, fragment, activity,
    // presenter, criterion.
    return new TopForSubscribeController(listener, fragment, activity, presenter, renameCriterion);
  }

  @Override
  public TopForSubscribeController get() {
    // If any provider throws, the providers after it are not called and no controller is created.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), presenterProvider.get(), renameCriterionProvider.get());
  }
}
