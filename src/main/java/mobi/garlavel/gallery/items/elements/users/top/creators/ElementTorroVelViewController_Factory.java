/*
 * Builds an ElementTorroVelViewController from ten dependencies, each reached through its own
 * javax.inject Provider. The constructor and create() only store the providers, so nothing is
 * resolved when the factory is built. Each get() call asks every provider once and passes the ten
 * results to newInstance(), which calls the controller constructor. Code that already holds the
 * ten objects can call newInstance() directly and skip the providers. The final provider fields
 * are the only state, and they are never reassigned after construction.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;

/**
 * Produces a new ElementTorroVelViewController on every get() call and keeps no instance
 * itself. Whether the controller is reused is decided by whatever holds this factory.
 */
@DaggerGenerated
public final class ElementTorroVelViewController_Factory implements Factory<ElementTorroVelViewController> {
  /**
   * The provider is held instead of the activity itself, so the lookup happens again on every
   * get(). Whether each lookup returns the same activity depends on that provider.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  /**
   * Supplies the ElementTorroVelAdapterFactory object itself, not an adapter, and get() passes
   * that object on unchanged.
   */
  private final Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

  private final Provider<ElementWithListViewBinder> elementWithListViewBinderProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  /**
   * No argument is checked for null. A null provider is accepted here and only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public ElementTorroVelViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<ElementWithListViewBinder> elementWithListViewBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    // These lines only store the providers. Calling get() on them here would resolve the
    // dependencies once, when the factory is built, instead of once for each controller.
    this.activityProvider = activityProvider;
    this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
    this.elementWithListViewBinderProvider = elementWithListViewBinderProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and adds nothing beyond calling
   * it.
   */
  public static ElementTorroVelViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<ElementTorroVelAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<ElementWithListViewBinder> elementWithListViewBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider) {
    return new ElementTorroVelViewController_Factory(
        activityProvider, galleryViewItemEventListenerProvider, galleryFragmentProvider,
        adapterFactoryProvider, innerEventsTrackerProvider, fragmentViewStateHolderProvider,
        elementWithListViewBinderProvider, payloadViewModelProvider, elementItemDecoratorProvider,
        tapInsteadSwipeCriterionProvider
    );
  }

  /**
   * Argument order must follow the ElementTorroVelViewController constructor. All ten parameter
   * types differ, so a misordered call fails to compile instead of silently swapping values.
   */
  public static ElementTorroVelViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment,
      ElementTorroVelAdapterFactory factory, InnerEventsTracker tracker,
      FragmentViewStateHolder holder, ElementWithListViewBinder binder, PayloadViewModel model,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion criterion) {
    // Arguments are passed straight through with no wrapping or checks, so the controller receives
    // exactly the objects the caller supplied.
    return new ElementTorroVelViewController(
        activity, listener, fragment, factory, tracker, holder, binder, model, decorator, criterion
    );
  }

  @Override
  public ElementTorroVelViewController get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // listed. If one throws, the later providers are not asked and no controller is built.
    return newInstance(activityProvider.get(),
        galleryViewItemEventListenerProvider.get(),
        galleryFragmentProvider.get(),
        adapterFactoryProvider.get(),
        innerEventsTrackerProvider.get(),
        fragmentViewStateHolderProvider.get(),
        elementWithListViewBinderProvider.get(),
        payloadViewModelProvider.get(),
        elementItemDecoratorProvider.get(),
        tapInsteadSwipeCriterionProvider.get()
        );
  }
}
