/*
 * Builds StudioCategoriesActionPresenter objects for Dagger from ten providers, one for each
 * constructor argument. The factory only stores the providers, and all the work happens in get().
 * get() pulls a current value from nine of the providers and wraps the view-model provider in
 * DoubleCheck.lazy. It then hands everything to newInstance(), which is the only place here that
 * calls the presenter constructor. create() is how a factory is wired, and newInstance() can also
 * be called directly when the arguments are already at hand.
 */
package mobi.garlavel.studio.v2.categories;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesViewModel;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.publish.interactions.StudioUploadInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioCategoriesActionPresenter_Factory implements Factory<StudioCategoriesActionPresenter> {
  /**
   * Each provider is stored once and read on every get(). Nothing here checks them for null, so a
   * null provider fails only when get() runs.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<StudioCriterion> studioCriterionProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioUploadInteractions> uploadInteractionsProvider;

  private final Provider<ContentProgressDialogController> progressDialogControllerProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * This is the one provider that never has get() called on it in this class. It is handed on as a
   * Lazy so that the presenter decides when the view model is first needed.
   */
  private final Provider<PublishMemeCategoriesViewModel> categoriesViewModelProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public StudioCategoriesActionPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioUploadInteractions> uploadInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<PublishMemeCategoriesViewModel> categoriesViewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityProvider = activityProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.studioCriterionProvider = studioCriterionProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.uploadInteractionsProvider = uploadInteractionsProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.categoriesViewModelProvider = categoriesViewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StudioCategoriesActionPresenter get() {
    // Every call builds a new presenter and asks each provider again, so any sharing comes from
    // the providers themselves. DoubleCheck.lazy defers the first
    // categoriesViewModelProvider.get() until the presenter calls Lazy.get(), then caches that
    // value for that presenter only. Two presenters from two get() calls hold separate Lazy
    // wrappers.
    return newInstance(activityProvider.get(), authSessionManagerProvider.get(), rxActivityResultManagerProvider.get(), studioCriterionProvider.get(), restrictionsControllerProvider.get(), uploadInteractionsProvider.get(), progressDialogControllerProvider.get(), errorConsumerProvider.get(), DoubleCheck.lazy(categoriesViewModelProvider), analyticsManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers must be passed in the same order the
   * constructor takes them, because the factory keeps them positionally.
   */
  public static StudioCategoriesActionPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioUploadInteractions> uploadInteractionsProvider,
      Provider<ContentProgressDialogController> progressDialogControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<PublishMemeCategoriesViewModel> categoriesViewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new StudioCategoriesActionPresenter_Factory(activityProvider, authSessionManagerProvider, rxActivityResultManagerProvider, studioCriterionProvider, restrictionsControllerProvider, uploadInteractionsProvider, progressDialogControllerProvider, errorConsumerProvider, categoriesViewModelProvider, analyticsManagerProvider);
  }

  /**
   * Arguments are passed positionally to the presenter's constructor in this exact order. Callers
   * who already hold instances can skip providers, but they must still supply the view model as a
   * Lazy.
   */
  public static StudioCategoriesActionPresenter newInstance(AppCompatActivity activity,
      AuthSessionManager authSessionManager, RxActivityResultManager rxActivityResultManager,
      StudioCriterion studioCriterion, StudioRestrictionsController restrictionsController,
      StudioUploadInteractions uploadInteractions,
      ContentProgressDialogController progressDialogController,
      StudioErrorConsumer errorConsumer,
      Lazy<PublishMemeCategoriesViewModel> categoriesViewModel,
      StudioAnalyticsManager analyticsManager) {
    return new StudioCategoriesActionPresenter(activity, authSessionManager, rxActivityResultManager, studioCriterion, restrictionsController, uploadInteractions, progressDialogController, errorConsumer, categoriesViewModel, analyticsManager);
  }
}
