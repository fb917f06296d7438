/*
 * Supplies NewElementsCyveRoViewController instances to Dagger from twelve stored providers, one
 * for each controller dependency. Building the factory, through the constructor or create, only
 * records the providers. Each get call resolves all twelve, forwards them to newInstance and
 * returns a newly constructed controller. The provider order, the newInstance parameter order and
 * the controller's constructor order all line up, and a change to one must be carried through to
 * the others.
 */
package mobi.garlavel.gallery_new.items.elements.trandingcomments;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoCommentBinder;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

/**
 * Both metadata annotations are empty, so no qualifier is recorded for any dependency and no scope
 * is recorded for the controller binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementsCyveRoViewController_Factory implements Factory<NewElementsCyveRoViewController> {
  /**
   * One Provider per controller dependency, twelve in all. Keeping providers delays resolving the
   * comment binder, the items provider, the avatar URL provider and the rest until get runs.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FragmentViewStateHolder> stateHolderProvider;

  private final Provider<CyveRoCommentBinder> commentBinderProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<NavigationControllerProxy> navigationProxyProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * Only assigns fields. No provider is called and none is checked for null, so a missing binding
   * shows up later, in get, as a NullPointerException.
   */
  public NewElementsCyveRoViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<CyveRoCommentBinder> commentBinderProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.commentBinderProvider = commentBinderProvider;
    this.trackerProvider = trackerProvider;
    this.itemsProvider = itemsProvider;
    this.navigationProxyProvider = navigationProxyProvider;
    this.decoratorProvider = decoratorProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.criterionProvider = criterionProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  /**
   * Each call asks all twelve providers for a value, left to right in the order newInstance
   * expects, and builds a new controller; nothing is memoized. If one provider throws, the
   * providers after it are not called and no controller is returned.
   */
  @Override
  public NewElementsCyveRoViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), stateHolderProvider.get(), commentBinderProvider.get(), trackerProvider.get(), itemsProvider.get(), navigationProxyProvider.get(), decoratorProvider.get(), experimentsHelperProvider.get(), criterionProvider.get(), avatarUrlProvider.get());
  }

  /**
   * Same as calling the constructor. The parameter order, from the listener provider first to the
   * avatar URL provider last, is what the wiring must follow.
   */
  public static NewElementsCyveRoViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<CyveRoCommentBinder> commentBinderProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<NavigationControllerProxy> navigationProxyProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new NewElementsCyveRoViewController_Factory(listenerProvider, fragmentProvider, activityProvider, stateHolderProvider, commentBinderProvider, trackerProvider, itemsProvider, navigationProxyProvider, decoratorProvider, experimentsHelperProvider, criterionProvider, avatarUrlProvider);
  }

  /**
   * Direct construction path, used by get and open to callers that already hold resolved objects.
   * Its argument order mirrors the controller's constructor. Adding a dependency therefore means
   * updating this method, get, create, the constructor and a new field together.
   */
  public static NewElementsCyveRoViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, FragmentViewStateHolder stateHolder,
      CyveRoCommentBinder commentBinder, InnerEventsTracker tracker,
      GalleryItemsProvider itemsProvider, NavigationControllerProxy navigationProxy,
      ElementItemDecorator decorator, GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion criterion, AvatarUrlProvider avatarUrlProvider) {
    return new NewElementsCyveRoViewController(listener, fragment, activity, stateHolder, commentBinder, tracker, itemsProvider, navigationProxy, decorator, experimentsHelper, criterion, avatarUrlProvider);
  }
}
