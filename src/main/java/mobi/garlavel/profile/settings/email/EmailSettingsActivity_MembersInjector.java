/*
 * Fills the injectable fields of an EmailSettingsActivity. injectMembers() first gives the shared
 * GarlaVelActivity injector lazy wrappers around the view-state holder provider and the
 * activity-result manager provider. It then sets the presenter directly from its provider.
 * create() builds the injector from the four providers its constructor takes.
 */
package mobi.garlavel.profile.settings.email;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

public final class EmailSettingsActivity_MembersInjector implements MembersInjector<EmailSettingsActivity> {
  public final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

  public final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  public final Provider<RxActivityResultManager> activityResultManagerProvider;

  public final Provider<EmailSettingsPresenter> presenterProvider;

  public EmailSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<EmailSettingsPresenter> presenterProvider) {
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailSettingsActivity instance) {
    // The inherited GarlaVelActivity fields are injected before the presenter. All four are set,
    // each from its own provider call, by the time injectMembers returns.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(viewStatesHolderProvider));
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(activityResultManagerProvider));
    // The presenter is resolved eagerly, so its activity, view model and report helper are also
    // obtained while injection runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EmailSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> activityResultManagerProvider,
      Provider<EmailSettingsPresenter> presenterProvider) {
    return new EmailSettingsActivity_MembersInjector(viewStatesHolderProvider, windowInsetsManagerProvider, activityResultManagerProvider, presenterProvider);
  }

  /**
   * The annotation records which field this method writes. The plain assignment means the
   * presenter field must be visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.email.EmailSettingsActivity.presenter")
  public static void injectPresenter(EmailSettingsActivity instance,
      EmailSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
