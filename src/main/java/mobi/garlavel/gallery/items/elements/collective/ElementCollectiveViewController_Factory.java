/*
 * Dagger factory that builds an ElementCollectiveViewController from nine dependencies: a
 * FragmentActivity, the gallery item event listener, the GalleryFragment, a fragment view-state
 * holder, a PayloadViewModel, three view binders and an ElementItemDecorator. Eight of them are
 * resolved to instances in get, but the ElementCollectiveItemViewBinder provider is passed through
 * unresolved, so the controller decides when, and how often, to obtain item binders. The
 * constructor, create and newInstance all take the arguments in one fixed order, which newInstance
 * passes positionally to the controller's constructor.
 */
package mobi.garlavel.gallery.items.elements.collective;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveViewBinder;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementCollectiveViewController_Factory implements Factory<ElementCollectiveViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentViewStateHolder> holderProvider;

  private final Provider<PayloadViewModel> modelProvider;

  // Unlike the other eight fields, this provider is forwarded as is, and each get call on it
  // inside the controller may yield a new ElementCollectiveItemViewBinder unless its binding is
  // scoped.
  private final Provider<ElementCollectiveItemViewBinder> itemBinderProvider;

  private final Provider<BaseElementCollectiveViewBinder> baseBinderProvider;

  private final Provider<ElementWithListViewBinder> listBinderProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  // All providers are only stored here; nothing is resolved until get runs.
  public ElementCollectiveViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentViewStateHolder> holderProvider,
      Provider<PayloadViewModel> modelProvider,
      Provider<ElementCollectiveItemViewBinder> itemBinderProvider,
      Provider<BaseElementCollectiveViewBinder> baseBinderProvider,
      Provider<ElementWithListViewBinder> listBinderProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.holderProvider = holderProvider;
    this.modelProvider = modelProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.baseBinderProvider = baseBinderProvider;
    this.listBinderProvider = listBinderProvider;
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public ElementCollectiveViewController get() {
    // Java evaluates the arguments left to right, so activity, listener, fragment, holder and
    // model are obtained before the base binder, list binder and decorator. itemBinderProvider is
    // not invoked here, so no item binder exists until the controller asks for one.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), holderProvider.get(), modelProvider.get(), itemBinderProvider, baseBinderProvider.get(), listBinderProvider.get(), decoratorProvider.get());
  }

  public static ElementCollectiveViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentViewStateHolder> holderProvider,
      Provider<PayloadViewModel> modelProvider,
      Provider<ElementCollectiveItemViewBinder> itemBinderProvider,
      Provider<BaseElementCollectiveViewBinder> baseBinderProvider,
      Provider<ElementWithListViewBinder> listBinderProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementCollectiveViewController_Factory(activityProvider, listenerProvider, fragmentProvider, holderProvider, modelProvider, itemBinderProvider, baseBinderProvider, listBinderProvider, decoratorProvider);
  }

  // Static entry point that needs no factory instance; its sixth parameter stays a Provider, so
  // callers with ready-made values still leave item-binder creation to the controller.
  public static ElementCollectiveViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment,
      FragmentViewStateHolder holder, PayloadViewModel model,
      Provider<ElementCollectiveItemViewBinder> itemBinderProvider,
      BaseElementCollectiveViewBinder baseBinder, ElementWithListViewBinder listBinder,
      ElementItemDecorator decorator) {
    return new ElementCollectiveViewController(activity, listener, fragment, holder, model, itemBinderProvider, baseBinder, listBinder, decorator);
  }
}
