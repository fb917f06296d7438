/*
 * Produces NewTopForSubscribeController objects from five dependencies: an item event listener,
 * the NewGalleryFragment, the hosting FragmentActivity, the top-for-subscribe presenter and the
 * subscribe-to-follow rename criterion. The factory keeps only providers, and nothing is resolved
 * until get(), which fetches each dependency once and forwards the values to newInstance. Because
 * the fragment and activity are themselves injected, their providers must be able to supply them
 * at the moment get() runs.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribePresenter;

@DaggerGenerated
public final class NewTopForSubscribeController_Factory implements Factory<NewTopForSubscribeController> {
  private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  /**
   * The activity and the fragment come from separate providers, and nothing here checks that this
   * activity is the one hosting that fragment.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<TopForSubscribePresenter> topForSubscribePresenterProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  public NewTopForSubscribeController_Factory(
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<TopForSubscribePresenter> topForSubscribePresenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.newGalleryViewItemEventListenerProvider = newGalleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.topForSubscribePresenterProvider = topForSubscribePresenterProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  @Override
  public NewTopForSubscribeController get() {
    // Each call asks all five providers again in argument order and returns a new controller; no
    // instance is cached here.
    return newInstance(newGalleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), fragmentActivityProvider.get(), topForSubscribePresenterProvider.get(), renameSubscribeToFollowCriterionProvider.get());
  }

  public static NewTopForSubscribeController_Factory create(
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<TopForSubscribePresenter> topForSubscribePresenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    return new NewTopForSubscribeController_Factory(newGalleryViewItemEventListenerProvider, newGalleryFragmentProvider, fragmentActivityProvider, topForSubscribePresenterProvider, renameSubscribeToFollowCriterionProvider);
  }

  /**
   * Parameter order follows the controller's constructor, so keep this method, get() and create()
   * aligned when that constructor changes.
   */
  public static NewTopForSubscribeController newInstance(
      NewGalleryViewItemEventListener newGalleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, FragmentActivity fragmentActivity,
      TopForSubscribePresenter topForSubscribePresenter,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
    return new NewTopForSubscribeController(newGalleryViewItemEventListener, newGalleryFragment, fragmentActivity, topForSubscribePresenter, renameSubscribeToFollowCriterion);
  }
}
