/*
 * Builds StudioPublishActionPresenter for Dagger from publish interactions, a restrictions
 * controller, an error consumer, the publish view model and an analytics manager. Four of the five
 * providers are resolved when get() runs. The view model provider is wrapped in a Lazy instead, so
 * creating the presenter neither creates nor looks up the view model. The presenter receives
 * everything through newInstance, whose parameter order matches both the constructor and the get()
 * call.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishInteractions;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishActionPresenter_Factory implements Factory<StudioPublishActionPresenter> {
  private final Provider<StudioPublishInteractions> interactionsProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * This factory never calls this provider directly; get() only wraps it with DoubleCheck.lazy.
   */
  private final Provider<StudioPublishViewModel> viewModelProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public StudioPublishActionPresenter_Factory(Provider<StudioPublishInteractions> interactionsProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.interactionsProvider = interactionsProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StudioPublishActionPresenter get() {
    // DoubleCheck.lazy calls viewModelProvider at most once, on the first Lazy.get(), and returns
    // that same value afterwards. A fresh Lazy is made on every get(), so the memoized view model
    // belongs to one presenter, and whether two presenters see the same object depends on what
    // viewModelProvider returns.
    return newInstance(interactionsProvider.get(), restrictionsControllerProvider.get(), errorConsumerProvider.get(), DoubleCheck.lazy(viewModelProvider), analyticsManagerProvider.get());
  }

  public static StudioPublishActionPresenter_Factory create(
      Provider<StudioPublishInteractions> interactionsProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new StudioPublishActionPresenter_Factory(interactionsProvider, restrictionsControllerProvider, errorConsumerProvider, viewModelProvider, analyticsManagerProvider);
  }

  /**
   * Takes the view model already wrapped as a Lazy, so a caller building the presenter by hand
   * decides when, if ever, the view model is produced.
   */
  public static StudioPublishActionPresenter newInstance(StudioPublishInteractions interactions,
      StudioRestrictionsController restrictionsController, StudioErrorConsumer errorConsumer,
      Lazy<StudioPublishViewModel> viewModelLazy, StudioAnalyticsManager analyticsManager) {
    return new StudioPublishActionPresenter(interactions, restrictionsController, errorConsumer, viewModelLazy, analyticsManager);
  }
}
