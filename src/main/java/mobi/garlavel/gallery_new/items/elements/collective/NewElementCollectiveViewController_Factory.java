/*
 * Builds NewElementCollectiveViewController objects from nine dependencies: an activity, an item
 * event listener, NewGalleryFragment, a view state holder, a payload view model, three view
 * binders and an item decorator. get() resolves eight of them through their providers. The
 * ElementCollectiveItemViewBinder provider is handed over as is, so the controller itself decides
 * when to obtain those binders. The constructor and create() only store providers, and newInstance
 * is the single place the controller's constructor is invoked.
 */
package mobi.garlavel.gallery_new.items.elements.collective;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveItemViewBinder;
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveViewBinder;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewElementCollectiveViewController_Factory implements Factory<NewElementCollectiveViewController> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  private final Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  /**
   * Unlike the other eight fields, this provider is never resolved here; it is passed unchanged
   * all the way into the controller.
   */
  private final Provider<ElementCollectiveItemViewBinder> elementCollectiveItemViewBinderProvider;

  /**
   * The base collective binder and the list binder are resolved eagerly in get(), so the
   * controller receives one value of each per call.
   */
  private final Provider<BaseElementCollectiveViewBinder> baseElementCollectiveViewBinderProvider;

  private final Provider<ElementWithListViewBinder> elementWithListViewBinderProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  public NewElementCollectiveViewController_Factory(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementCollectiveItemViewBinder> elementCollectiveItemViewBinderProvider,
      Provider<BaseElementCollectiveViewBinder> baseElementCollectiveViewBinderProvider,
      Provider<ElementWithListViewBinder> elementWithListViewBinderProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.newGalleryViewItemEventListenerProvider = newGalleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.fragmentViewStateHolderProvider = fragmentViewStateHolderProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.elementCollectiveItemViewBinderProvider = elementCollectiveItemViewBinderProvider;
    this.baseElementCollectiveViewBinderProvider = baseElementCollectiveViewBinderProvider;
    this.elementWithListViewBinderProvider = elementWithListViewBinderProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
  }

  @Override
  public NewElementCollectiveViewController get() {
    // The sixth argument is the provider field itself, not a get() result, so building the
    // controller creates no ElementCollectiveItemViewBinder. The other eight providers are each
    // called once, left to right. For example, two calls to get() yield two controllers that hold
    // the same binder provider object, while each receives whatever fresh or shared values the
    // other providers return.
    return newInstance(fragmentActivityProvider.get(), newGalleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), fragmentViewStateHolderProvider.get(), payloadViewModelProvider.get(), elementCollectiveItemViewBinderProvider, baseElementCollectiveViewBinderProvider.get(), elementWithListViewBinderProvider.get(), elementItemDecoratorProvider.get());
  }

  public static NewElementCollectiveViewController_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<FragmentViewStateHolder> fragmentViewStateHolderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<ElementCollectiveItemViewBinder> elementCollectiveItemViewBinderProvider,
      Provider<BaseElementCollectiveViewBinder> baseElementCollectiveViewBinderProvider,
      Provider<ElementWithListViewBinder> elementWithListViewBinderProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider) {
    // Arguments keep the constructor's order, including the binder provider in sixth place.
    return new NewElementCollectiveViewController_Factory(fragmentActivityProvider, newGalleryViewItemEventListenerProvider, newGalleryFragmentProvider, fragmentViewStateHolderProvider, payloadViewModelProvider, elementCollectiveItemViewBinderProvider, baseElementCollectiveViewBinderProvider, elementWithListViewBinderProvider, elementItemDecoratorProvider);
  }

  /**
   * The sixth parameter is typed as a Provider, so callers using this method directly must pass a
   * provider, not a binder; the other eight parameters are ready instances.
   */
  public static NewElementCollectiveViewController newInstance(FragmentActivity fragmentActivity,
      NewGalleryViewItemEventListener newGalleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, FragmentViewStateHolder fragmentViewStateHolder,
      PayloadViewModel payloadViewModel,
      Provider<ElementCollectiveItemViewBinder> elementCollectiveItemViewBinderProvider,
      BaseElementCollectiveViewBinder baseElementCollectiveViewBinder,
      ElementWithListViewBinder elementWithListViewBinder,
      ElementItemDecorator elementItemDecorator) {
    // From here on the binder provider belongs to the controller, and this factory never calls it.
    return new NewElementCollectiveViewController(fragmentActivity, newGalleryViewItemEventListener, newGalleryFragment, fragmentViewStateHolder, payloadViewModel, elementCollectiveItemViewBinderProvider, baseElementCollectiveViewBinder, elementWithListViewBinder, elementItemDecorator);
  }
}
