/*
 * Sets the injected fields of a PhoneSettingsActivity. injectMembers wraps the view-states holder
 * and Rx activity-result manager Providers in DoubleCheck.lazy and assigns the resulting Lazy
 * objects through GarlaVelActivity_MembersInjector's static methods. Those two objects are
 * therefore created only when the activity first asks for them, and are then reused. The
 * ActivityResultManager is resolved immediately and written straight into the activity's own
 * field.
 */
package mobi.garlavel.profile.settings.phone;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.main.WindowInsetsManager;

/**
 * Fills the injected fields of PhoneSettingsActivity, including the three it inherits from the
 * GarlaVelActivity base.
 */
@DaggerGenerated
public final class PhoneSettingsActivity_MembersInjector implements MembersInjector<PhoneSettingsActivity> {
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public PhoneSettingsActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so wiring code
   * depends only on injectMembers.
   */
  public static MembersInjector<PhoneSettingsActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new PhoneSettingsActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, activityResultManagerProvider);
  }

  @Override
  public void injectMembers(PhoneSettingsActivity instance) {
    // Base-class fields are set first through the GarlaVelActivity injector's static methods, and
    // only then the activity's own field.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    // Each call makes a new Lazy, so every injected activity memoizes its own instance, even when
    // the underlying Provider is unscoped.
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Resolved eagerly, unlike the two Lazy fields, so the manager is already in place when
    // injectMembers returns.
    injectActivityResultManager(instance, activityResultManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The direct assignment below
   * needs that field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.phone.PhoneSettingsActivity.activityResultManager")
  public static void injectActivityResultManager(PhoneSettingsActivity instance,
      ActivityResultManager activityResultManager) {
    instance.activityResultManager = activityResultManager;
  }
}
