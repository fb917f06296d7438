/*
 * Builds NewElementUsersCompilationViewController objects for Dagger from nine dependencies, each
 * held as a Provider that is set once in the constructor. get asks every Provider for its value in
 * a fixed order: activity, listener, fragment, adapter factory, tracker, view state holder, view
 * binder, payload view model and criterion. It then passes the results to newInstance, which calls
 * the controller constructor directly. create does the same job as the public constructor and
 * gives the rest of the graph a static entry point. Nothing is cached here, so each get call
 * builds a new controller, though the Providers may hand back shared objects.
 */
package mobi.garlavel.gallery_new.items.elements.users.compilation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.list.ElementWithListViewBinder;
import mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationAdapterFactory;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewElementUsersCompilationViewController_Factory implements Factory<NewElementUsersCompilationViewController> {
  // Each Provider field is read only inside get, so its object is fetched at the moment a
  // controller is built, not when the factory is made.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<FragmentViewStateHolder> viewStateHolderProvider;

  private final Provider<ElementWithListViewBinder> viewBinderProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  // Only stores the Providers and calls none of them. Every parameter has a distinct Provider
  // type, so a swapped argument fails to compile.
  public NewElementUsersCompilationViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<ElementWithListViewBinder> viewBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.viewStateHolderProvider = viewStateHolderProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
    this.criterionProvider = criterionProvider;
  }

  // Calls each Provider exactly once per call, in constructor-parameter order. If any Provider
  // throws, no controller is built, the exception propagates, and the Providers after it are never
  // called.
  @Override
  public NewElementUsersCompilationViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), adapterFactoryProvider.get(), trackerProvider.get(), viewStateHolderProvider.get(), viewBinderProvider.get(), payloadViewModelProvider.get(), criterionProvider.get());
  }

  public static NewElementUsersCompilationViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<ElementUsersCompilationAdapterFactory> adapterFactoryProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<FragmentViewStateHolder> viewStateHolderProvider,
      Provider<ElementWithListViewBinder> viewBinderProvider,
      Provider<PayloadViewModel> payloadViewModelProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    return new NewElementUsersCompilationViewController_Factory(activityProvider, listenerProvider, fragmentProvider, adapterFactoryProvider, trackerProvider, viewStateHolderProvider, viewBinderProvider, payloadViewModelProvider, criterionProvider);
  }

  // Lets callers that already hold all nine objects build a controller without Providers. get
  // routes through here too, so the constructor call lives in one place.
  public static NewElementUsersCompilationViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      ElementUsersCompilationAdapterFactory adapterFactory, InnerEventsTracker tracker,
      FragmentViewStateHolder viewStateHolder, ElementWithListViewBinder viewBinder,
      PayloadViewModel payloadViewModel, TapInsteadSwipeCriterion criterion) {
    return new NewElementUsersCompilationViewController(activity, listener, fragment, adapterFactory, tracker, viewStateHolder, viewBinder, payloadViewModel, criterion);
  }
}
