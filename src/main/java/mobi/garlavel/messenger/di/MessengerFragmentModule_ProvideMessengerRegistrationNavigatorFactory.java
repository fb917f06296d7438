/*
 * Dagger factory that gets a MessengerRegistrationNavigator from MessengerFragmentModule. get()
 * resolves the activity immediately, wraps the phone request model, the MainCoordinator and the
 * MessengerNavigator providers in Lazy holders, and passes all four to the module method. The
 * static provide method then rejects a null result. A new navigator is requested on every get()
 * and nothing is cached here.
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

import mobi.garlavel.messenger.ui.MessengerNavigator;
import navigation.commands.MainCoordinator;
import phone.request.PhoneRequestStateModel;
import mobi.garlavel.messenger.ui.registration.phone.navigator.MessengerRegistrationNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory implements Factory<MessengerRegistrationNavigator> {
  /**
   * Module whose method does the actual construction; the same module object is used for every
   * get() of this factory.
   */
  private final MessengerFragmentModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PhoneRequestStateModel> phoneRequestStateModelProvider;

  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<MessengerNavigator> messengerNavigatorProvider;

  public MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PhoneRequestStateModel> phoneRequestStateModelProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.phoneRequestStateModelProvider = phoneRequestStateModelProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
  }

  @Override
  public MessengerRegistrationNavigator get() {
    // New DoubleCheck wrappers are made on each get(), so each navigator caches its own values.
    // The three wrapped providers are not called until the navigator calls get() on them, so only
    // the activity has to be resolvable when this line runs.
    return provideMessengerRegistrationNavigator(module, activityProvider.get(), DoubleCheck.lazy(phoneRequestStateModelProvider), DoubleCheck.lazy(rootNavigationControllerProvider), DoubleCheck.lazy(messengerNavigatorProvider));
  }

  public static MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory create(
      MessengerFragmentModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PhoneRequestStateModel> phoneRequestStateModelProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<MessengerNavigator> messengerNavigatorProvider) {
    return new MessengerFragmentModule_ProvideMessengerRegistrationNavigatorFactory(module, activityProvider, phoneRequestStateModelProvider, rootNavigationControllerProvider, messengerNavigatorProvider);
  }

  public static MessengerRegistrationNavigator provideMessengerRegistrationNavigator(
      MessengerFragmentModule instance, AppCompatActivity activity,
      Lazy<PhoneRequestStateModel> phoneRequestStateModel,
      Lazy<MainCoordinator> rootNavigationController,
      Lazy<MessengerNavigator> messengerNavigator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null navigator is never handed to the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMessengerRegistrationNavigator(activity, phoneRequestStateModel, rootNavigationController, messengerNavigator));
  }
}
