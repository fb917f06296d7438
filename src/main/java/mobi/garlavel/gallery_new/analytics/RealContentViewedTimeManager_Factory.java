/*
 * Builds RealContentViewedTimeManager instances for dependency injection from six providers: UX
 * state controller, fragment-appeared provider, analytics events manager, menu actions director,
 * tracking value provider and true-content-viewed criterion. The binding is unscoped, so each
 * get() resolves all six dependencies again and constructs a new manager. No dependency is
 * deferred through Lazy here, so every one exists before the manager does.
 */
package mobi.garlavel.gallery_new.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery_new.ab.TrueContentViewedCompletedCriterion;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.menu.MenuActionsDirector;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RealContentViewedTimeManager_Factory implements Factory<RealContentViewedTimeManager> {
  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * Despite its name, this field is a Provider whose get() returns a FragmentAppearedProvider
   * object, not the dependency itself.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<MenuActionsDirector> menuActionsDirectorProvider;

  /**
   * Also a Provider wrapping a TrackingValueProvider, named after the type it yields.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * The criterion it yields is marked Reusable in its own factory, so the component may hand the
   * same criterion to several managers.
   */
  private final Provider<TrueContentViewedCompletedCriterion> trueContentViewedCompletedCriterionProvider;

  public RealContentViewedTimeManager_Factory(
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<TrueContentViewedCompletedCriterion> trueContentViewedCompletedCriterionProvider) {
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.menuActionsDirectorProvider = menuActionsDirectorProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.trueContentViewedCompletedCriterionProvider = trueContentViewedCompletedCriterionProvider;
  }

  @Override
  public RealContentViewedTimeManager get() {
    // Providers are resolved left to right in constructor parameter order, and a failure in any of
    // them stops construction before the manager exists.
    return newInstance(uxStateControllerProvider.get(), fragmentAppearedProvider.get(), analyticsEventsManagerProvider.get(), menuActionsDirectorProvider.get(), trackingValueProvider.get(), trueContentViewedCompletedCriterionProvider.get());
  }

  public static RealContentViewedTimeManager_Factory create(
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<MenuActionsDirector> menuActionsDirectorProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<TrueContentViewedCompletedCriterion> trueContentViewedCompletedCriterionProvider) {
    return new RealContentViewedTimeManager_Factory(uxStateControllerProvider, fragmentAppearedProvider, analyticsEventsManagerProvider, menuActionsDirectorProvider, trackingValueProvider, trueContentViewedCompletedCriterionProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies. Arguments pass
   * straight through in the order the constructor declares.
   */
  public static RealContentViewedTimeManager newInstance(
      GalleryUXStateController uxStateController, FragmentAppearedProvider fragmentAppearedProvider,
      GalleryAnalyticsEventsManager analyticsEventsManager, MenuActionsDirector menuActionsDirector,
      TrackingValueProvider trackingValueProvider,
      TrueContentViewedCompletedCriterion trueContentViewedCompletedCriterion) {
    return new RealContentViewedTimeManager(uxStateController, fragmentAppearedProvider, analyticsEventsManager, menuActionsDirector, trackingValueProvider, trueContentViewedCompletedCriterion);
  }
}
