/*
 * Supplies NewReportViewController instances by pulling an event listener, the gallery fragment
 * and the hosting activity from their providers and passing them to the controller's constructor.
 * create stores the three providers once, get resolves them on each request, and newInstance is
 * the one place that calls the constructor, so it can also be used with values already in hand.
 */
package mobi.garlavel.gallery_new.items.controllers.report;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewReportViewController_Factory implements Factory<NewReportViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  public NewReportViewController_Factory(Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NewReportViewController get() {
    // The providers are asked in constructor order, listener then fragment then activity, and a
    // new controller is built each time; whether the three values are shared between calls depends
    // on how they are bound.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get());
  }

  public static NewReportViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider) {
    return new NewReportViewController_Factory(listenerProvider, fragmentProvider, activityProvider);
  }

  public static NewReportViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity) {
    return new NewReportViewController(listener, fragment, activity);
  }
}
