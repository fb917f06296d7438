/*
 * Dagger factory for the MessengerRegistrationToolbarController built by MessengerFragmentModule.
 * Each get() takes the activity from its provider, wraps the MessengerToolbarHelper provider in a
 * new Lazy, and asks the module to build the controller. The static provide method then rejects a
 * null result.
 */
package mobi.garlavel.messenger.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.MessengerToolbarHelper;
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory implements Factory<MessengerRegistrationToolbarController> {
  private final MessengerFragmentModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MessengerToolbarHelper> messengerToolbarHelperProvider;

  public MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<MessengerToolbarHelper> messengerToolbarHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.messengerToolbarHelperProvider = messengerToolbarHelperProvider;
  }

  @Override
  public MessengerRegistrationToolbarController get() {
    // The helper provider is not called here. It first runs when the controller calls get() on the
    // Lazy, and later calls on that same Lazy return the same helper.
    return provideMessengerRegistrationToolbarController(module, activityProvider.get(), DoubleCheck.lazy(messengerToolbarHelperProvider));
  }

  /**
   * Returns a new factory on each call, unlike AccountUpdater_Factory, which takes no inputs and
   * shares one instance.
   */
  public static MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory create(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<MessengerToolbarHelper> messengerToolbarHelperProvider) {
    return new MessengerFragmentModule_ProvideMessengerRegistrationToolbarControllerFactory(module, activityProvider, messengerToolbarHelperProvider);
  }

  public static MessengerRegistrationToolbarController provideMessengerRegistrationToolbarController(
      MessengerFragmentModule instance, AppCompatActivity activity,
      Lazy<MessengerToolbarHelper> messengerToolbarHelper) {
    // A null from the module method ends in a NullPointerException instead of an injected null
    // controller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerRegistrationToolbarController(activity, messengerToolbarHelper));
  }
}
