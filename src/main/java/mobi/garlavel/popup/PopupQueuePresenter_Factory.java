/*
 * Supplies PopupQueuePresenter instances in fragment scope from two Presenter providers and two
 * popup criterion providers. Because both presenters share the Presenter type, the qualifier
 * metadata names the update and location-permission qualifiers that tell them apart, and only
 * parameter order keeps them apart inside this class. get() resolves all four providers on each
 * call and passes them to newInstance in the order of the PopupQueuePresenter constructor.
 */
package mobi.garlavel.popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata({
    "mobi.garlavel.inappupdate.di.UpdatesPresenterQualifier",
    "mobi.garlavel.locationpopup.di.LocationPermissionPresenter"
})
@DaggerGenerated
public final class PopupQueuePresenter_Factory implements Factory<PopupQueuePresenter> {
  // This field and the next have the same type, so swapping them in any argument list would still
  // compile but hand each presenter to the wrong slot.
  private final Provider<Presenter> updatesPresenterProvider;

  private final Provider<Presenter> locationPresenterProvider;

  private final Provider<AppUpdatesPopupCriterion> appUpdatesCriterionProvider;

  private final Provider<LocationPermissionPopupCriterion> locationCriterionProvider;

  public PopupQueuePresenter_Factory(Provider<Presenter> updatesPresenterProvider,
      Provider<Presenter> locationPresenterProvider,
      Provider<AppUpdatesPopupCriterion> appUpdatesCriterionProvider,
      Provider<LocationPermissionPopupCriterion> locationCriterionProvider) {
    this.updatesPresenterProvider = updatesPresenterProvider;
    this.locationPresenterProvider = locationPresenterProvider;
    this.appUpdatesCriterionProvider = appUpdatesCriterionProvider;
    this.locationCriterionProvider = locationCriterionProvider;
  }

  @Override
  public PopupQueuePresenter get() {
    // Draws fresh values on every call: updates presenter, location presenter, then the two
    // criteria.
    return newInstance(updatesPresenterProvider.get(), locationPresenterProvider.get(), appUpdatesCriterionProvider.get(), locationCriterionProvider.get());
  }

  public static PopupQueuePresenter_Factory create(
      Provider<Presenter> updatesPresenterProvider, Provider<Presenter> locationPresenterProvider,
      Provider<AppUpdatesPopupCriterion> appUpdatesCriterionProvider,
      Provider<LocationPermissionPopupCriterion> locationCriterionProvider) {
    return new PopupQueuePresenter_Factory(updatesPresenterProvider, locationPresenterProvider, appUpdatesCriterionProvider, locationCriterionProvider);
  }

  public static PopupQueuePresenter newInstance(Presenter updatesPresenter,
      Presenter locationPresenter, AppUpdatesPopupCriterion appUpdatesCriterion,
      LocationPermissionPopupCriterion locationCriterion) {
    return new PopupQueuePresenter(updatesPresenter, locationPresenter, appUpdatesCriterion, locationCriterion);
  }
}
