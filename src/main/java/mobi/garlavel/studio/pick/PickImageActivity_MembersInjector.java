/*
 * Fills a PickImageActivity's injected members from Dagger providers. The two GarlaVelActivity
 * fields are set through that class's static setters, and the analytics manager through this
 * class's own setter. create() only wraps the four providers. In injectMembers the view-state
 * holder and the result manager are wrapped with DoubleCheck.lazy, so each is fetched only on
 * first use and then reused by that activity. The analytics manager is fetched at once.
 */
package mobi.garlavel.studio.pick;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.studio.StudioAnalyticsManager;

public final class PickImageActivity_MembersInjector implements MembersInjector<PickImageActivity> {
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public PickImageActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PickImageActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new PickImageActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PickImageActivity instance) {
    // A new DoubleCheck is made per injected activity, so the cached value is per activity and is
    // shared across activities only if the provider itself shares it.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // openCropper dereferences this field, so injection must run before any pick is made.
    injectMStudioAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Public and static, so it can set the field on any PickImageActivity, including subclasses,
   * without building an injector.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.pick.PickImageActivity.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(PickImageActivity instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.analyticsManager = mStudioAnalyticsManager;
  }
}
