/*
 * Builds StudioPublishSubscribersOnlyPresenter for Dagger from Prefs, an AlertDialogRxFactory, the
 * publish view model and a RenameSubscribeToFollowCriterion. get() resolves Prefs, the dialog
 * factory and the criterion directly. It wraps the view model provider in a Lazy, so the view
 * model is produced only when the presenter first reads it. The view model sits third among the
 * constructor arguments, and newInstance, create() and the constructor all keep this same order.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishSubscribersOnlyPresenter_Factory implements Factory<StudioPublishSubscribersOnlyPresenter> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AlertDialogRxFactory> alertDialogFactoryProvider;

  private final Provider<StudioPublishViewModel> viewModelProvider;

  private final Provider<RenameSubscribeToFollowCriterion> criterionProvider;

  public StudioPublishSubscribersOnlyPresenter_Factory(Provider<Prefs> prefsProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
    this.prefsProvider = prefsProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public StudioPublishSubscribersOnlyPresenter get() {
    // The view model provider is not called here at all, only wrapped. The order in which
    // providers are actually resolved is prefs, dialog factory, then criterion, which is read
    // after the Lazy is created.
    return newInstance(prefsProvider.get(), alertDialogFactoryProvider.get(), DoubleCheck.lazy(viewModelProvider), criterionProvider.get());
  }

  public static StudioPublishSubscribersOnlyPresenter_Factory create(Provider<Prefs> prefsProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<RenameSubscribeToFollowCriterion> criterionProvider) {
    return new StudioPublishSubscribersOnlyPresenter_Factory(prefsProvider, alertDialogFactoryProvider, viewModelProvider, criterionProvider);
  }

  public static StudioPublishSubscribersOnlyPresenter newInstance(Prefs prefs,
      AlertDialogRxFactory alertDialogFactory, Lazy<StudioPublishViewModel> viewModelLazy,
      RenameSubscribeToFollowCriterion criterion) {
    return new StudioPublishSubscribersOnlyPresenter(prefs, alertDialogFactory, viewModelLazy, criterion);
  }
}
