/*
 * Builds ReportViewController objects for Dagger from providers for the item event listener, the
 * GalleryFragment and the FragmentActivity. create() stores the three providers. Each get()
 * resolves them and builds a new controller through newInstance(), in the same order as the
 * controller's constructor. The returned controller has no views yet; they are bound when attach()
 * is later called with a root view.
 */
package mobi.garlavel.gallery.items.controllers.report;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;

@DaggerGenerated
public final class ReportViewController_Factory implements Factory<ReportViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public ReportViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReportViewController get() {
    // Each call yields a separate controller, while the listener, fragment and activity it
    // receives depend on how those providers are scoped.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static ReportViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider) {
    return new ReportViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  public static ReportViewController newInstance(GalleryViewItemEventListener listener,
      GalleryFragment fragment, FragmentActivity activity) {
    return new ReportViewController(listener, fragment, activity);
  }
}
