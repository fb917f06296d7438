/*
 * Produces ChatSharingController instances wired with seven dependencies: the gallery fragment,
 * the activity result manager, the gallery auth criterion and navigator, a new-chat criterion, a
 * tracking value provider and the share controller. Construction only stores the providers. get()
 * resolves all seven in declaration order and hands them to newInstance, which calls the
 * controller constructor. create() is a static alias for the constructor, and newInstance can be
 * used on its own when the values are already resolved.
 */
package mobi.garlavel.social.share.actions.chat;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.social.share.ShareController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSharingController_Factory implements Factory<ChatSharingController> {
  /**
   * The gallery fragment also comes from a provider, so the controller receives whichever fragment
   * object the provider yields when get() runs, not when the factory was created.
   */
  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  private final Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it is still a Provider
   * wrapping a TrackingValueProvider. Calling get() on it yields the tracking object that is
   * passed to the controller.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ShareController> shareControllerProvider;

  public ChatSharingController_Factory(Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider) {
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.galleryAuthCriterionProvider = galleryAuthCriterionProvider;
    this.galleryAuthNavigatorProvider = galleryAuthNavigatorProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.shareControllerProvider = shareControllerProvider;
  }

  @Override
  public ChatSharingController get() {
    // A new controller is built on every call. With seven positional arguments, the order here
    // must stay aligned with both newInstance's parameter list and the constructor it calls.
    return newInstance(newGalleryFragmentProvider.get(), rxActivityResultManagerProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), newChatCriterionProvider.get(), trackingValueProvider.get(), shareControllerProvider.get());
  }

  public static ChatSharingController_Factory create(
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ShareController> shareControllerProvider) {
    return new ChatSharingController_Factory(newGalleryFragmentProvider, rxActivityResultManagerProvider, galleryAuthCriterionProvider, galleryAuthNavigatorProvider, newChatCriterionProvider, trackingValueProvider, shareControllerProvider);
  }

  /**
   * Every parameter type is distinct, so an order that does not match the constructor is a compile
   * error.
   */
  public static ChatSharingController newInstance(NewGalleryFragment newGalleryFragment,
      RxActivityResultManager rxActivityResultManager,
      GalleryAuthCriterion galleryAuthCriterion, GalleryAuthNavigator galleryAuthNavigator,
      NewChatCriterion newChatCriterion, TrackingValueProvider trackingValueProvider,
      ShareController shareController) {
    return new ChatSharingController(newGalleryFragment, rxActivityResultManager, galleryAuthCriterion, galleryAuthNavigator, newChatCriterion, trackingValueProvider, shareController);
  }
}
