/*
 * Dagger factory for EmptyViewController built from three providers: the event listener, the
 * gallery fragment and the activity. get() resolves each provider anew on every call and
 * constructs a new controller, while newInstance() accepts ready values and create() packages
 * providers into a factory.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmptyViewController_Factory implements Factory<EmptyViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public EmptyViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    // Only stores the providers; none is called until get().
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmptyViewController get() {
    // Providers are queried in constructor order, and whether the values are shared depends on
    // their scopes, not on this factory.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static EmptyViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    return new EmptyViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  public static EmptyViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment fragment, FragmentActivity activity) {
    return new EmptyViewController(eventListener, fragment, activity);
  }
}
