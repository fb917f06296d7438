/*
 * Dagger factory for FeaturedContentTimeControllerImpl, built from five providers: the gallery UX
 * state controller, the fragment-appeared provider, the menu actions director, the tracking value
 * provider and a GalleryViewEvents source. The empty scope metadata marks the binding as unscoped.
 * create only stores the providers, get resolves all five and builds a new controller on every
 * call, and newInstance calls the constructor with dependencies the caller already has.
 */
package mobi.garlavel.gallery_new.telvoLorEvent.timecontroller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import app.telvolor.GalleryViewEvents;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeaturedContentTimeControllerImpl_Factory implements Factory<FeaturedContentTimeControllerImpl> {
  private final Provider<GalleryUXStateController> galleryStateControllerProvider;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Supplies the GalleryViewEvents instance passed as the constructor's fifth argument.
   */
  private final Provider<GalleryViewEvents> feedActivityControllerProvider;

  public FeaturedContentTimeControllerImpl_Factory(
      Provider<GalleryUXStateController> galleryStateControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryViewEvents> feedActivityControllerProvider) {
    this.galleryStateControllerProvider = galleryStateControllerProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.feedActivityControllerProvider = feedActivityControllerProvider;
  }

  @Override
  public FeaturedContentTimeControllerImpl get() {
    // Arguments follow the constructor's parameter order, and every provider is resolved again on
    // each call.
    return newInstance(galleryStateControllerProvider.get(), fragmentAppearedProvider.get(), menuActionsDirectorProvider.get(), trackingValueProvider.get(), feedActivityControllerProvider.get());
  }

  public static FeaturedContentTimeControllerImpl_Factory create(
      Provider<GalleryUXStateController> galleryStateControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryViewEvents> feedActivityControllerProvider) {
    // No provider is read here; resolution waits until get.
    return new FeaturedContentTimeControllerImpl_Factory(galleryStateControllerProvider, fragmentAppearedProvider, menuActionsDirectorProvider, trackingValueProvider, feedActivityControllerProvider);
  }

  /**
   * Builds the controller directly from ready dependencies, in the same order that get uses.
   */
  public static FeaturedContentTimeControllerImpl newInstance(
      GalleryUXStateController galleryStateController, FragmentAppearedProvider fragmentAppearedProvider,
      MenuActionsDirector menuActionsDirector, TrackingValueProvider trackingValueProvider,
      GalleryViewEvents feedActivityController) {
    return new FeaturedContentTimeControllerImpl(galleryStateController, fragmentAppearedProvider, menuActionsDirector, trackingValueProvider, feedActivityController);
  }
}
