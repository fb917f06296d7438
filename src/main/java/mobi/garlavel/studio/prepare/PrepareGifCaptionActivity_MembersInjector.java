/*
 * Fills a PrepareGifCaptionActivity's dependencies from Dagger providers. The providers are
 * captured once, through the constructor or create. Each injectMembers call then pulls values from
 * them and writes them into the activity through static setters of the superclass injectors and of
 * this class. Two dependencies arrive as lazy wrappers, and the rest are fetched at once.
 */
package mobi.garlavel.studio.prepare;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.ab.StudioCriterion;

public final class PrepareGifCaptionActivity_MembersInjector implements MembersInjector<PrepareGifCaptionActivity> {
  /**
   * Providers are held instead of values, so one injector can serve many activity instances.
   */
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  public final Provider<StudioCriterion> studioCriterionProvider;

  public final Provider<AuthSessionManager> authSessionManagerProvider;

  public final Provider<BitmapPool> bitmapPoolProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public PrepareGifCaptionActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.studioCriterionProvider = studioCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only builds the injector.
   */
  public static MembersInjector<PrepareGifCaptionActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<StudioCriterion> studioCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new PrepareGifCaptionActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, studioAnalyticsManagerProvider, studioCriterionProvider, authSessionManagerProvider, bitmapPoolProvider);
  }

  @Override
  public void injectMembers(PrepareGifCaptionActivity instance) {
    // Order follows the class hierarchy: GarlaVelActivity fields, then PrepareToPublishActivity
    // fields, then this class's own. Each provider's get() runs once per call, so an unscoped
    // provider gives every activity a new instance.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // These four dependencies are fetched eagerly, so a failure in one of their providers shows up
    // during injection, not on first use.
    PrepareToPublishActivity_MembersInjector.injectMStudioAnalyticsManager(instance, studioAnalyticsManagerProvider.get());
    PrepareToPublishActivity_MembersInjector.injectMStudioCriterion(instance, studioCriterionProvider.get());
    PrepareToPublishActivity_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    injectMBitmapPool(instance, bitmapPoolProvider.get());
  }

  /**
   * The annotation holds the name mBitmapPool, while the body writes the field bitmapPool
   * directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.prepare.PrepareGifCaptionActivity.mBitmapPool")
  public static void injectMBitmapPool(PrepareGifCaptionActivity instance, BitmapPool mBitmapPool) {
    instance.bitmapPool = mBitmapPool;
  }
}
