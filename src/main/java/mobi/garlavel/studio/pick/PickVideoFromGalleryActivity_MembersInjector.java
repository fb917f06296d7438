/*
 * Sets the injected fields of PickVideoFromGalleryActivity from four providers, passed either to
 * create or to the constructor. injectMembers wraps two providers as lazy values for
 * GarlaVelActivity's static inject methods. It sets the analytics manager directly from its
 * provider. The static injectMStudioAnalyticsManager does that field write and can also be called
 * on its own.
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

/**
 * Fills the injected fields of PickVideoFromGalleryActivity: three declared by GarlaVelActivity,
 * then its own analytics manager.
 */
public final class PickVideoFromGalleryActivity_MembersInjector implements MembersInjector<PickVideoFromGalleryActivity> {
  /**
   * Provider fields are final and set once in the constructor; each injectMembers call reads them
   * again.
   */
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public PickVideoFromGalleryActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the four providers in the same order.
   */
  public static MembersInjector<PickVideoFromGalleryActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider) {
    return new PickVideoFromGalleryActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, studioAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PickVideoFromGalleryActivity instance) {
    // Superclass fields go through GarlaVelActivity's injector, so this activity is wired the same
    // way as other GarlaVelActivity subclasses.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    // DoubleCheck.lazy does not call the provider until the first get on the Lazy. After that it
    // returns the same instance on every later get.
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // The analytics manager is fetched eagerly, so the field is already set when injection
    // returns.
    injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.pick.PickVideoFromGalleryActivity.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(PickVideoFromGalleryActivity instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
  }
}
