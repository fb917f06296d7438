/*
 * Builds NewElementCreateProfileViewController objects for dependency injection from eight
 * providers, one for each constructor argument. create wraps the providers into a factory. get()
 * resolves each provider once and hands the values to newInstance, which calls the controller
 * constructor. Unlike the map and open-chats factories, the activity comes first here, followed by
 * listener, fragment, menu presenter, tracker, smile resources, decorator and criterion. Every
 * method keeps this order.
 */
package mobi.garlavel.gallery_new.items.elements.profile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mainmenu.MainMenuPresenter2;

/**
 * Implements Factory, so it serves as the controller's Provider in the injection graph. Its state
 * is limited to eight final provider references.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementCreateProfileViewController_Factory implements Factory<NewElementCreateProfileViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * The field name says controller, but the provider supplies a MainMenuPresenter2, which
   * newInstance receives as its menuController parameter.
   */
  private final Provider<MainMenuPresenter2> menuControllerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * This is a Provider of a SmileResourcesProvider, so its get() returns the
   * SmileResourcesProvider object that the controller receives.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementCreateProfileViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // The constructor only stores the providers; no activity, fragment or presenter is obtained
    // until get() is called.
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.trackerProvider = trackerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementCreateProfileViewController get() {
    // Each call queries all eight providers afresh and constructs a new controller. Shared
    // instances, such as a single MainMenuPresenter2, come only from providers that return the
    // same object each time. Left-to-right argument evaluation means activityProvider is called
    // first and criterionProvider last.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), menuControllerProvider.get(), trackerProvider.get(), smileResourcesProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  public static NewElementCreateProfileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Same result as the public constructor with identical provider order.
    return new NewElementCreateProfileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, menuControllerProvider, trackerProvider, smileResourcesProvider, decoratorProvider, criterionProvider);
  }

  public static NewElementCreateProfileViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      MainMenuPresenter2 menuController, InnerEventsTracker tracker,
      SmileResourcesProvider smileResourcesProvider, ElementItemDecorator decorator,
      VerticalFeedCriterion criterion) {
    // Because every parameter type is different, passing the arguments in the wrong order fails at
    // compile time instead of silently swapping them.
    return new NewElementCreateProfileViewController(activity, listener, fragment, menuController, tracker, smileResourcesProvider, decorator, criterion);
  }
}
