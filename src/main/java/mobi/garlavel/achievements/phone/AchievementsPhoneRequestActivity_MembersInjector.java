/*
 * Sets the injected fields of an AchievementsPhoneRequestActivity after the instance already
 * exists, because Android, not Dagger, constructs activities. injectMembers first fills two fields
 * declared in GarlaVelActivity with Lazy wrappers, so their providers run only when those fields
 * are first used. It then assigns the activity's own rootNavigationController and
 * activityResultManager fields with values resolved immediately. The static inject methods each
 * write one field, and injectMembers calls the two defined here.
 */
package mobi.garlavel.achievements.phone;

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
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class AchievementsPhoneRequestActivity_MembersInjector implements MembersInjector<AchievementsPhoneRequestActivity> {
  /**
   * Its value reaches the activity only through DoubleCheck.lazy, so this provider is not called
   * during injectMembers itself.
   */
  private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;

  private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  /**
   * Keeps the providers without calling any of them; values are requested only inside
   * injectMembers.
   */
  public AchievementsPhoneRequestActivity_MembersInjector(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
    this.windowInsetsManagerProvider = windowInsetsManagerProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  @Override
  public void injectMembers(AchievementsPhoneRequestActivity instance) {
    // Fields inherited from GarlaVelActivity are set first, through that class's own injector. This
    // follows Dagger's rule that superclass members are injected before subclass members.
    GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
    // DoubleCheck.lazy makes the provider's get() run at most once, on the first Lazy.get(), and
    // later calls return the cached value.
    GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
    // Unlike the two lines above, these lines call the providers now. The activity's own fields
    // therefore hold real objects as soon as injectMembers returns, and any exception from
    // building them propagates out of injectMembers.
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectActivityResultManager(instance, activityResultManagerProvider.get());
  }

  public static MembersInjector<AchievementsPhoneRequestActivity> create(
      Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider,
      Provider<WindowInsetsManager> windowInsetsManagerProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new AchievementsPhoneRequestActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, rootNavigationControllerProvider, activityResultManagerProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The
   * assignment is a direct field write, so that field must be visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.achievements.phone.AchievementsPhoneRequestActivity.activityResultManager")
  public static void injectActivityResultManager(AchievementsPhoneRequestActivity instance,
      ActivityResultManager activityResultManager) {
    instance.activityResultManager = activityResultManager;
  }

  /**
   * Works the same way as the method above, for rootNavigationController. Calling it again
   * overwrites the field.
   */
  @InjectedFieldSignature("mobi.garlavel.achievements.phone.AchievementsPhoneRequestActivity.rootNavigationController")
  public static void injectRootNavigationController(AchievementsPhoneRequestActivity instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }
}
