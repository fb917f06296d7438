/*
 * Fills a BanMonoGalleryActivity's injected fields from providers held since construction.
 * injectMembers sets two fields declared on the GarlaVelActivity base through that base's static
 * injectors, handing each a Lazy wrapper so its provider is not called until the activity first
 * asks for the value. It then sets the activity's own verticalFeedCriterion with a value fetched
 * at once. Base fields go in before the subclass field.
 */
package mobi.garlavel.bans.user;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.main.WindowInsetsManager;

/**
 * Fills the injected fields of a BanMonoGalleryActivity: three declared on the GarlaVelActivity
 * base, then its own verticalFeedCriterion.
 */
@DaggerGenerated
public final class BanMonoGalleryActivity_MembersInjector implements MembersInjector<BanMonoGalleryActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public BanMonoGalleryActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  /**
   * Static counterpart of the constructor; the returned injector can run injectMembers on any
   * number of activity instances.
   */
  public static MembersInjector<BanMonoGalleryActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new BanMonoGalleryActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, verticalFeedCriterionProvider);
  }

  @Override
  public void injectMembers(BanMonoGalleryActivity instance) {
    // DoubleCheck.lazy defers the provider call to the first Lazy.get() and returns that same
    // value on later calls, so the activity builds these objects only when it uses them.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Unlike the two base fields, this calls get() right away, so the criterion is built during
    // injection and a failing provider makes injectMembers itself fail.
    injectVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity must live in this package; being
   * static, it also serves any injector that needs only this one field set.
   */
  @InjectedFieldSignature("mobi.garlavel.bans.user.BanMonoGalleryActivity.verticalFeedCriterion")
  public static void injectVerticalFeedCriterion(BanMonoGalleryActivity instance,
      VerticalFeedCriterion verticalFeedCriterion) {
    instance.verticalFeedCriterion = verticalFeedCriterion;
  }
}
