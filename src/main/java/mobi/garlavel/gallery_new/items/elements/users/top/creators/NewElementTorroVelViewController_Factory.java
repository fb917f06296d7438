/*
 * Creates NewElementTorroVelViewController instances for Dagger from ten stored providers. They
 * cover the activity, listener, fragment, adapter factory, tracker, state holder, list binder,
 * payload model, decorator and criterion. The factory resolves nothing until get is called. get
 * then pulls one value from each provider and forwards them to newInstance, which invokes the
 * controller's constructor, so each get returns a new controller.
 */
package mobi.garlavel.gallery_new.items.elements.users.top.creators;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelAdapterFactory;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * The metadata annotations carry no values, so no qualifier is recorded for these dependencies and
 * no scope for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementTorroVelViewController_Factory implements Factory<NewElementTorroVelViewController> {
  /**
   * Ten providers, one per constructor parameter of the controller. They are kept as providers so
   * that resolution happens per get call rather than when the factory is created.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<FragmentViewStateHolder> stateHolderProvider;

  private final Provider<ElementWithListViewBinder> binderProvider;

  private final Provider<PayloadViewModel> payloadModelProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  /**
   * Stores the providers without calling or null-checking them. A null provider fails only when
   * get dereferences it.
   */
  public NewElementTorroVelViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<ElementWithListViewBinder> binderProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.binderProvider = binderProvider;
    this.payloadModelProvider = payloadModelProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Resolves every provider once per call, in the parameter order newInstance declares, and
   * returns a new controller. Repeated calls may or may not receive the same PayloadViewModel or
   * state holder, depending on how those providers are bound.
   */
  @Override
  public NewElementTorroVelViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), trackerProvider.get(), stateHolderProvider.get(), binderProvider.get(), payloadModelProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Static form of the constructor, with an identical parameter order.
   */
  public static NewElementTorroVelViewController_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<FragmentViewStateHolder> stateHolderProvider,
      Provider<ElementWithListViewBinder> binderProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementTorroVelViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, trackerProvider, stateHolderProvider, binderProvider, payloadModelProvider, decoratorProvider, criterionProvider);
  }

  /**
   * Constructs the controller from already-resolved objects without touching any provider. get
   * delegates here, so the two paths cannot drift apart in argument order.
   */
  public static NewElementTorroVelViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      ElementTorroVelAdapterFactory adapterFactory, InnerEventsTracker tracker,
      FragmentViewStateHolder stateHolder, ElementWithListViewBinder binder,
      PayloadViewModel payloadModel, ElementItemDecorator decorator,
      VerticalFeedCriterion criterion) {
    return new NewElementTorroVelViewController(activity, listener, fragment, adapterFactory, tracker, stateHolder, binder, payloadModel, decorator, criterion);
  }
}
