/*
 * Fills the injectable fields of an SmsSettingsActivity from stored providers. injectMembers hands
 * the view-states holder and the activity-result manager to the GarlaVelActivity injector, each
 * wrapped as a lazy, and then sets the presenter field directly with an instance fetched right
 * away.
 */
package mobi.garlavel.profile.settings.sms;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

public final class SmsSettingsActivity_MembersInjector implements MembersInjector<SmsSettingsActivity> {
  public final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  public final Provider<SmsSettingsPresenter> presenterProvider;

  public SmsSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<SmsSettingsPresenter> presenterProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only captures the providers; nothing is looked up until injectMembers
   * runs.
   */
  public static MembersInjector<SmsSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<SmsSettingsPresenter> presenterProvider) {
    return new SmsSettingsActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SmsSettingsActivity instance) {
    // DoubleCheck.lazy defers the provider call until first use and then returns that same
    // instance on every later get, so the holder is not created during injection.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Unlike the two lazies above, the presenter is obtained eagerly, so it is constructed at
    // injection time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; the direct assignment
   * compiles only while that field stays accessible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.sms.SmsSettingsActivity.presenter")
  public static void injectPresenter(SmsSettingsActivity instance, SmsSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
