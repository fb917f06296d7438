/*
 * Assembles BoostContentController from five collaborators: the in-app boost controller, the
 * gallery auth criterion and navigator, the activity result manager and the alert dialog factory.
 * The providers are stored at construction, through the public constructor or create(), and are
 * queried only when get() runs. get() resolves all five and forwards them to newInstance.
 * newInstance is the only place that calls the controller's constructor, so a change to that
 * constructor's parameters must be mirrored in the fields, constructor, create(), get() and
 * newInstance() here.
 */
package mobi.garlavel.social.share.actions.boost;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.gallery_new.auth.GalleryAuthCriterion;
import mobi.garlavel.gallery_new.auth.GalleryAuthNavigator;
import mobi.garlavel.inapp.BoostController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoostContentController_Factory implements Factory<BoostContentController> {
  private final Provider<BoostController> boostControllerProvider;

  private final Provider<GalleryAuthCriterion> galleryAuthCriterionProvider;

  private final Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  /**
   * Holding providers rather than values lets the factory exist before any dependency does;
   * nothing is resolved here.
   */
  public BoostContentController_Factory(Provider<BoostController> boostControllerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider) {
    this.boostControllerProvider = boostControllerProvider;
    this.galleryAuthCriterionProvider = galleryAuthCriterionProvider;
    this.galleryAuthNavigatorProvider = galleryAuthNavigatorProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
  }

  @Override
  public BoostContentController get() {
    // Providers are queried in field order, the boost controller first and the dialog factory
    // last. An exception from any of them stops the chain, and the objects already resolved go
    // unused.
    return newInstance(boostControllerProvider.get(), galleryAuthCriterionProvider.get(), galleryAuthNavigatorProvider.get(), rxActivityResultManagerProvider.get(), alertDialogRxFactoryProvider.get());
  }

  public static BoostContentController_Factory create(
      Provider<BoostController> boostControllerProvider,
      Provider<GalleryAuthCriterion> galleryAuthCriterionProvider,
      Provider<GalleryAuthNavigator> galleryAuthNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider) {
    return new BoostContentController_Factory(boostControllerProvider, galleryAuthCriterionProvider, galleryAuthNavigatorProvider, rxActivityResultManagerProvider, alertDialogRxFactoryProvider);
  }

  /**
   * Argument order must match the controller's constructor exactly. All five parameter types are
   * distinct, so a reorder fails to compile instead of quietly swapping values.
   */
  public static BoostContentController newInstance(BoostController boostController,
      GalleryAuthCriterion galleryAuthCriterion, GalleryAuthNavigator galleryAuthNavigator,
      RxActivityResultManager rxActivityResultManager,
      AlertDialogRxFactory alertDialogRxFactory) {
    return new BoostContentController(boostController, galleryAuthCriterion, galleryAuthNavigator, rxActivityResultManager, alertDialogRxFactory);
  }
}
