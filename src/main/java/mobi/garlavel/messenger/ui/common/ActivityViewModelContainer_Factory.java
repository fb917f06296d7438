/*
 * Dagger Factory that builds ActivityViewModelContainer from providers for the gallery view
 * provider, the view model factory and the current FragmentActivity.
 */
package mobi.garlavel.messenger.ui.common;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryViewProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityViewModelContainer_Factory implements Factory<ActivityViewModelContainer> {
  private final Provider<GalleryViewProvider> galleryViewProviderProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public ActivityViewModelContainer_Factory(
      Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.galleryViewProviderProvider = galleryViewProviderProvider;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityViewModelContainer get() {
    // Each call resolves all three providers and builds a new container, which in turn fetches the
    // activity's view model. The activity must therefore already exist when get runs.
    return newInstance(galleryViewProviderProvider.get(), factoryProvider.get(), activityProvider.get());
  }

  public static ActivityViewModelContainer_Factory create(
      Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    // Only stores the providers; nothing is resolved here.
    return new ActivityViewModelContainer_Factory(galleryViewProviderProvider, factoryProvider, activityProvider);
  }

  public static ActivityViewModelContainer newInstance(GalleryViewProvider galleryViewProvider,
      ViewModelProvider.Factory factory, FragmentActivity activity) {
    // Builds from ready values without going through the providers.
    return new ActivityViewModelContainer(galleryViewProvider, factory, activity);
  }
}
